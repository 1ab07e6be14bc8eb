package discord4j.core.spec;

import discord4j.discordjson.possible.Possible;
import discord4j.rest.util.Image;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import reactor.util.annotation.Nullable;

/**
 * Modify the current member based on the information specified.
 */
public final class GuildSelfMemberEditSpec implements GuildSelfMemberEditSpecGenerator {

    /**
     * Used only to build the shared INSTANCE: reason null and all four edit fields absent.
     */
    private GuildSelfMemberEditSpec() {
        this.reason = null;
        this.nick_value = null;
        this.nick_absent = true;
        this.banner_value = null;
        this.banner_absent = true;
        this.avatar_value = null;
        this.avatar_absent = true;
        this.bio_value = null;
        this.bio_absent = true;
        this.initShim = null;
    }

    /**
     * Each Possible is split into a nullable value and an absent flag so that absent, present
     * empty and present with a value stay distinct. Every caller passes the result through
     * validate, so an empty result becomes the shared instance.
     */
    private GuildSelfMemberEditSpec(@Nullable String reason,
                                    Possible<Optional<String>> nick,
                                    Possible<Optional<Image>> banner,
                                    Possible<Optional<Image>> avatar,
                                    Possible<Optional<String>> bio) {
        this.reason = reason;
        this.nick_value = Possible.flatOpt(nick).orElse(null);
        this.nick_absent = nick.isAbsent();
        this.banner_value = Possible.flatOpt(banner).orElse(null);
        this.banner_absent = banner.isAbsent();
        this.avatar_value = Possible.flatOpt(avatar).orElse(null);
        this.avatar_absent = avatar.isAbsent();
        this.bio_value = Possible.flatOpt(bio).orElse(null);
        this.bio_absent = bio.isAbsent();
        this.initShim = null;
    }

    private transient volatile InitShim initShim = new InitShim();

    private final class InitShim {
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            return "Cannot build GuildSelfMemberEditSpec, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Reason Discord audit log should display for this action.
     *
     * @return The audit log reason, may be null
     */
    @Override
    @Nullable
    public String reason() {
        return reason;
    }

    /**
     * The nickname to give the current member, otherwise they will use their username. Requires the
     * {@link discord4j.rest.util.Permission#CHANGE_NICKNAME CHANGE_NICKNAME} permission
     *
     * @return an optional of new guild nickname
     */
    @Override
    public Possible<Optional<String>> nick() {
        // The absent flag wins over the value; otherwise a null value comes back as
        // Possible.of(Optional.empty()), so an explicit reset survives copies and builds.
        return nick_absent ? Possible.absent() : Possible.of(Optional.ofNullable(nick_value));
    }

    /**
     * The banner to give the current member.
     *
     * @return an optional of image
     */
    @Override
    public Possible<Optional<Image>> banner() {
        return banner_absent ? Possible.absent() : Possible.of(Optional.ofNullable(banner_value));
    }

    /**
     * The avatar to give the current member.
     *
     * @return an optional of image
     */
    @Override
    public Possible<Optional<Image>> avatar() {
        return avatar_absent ? Possible.absent() : Possible.of(Optional.ofNullable(avatar_value));
    }

    /**
     * The user bio to give the current member.
     *
     * @return an optional of new user bio
     */
    @Override
    public Possible<Optional<String>> bio() {
        return bio_absent ? Possible.absent() : Possible.of(Optional.ofNullable(bio_value));
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link
     * #reason() reason} attribute and checks for equality.
     * @param value The value for reason
     * @return A modified copy of {@code this} object
     */
    public final GuildSelfMemberEditSpec withReason(@Nullable String value) {
        // Returns this when the reason is unchanged, two nulls included. Otherwise the copy goes
        // through validate, so clearing the only set attribute yields the shared empty instance.
        if (Objects.equals(this.reason, value)) return this;
        GuildSelfMemberEditSpec newValue = new GuildSelfMemberEditSpec(value, nick(), banner(), avatar(), bio());
        return validate(newValue);
    }

    /**
     * Copy the current immutable object with {@code nick} set to {@code possible}.
     * @param possible The Possible of nick
     * @return A modified copy of the {@code this} object
     */
    public GuildSelfMemberEditSpec withNick(Possible<Optional<String>> possible) {
        // A null Possible fails here, unlike Builder.nick, which stores whatever it is given.
        Possible<Optional<String>> newValue = Objects.requireNonNull(possible);
        return validate(new GuildSelfMemberEditSpec(this.reason, newValue, banner(), avatar(), bio()));
    }

    /**
     * Copy the current immutable object with {@code nick} set to {@code value}.
     * @param value The value of nick
     * @return A modified copy of {@code this} object
     *
     * @deprecated Use {@link #withNickOrNull(String)} instead.
     */
    @Deprecated
    public GuildSelfMemberEditSpec withNick(@javax.annotation.Nullable String value) {
        Possible<Optional<String>> newValue = Possible.of(Optional.ofNullable(value));
        return validate(new GuildSelfMemberEditSpec(this.reason, newValue, banner(), avatar(), bio()));
    }

    /**
     * Modify the {@code nick} of this action.
     *
     * @param value the new nick, or {@code null} to reset it.
     * @return A modified copy of {@code this} object
     */
    public GuildSelfMemberEditSpec withNickOrNull(@javax.annotation.Nullable String value) {
        // A null argument becomes a present empty value, meaning reset; to leave the nick
        // unchanged use withNick(Possible.absent()).
        Possible<Optional<String>> newValue = Possible.of(Optional.ofNullable(value));
        return validate(new GuildSelfMemberEditSpec(this.reason, newValue, banner(), avatar(), bio()));
    }

    /**
     * Copy the current immutable object with {@code banner} set to {@code possible}.
     * @param possible The Possible of banner
     * @return A modified copy of the {@code this} object
     */
    public GuildSelfMemberEditSpec withBanner(Possible<Optional<Image>> possible) {
        Possible<Optional<Image>> newValue = Objects.requireNonNull(possible);
        return validate(new GuildSelfMemberEditSpec(this.reason, nick(), newValue, avatar(), bio()));
    }

    /**
     * Copy the current immutable object with {@code banner} set to {@code value}.
     * @param value The value of banner
     * @return A modified copy of {@code this} object
     *
     * @deprecated Use {@link #withBannerOrNull(Image)} instead.
     */
    @Deprecated
    public GuildSelfMemberEditSpec withBanner(@javax.annotation.Nullable Image value) {
        Possible<Optional<Image>> newValue = Possible.of(Optional.ofNullable(value));
        return validate(new GuildSelfMemberEditSpec(this.reason, nick(), newValue, avatar(), bio()));
    }

    /**
     * Modify the {@code banner} of this action.
     *
     * @param value the new banner, or {@code null} to reset it.
     * @return A modified copy of {@code this} object
     */
    public GuildSelfMemberEditSpec withBannerOrNull(@javax.annotation.Nullable Image value) {
        // As with nick, null here resets the banner rather than leaving it absent.
        Possible<Optional<Image>> newValue = Possible.of(Optional.ofNullable(value));
        return validate(new GuildSelfMemberEditSpec(this.reason, nick(), newValue, avatar(), bio()));
    }

    /**
     * Copy the current immutable object with {@code avatar} set to {@code possible}.
     * @param possible The Possible of avatar
     * @return A modified copy of the {@code this} object
     */
    public GuildSelfMemberEditSpec withAvatar(Possible<Optional<Image>> possible) {
        Possible<Optional<Image>> newValue = Objects.requireNonNull(possible);
        return validate(new GuildSelfMemberEditSpec(this.reason, nick(), banner(), newValue, bio()));
    }

    /**
     * Copy the current immutable object with {@code avatar} set to {@code value}.
     * @param value The value of avatar
     * @return A modified copy of {@code this} object
     *
     * @deprecated Use {@link #withAvatarOrNull(Image)} instead.
     */
    @Deprecated
    public GuildSelfMemberEditSpec withAvatar(@javax.annotation.Nullable Image value) {
        Possible<Optional<Image>> newValue = Possible.of(Optional.ofNullable(value));
        return validate(new GuildSelfMemberEditSpec(this.reason, nick(), banner(), newValue, bio()));
    }

    /**
     * Modify the {@code avatar} of this action.
     *
     * @param value the new avatar, or {@code null} to reset it.
     * @return A modified copy of {@code this} object
     */
    public GuildSelfMemberEditSpec withAvatarOrNull(@javax.annotation.Nullable Image value) {
        Possible<Optional<Image>> newValue = Possible.of(Optional.ofNullable(value));
        return validate(new GuildSelfMemberEditSpec(this.reason, nick(), banner(), newValue, bio()));
    }

    /**
     * Copy the current immutable object with {@code bio} set to {@code possible}.
     * @param possible The Possible of bio
     * @return A modified copy of the {@code this} object
     */
    public GuildSelfMemberEditSpec withBio(Possible<Optional<String>> possible) {
        Possible<Optional<String>> newValue = Objects.requireNonNull(possible);
        return validate(new GuildSelfMemberEditSpec(this.reason, nick(), banner(), avatar(), newValue));
    }

    /**
     * Copy the current immutable object with {@code bio} set to {@code value}.
     * @param value The value of bio
     * @return A modified copy of {@code this} object
     *
     * @deprecated Use {@link #withBioOrNull(String)} instead.
     */
    @Deprecated
    public GuildSelfMemberEditSpec withBio(@javax.annotation.Nullable String value) {
        Possible<Optional<String>> newValue = Possible.of(Optional.ofNullable(value));
        return validate(new GuildSelfMemberEditSpec(this.reason, nick(), banner(), avatar(), newValue));
    }

    /**
     * Modify the {@code bio} of this action.
     *
     * @param value the new bio, or {@code null} to reset it.
     * @return A modified copy of {@code this} object
     */
    public GuildSelfMemberEditSpec withBioOrNull(@javax.annotation.Nullable String value) {
        Possible<Optional<String>> newValue = Possible.of(Optional.ofNullable(value));
        return validate(new GuildSelfMemberEditSpec(this.reason, nick(), banner(), avatar(), newValue));
    }

    /**
     * This instance is equal to all instances of {@code GuildSelfMemberEditSpec} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@javax.annotation.Nullable Object another) {
        if (this == another) return true;
        return another instanceof GuildSelfMemberEditSpec
            && equalTo(0, (GuildSelfMemberEditSpec) another);
    }

    /**
     * Compares reason and the four edit fields through their accessors, so an absent field never
     * equals a present empty one. validate relies on this to spot the empty state.
     */
    private boolean equalTo(int synthetic, GuildSelfMemberEditSpec another) {
        return Objects.equals(reason, another.reason)
            && nick().equals(another.nick())
            && banner().equals(another.banner())
            && avatar().equals(another.avatar())
            && bio().equals(another.bio());
    }

    /**
     * Computes a hash code from attributes: {@code reason}, {@code nick}, {@code banner}, {@code avatar}, {@code bio}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same h = 33 * h + hash scheme as equalTo's attribute set, with int overflow wrapping.
        // With a null reason the first step gives 5381 * 33 + 0 = 177573.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(reason);
        h += (h << 5) + nick().hashCode();
        h += (h << 5) + banner().hashCode();
        h += (h << 5) + avatar().hashCode();
        h += (h << 5) + bio().hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code GuildSelfMemberEditSpec} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "GuildSelfMemberEditSpec{"
            + "reason=" + reason
            + ", nick=" + nick().toString()
            + ", banner=" + banner().toString()
            + ", avatar=" + avatar().toString()
            + ", bio=" + bio().toString()
            + "}";
    }

    /**
     * Returns the shared immutable {@code GuildSelfMemberEditSpec} instance with no attributes set.
     * @return An immutable GuildSelfMemberEditSpec instance
     */
    public static GuildSelfMemberEditSpec create() {
        // Always the same object, so create() == create(). Specs that end up equal to it through
        // with* calls or build() also collapse to this object through validate.
        return INSTANCE;
    }

    // Returns the shared empty instance when the given one is equal to it
    private static GuildSelfMemberEditSpec validate(GuildSelfMemberEditSpec instance) {
        // INSTANCE is still null while the static initializer below runs this very call. The null
        // check lets that first instance through unchanged; without it class loading would fail
        // with a NullPointerException.
        return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
    }

    /**
     * Relies on validate tolerating a null INSTANCE. The fresh instance is kept as is because
     * equalTo is never reached during this call.
     */
    private static final GuildSelfMemberEditSpec INSTANCE = GuildSelfMemberEditSpec.validate(new GuildSelfMemberEditSpec());

    @Nullable
    private final String reason;
    private final String nick_value;
    private final boolean nick_absent;
    private final Image banner_value;
    private final boolean banner_absent;
    private final Image avatar_value;
    private final boolean avatar_absent;
    private final String bio_value;
    private final boolean bio_absent;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    /**
     * Other generator types are copied through the builder. Its from() skips a null reason, and a
     * fresh builder already holds a null reason, so the copy still matches the source.
     */
    static GuildSelfMemberEditSpec copyOf(GuildSelfMemberEditSpecGenerator instance) {
        if (instance instanceof GuildSelfMemberEditSpec) {
            return (GuildSelfMemberEditSpec) instance;
        }
        return GuildSelfMemberEditSpec.builder()
            .from(instance)
            .build();
    }

    /**
     * True also when the nick was explicitly reset to empty.
     */
    public boolean isNickPresent() {
        return !nick_absent;
    }
    /**
     * After an explicit reset this returns null, not defaultValue. Example:
     * create().withNickOrNull(null).nickOrElse("x") gives null, while create().nickOrElse("x")
     * gives "x".
     */
    public String nickOrElse(String defaultValue) {
        return !nick_absent ? nick_value : defaultValue;
    }
    public boolean isBannerPresent() {
        return !banner_absent;
    }
    public Image bannerOrElse(Image defaultValue) {
        return !banner_absent ? banner_value : defaultValue;
    }
    public boolean isAvatarPresent() {
        return !avatar_absent;
    }
    public Image avatarOrElse(Image defaultValue) {
        return !avatar_absent ? avatar_value : defaultValue;
    }
    public boolean isBioPresent() {
        return !bio_absent;
    }
    public String bioOrElse(String defaultValue) {
        return !bio_absent ? bio_value : defaultValue;
    }

    /**
     * Creates a builder for {@link GuildSelfMemberEditSpec GuildSelfMemberEditSpec}.
     * <pre>
     * GuildSelfMemberEditSpec.builder()
     *    .reason(String | null) // nullable {@link GuildSelfMemberEditSpecGenerator#reason() reason}
     *    .nick(Possible&lt;Optional&lt;String&gt;&gt;)
     *    .banner(Possible&lt;Optional&lt;discord4j.rest.util.Image&gt;&gt;)
     *    .avatar(Possible&lt;Optional&lt;discord4j.rest.util.Image&gt;&gt;)
     *    .bio(Possible&lt;Optional&lt;String&gt;&gt;)
     *    .build();
     * </pre>
     * @return A new GuildSelfMemberEditSpec builder
     */
    public static GuildSelfMemberEditSpec.Builder builder() {
        return new GuildSelfMemberEditSpec.Builder();
    }

    /**
     * Builds instances of type {@link GuildSelfMemberEditSpec GuildSelfMemberEditSpec}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Defaults match the empty spec, so build() on an untouched builder returns the same
         * object as create().
         */
        private Possible<Optional<String>> nick_possible = Possible.absent();
        private Possible<Optional<Image>> banner_possible = Possible.absent();
        private Possible<Optional<Image>> avatar_possible = Possible.absent();
        private Possible<Optional<String>> bio_possible = Possible.absent();
        private @javax.annotation.Nullable String reason;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code GuildSelfMemberEditSpec} instance.
         * @return {@code this} builder for use in a chained invocation
         */
        public final GuildSelfMemberEditSpec.Builder from(GuildSelfMemberEditSpec instance) {
            return from((GuildSelfMemberEditSpecGenerator) instance);
        }

        /**
         * Overwrites all four edit fields with the instance's values, absent ones included. A null
         * reason is skipped, so a reason set earlier on this builder survives from(instance) when
         * the instance has none.
         */
        final GuildSelfMemberEditSpec.Builder from(GuildSelfMemberEditSpecGenerator instance) {
            Objects.requireNonNull(instance, "instance");
            String reasonValue = instance.reason();
            if (reasonValue != null) {
                reason(reasonValue);
            }
            nick(instance.nick());
            banner(instance.banner());
            avatar(instance.avatar());
            bio(instance.bio());
            return this;
        }

        public final GuildSelfMemberEditSpec.Builder reason(@Nullable String reason) {
            this.reason = reason;
            return this;
        }

        /**
         * Stored as given, without a null check; a null here only fails later, inside build().
         */
        public GuildSelfMemberEditSpec.Builder nick(Possible<Optional<String>> nick) {
            this.nick_possible = nick;
            return this;
        }

        @Deprecated
        public GuildSelfMemberEditSpec.Builder nick(@javax.annotation.Nullable String nick) {
            this.nick_possible = Possible.of(Optional.ofNullable(nick));
            return this;
        }

        /**
         * A null argument stores a present empty value, meaning reset, not absent.
         */
        public GuildSelfMemberEditSpec.Builder nickOrNull(@javax.annotation.Nullable String nick) {
            this.nick_possible = Possible.of(Optional.ofNullable(nick));
            return this;
        }

        public GuildSelfMemberEditSpec.Builder banner(Possible<Optional<Image>> banner) {
            this.banner_possible = banner;
            return this;
        }

        @Deprecated
        public GuildSelfMemberEditSpec.Builder banner(@javax.annotation.Nullable Image banner) {
            this.banner_possible = Possible.of(Optional.ofNullable(banner));
            return this;
        }

        public GuildSelfMemberEditSpec.Builder bannerOrNull(@javax.annotation.Nullable Image banner) {
            this.banner_possible = Possible.of(Optional.ofNullable(banner));
            return this;
        }

        public GuildSelfMemberEditSpec.Builder avatar(Possible<Optional<Image>> avatar) {
            this.avatar_possible = avatar;
            return this;
        }

        @Deprecated
        public GuildSelfMemberEditSpec.Builder avatar(@javax.annotation.Nullable Image avatar) {
            this.avatar_possible = Possible.of(Optional.ofNullable(avatar));
            return this;
        }

        public GuildSelfMemberEditSpec.Builder avatarOrNull(@javax.annotation.Nullable Image avatar) {
            this.avatar_possible = Possible.of(Optional.ofNullable(avatar));
            return this;
        }

        public GuildSelfMemberEditSpec.Builder bio(Possible<Optional<String>> bio) {
            this.bio_possible = bio;
            return this;
        }

        @Deprecated
        public GuildSelfMemberEditSpec.Builder bio(@javax.annotation.Nullable String bio) {
            this.bio_possible = Possible.of(Optional.ofNullable(bio));
            return this;
        }

        public GuildSelfMemberEditSpec.Builder bioOrNull(@javax.annotation.Nullable String bio) {
            this.bio_possible = Possible.of(Optional.ofNullable(bio));
            return this;
        }

        /**
         * Builds a new {@link GuildSelfMemberEditSpec GuildSelfMemberEditSpec}.
         * @return An immutable instance of GuildSelfMemberEditSpec
         */
        public GuildSelfMemberEditSpec build() {
            // Passing through validate means an empty result is the shared instance. The builder
            // keeps its values, so calling build() again yields an equal spec.
            return GuildSelfMemberEditSpec.validate(new GuildSelfMemberEditSpec(reason, nick_build(), banner_build(), avatar_build(), bio_build()));
        }

        private Possible<Optional<String>> nick_build() {
            return this.nick_possible;
        }
        private Possible<Optional<Image>> banner_build() {
            return this.banner_possible;
        }
        private Possible<Optional<Image>> avatar_build() {
            return this.avatar_possible;
        }
        private Possible<Optional<String>> bio_build() {
            return this.bio_possible;
        }
    }
}
