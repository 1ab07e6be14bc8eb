package discord4j.core.spec;

import discord4j.core.object.entity.Guild;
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
public final class GuildSelfMemberEditMono extends GuildSelfMemberEditMonoGenerator {

    /**
     * Starting state for of(): reason null and all four edit fields absent. Guild is the only
     * required attribute, and a null guild fails here with a NullPointerException naming it.
     */
    private GuildSelfMemberEditMono(Guild guild) {
        this.guild = Objects.requireNonNull(guild, "guild");
        this.reason = null;
        // Each Possible<Optional<T>> is stored as a nullable value plus an absent flag. The pair
        // keeps three states apart: absent (flag true), present but empty (flag false, value
        // null), and present with a value. The accessors rebuild the Possible from the pair.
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
     * Copy constructor used by the with* methods. It does not check guild, so callers must pass a
     * non-null one. Every caller here passes either the existing guild or one already checked in
     * withGuild.
     */
    private GuildSelfMemberEditMono(@Nullable String reason, Possible<Optional<String>> nick,
                                    Possible<Optional<Image>> banner, Possible<Optional<Image>> avatar,
                                    Possible<Optional<String>> bio, Guild guild) {
        this.reason = reason;
        this.guild = guild;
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
            return "Cannot build GuildSelfMemberEditMono, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Reason Discord audit log should display for this action.
     *
     * @return the audit log reason, may be {@code null}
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
        // The absent flag wins over the value. Otherwise a null value comes back as
        // Possible.of(Optional.empty()), which is how an explicit reset survives each copy.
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
     * The guild on which the action should take place.
     *
     * @return the target guild
     */
    @Override
    public Guild guild() {
        return guild;
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link #reason() reason}
     * attribute and checks for equality.
     * @param value The value for reason
     * @return A modified copy of {@code this} object
     */
    public final GuildSelfMemberEditMono withReason(@Nullable String value) {
        // Objects.equals also matches two nulls, so clearing an already null reason returns this
        // instead of a copy.
        if (Objects.equals(this.reason, value)) return this;
        return new GuildSelfMemberEditMono(value, nick(), banner(), avatar(), bio(), guild);
    }

    /**
     * Copy the current immutable object with {@code nick} set to {@code possible}.
     * @param possible The Possible of nick
     * @return A modified copy of the {@code this} object
     */
    public GuildSelfMemberEditMono withNick(Possible<Optional<String>> possible) {
        // A null Possible fails here. To leave the nick unchanged pass Possible.absent(); to reset
        // it pass Possible.of(Optional.empty()).
        Possible<Optional<String>> newValue = Objects.requireNonNull(possible);
        return new GuildSelfMemberEditMono(reason, newValue, banner(), avatar(), bio(), guild);
    }

    /**
     * Copy the current immutable object with {@code nick} set to {@code value}.
     * @param value The value of nick
     * @return A modified copy of {@code this} object
     *
     * @deprecated Use {@link #withNickOrNull(String)} instead.
     */
    @Deprecated
    public GuildSelfMemberEditMono withNick(@javax.annotation.Nullable String value) {
        // Gives the same result as withNickOrNull; a null argument means reset, not leave
        // unchanged.
        Possible<Optional<String>> newValue = Possible.of(Optional.ofNullable(value));
        return new GuildSelfMemberEditMono(reason, newValue, banner(), avatar(), bio(), guild);
    }

    /**
     * Modify the {@code nick} of this action.
     *
     * @param value the new nick, or {@code null} to reset it.
     * @return A modified copy of {@code this} object
     */
    public GuildSelfMemberEditMono withNickOrNull(@javax.annotation.Nullable String value) {
        // A null argument becomes a present empty value, which resets the nick. To leave it
        // unchanged use withNick(Possible.absent()) instead.
        Possible<Optional<String>> newValue = Possible.of(Optional.ofNullable(value));
        return new GuildSelfMemberEditMono(reason, newValue, banner(), avatar(), bio(), guild);
    }

    /**
     * Copy the current immutable object with {@code banner} set to {@code possible}.
     * @param possible The Possible of banner
     * @return A modified copy of the {@code this} object
     */
    public GuildSelfMemberEditMono withBanner(Possible<Optional<Image>> possible) {
        Possible<Optional<Image>> newValue = Objects.requireNonNull(possible);
        return new GuildSelfMemberEditMono(reason, nick(), newValue, avatar(), bio(), guild);
    }

    /**
     * Copy the current immutable object with {@code banner} set to {@code value}.
     * @param value The value of banner
     * @return A modified copy of {@code this} object
     *
     * @deprecated Use {@link #withBannerOrNull(Image)} instead.
     */
    @Deprecated
    public GuildSelfMemberEditMono withBanner(@javax.annotation.Nullable Image value) {
        Possible<Optional<Image>> newValue = Possible.of(Optional.ofNullable(value));
        return new GuildSelfMemberEditMono(reason, nick(), newValue, avatar(), bio(), guild);
    }

    /**
     * Modify the {@code banner} of this action.
     *
     * @param value the new banner, or {@code null} to reset it.
     * @return A modified copy of {@code this} object
     */
    public GuildSelfMemberEditMono withBannerOrNull(@javax.annotation.Nullable Image value) {
        // As with nick, null here resets the banner rather than leaving it absent.
        Possible<Optional<Image>> newValue = Possible.of(Optional.ofNullable(value));
        return new GuildSelfMemberEditMono(reason, nick(), newValue, avatar(), bio(), guild);
    }

    /**
     * Copy the current immutable object with {@code avatar} set to {@code possible}.
     * @param possible The Possible of avatar
     * @return A modified copy of the {@code this} object
     */
    public GuildSelfMemberEditMono withAvatar(Possible<Optional<Image>> possible) {
        Possible<Optional<Image>> newValue = Objects.requireNonNull(possible);
        return new GuildSelfMemberEditMono(reason, nick(), banner(), newValue, bio(), guild);
    }

    /**
     * Copy the current immutable object with {@code avatar} set to {@code value}.
     * @param value The value of avatar
     * @return A modified copy of {@code this} object
     *
     * @deprecated Use {@link #withAvatarOrNull(Image)} instead.
     */
    @Deprecated
    public GuildSelfMemberEditMono withAvatar(@javax.annotation.Nullable Image value) {
        Possible<Optional<Image>> newValue = Possible.of(Optional.ofNullable(value));
        return new GuildSelfMemberEditMono(reason, nick(), banner(), newValue, bio(), guild);
    }

    /**
     * Modify the {@code avatar} of this action.
     *
     * @param value the new avatar, or {@code null} to reset it.
     * @return A modified copy of {@code this} object
     */
    public GuildSelfMemberEditMono withAvatarOrNull(@javax.annotation.Nullable Image value) {
        Possible<Optional<Image>> newValue = Possible.of(Optional.ofNullable(value));
        return new GuildSelfMemberEditMono(reason, nick(), banner(), newValue, bio(), guild);
    }

    /**
     * Copy the current immutable object with {@code bio} set to {@code possible}.
     * @param possible The Possible of bio
     * @return A modified copy of the {@code this} object
     */
    public GuildSelfMemberEditMono withBio(Possible<Optional<String>> possible) {
        Possible<Optional<String>> newValue = Objects.requireNonNull(possible);
        return new GuildSelfMemberEditMono(reason, nick(), banner(), avatar(), newValue, guild);
    }

    /**
     * Copy the current immutable object with {@code bio} set to {@code value}.
     * @param value The value of bio
     * @return A modified copy of {@code this} object
     *
     * @deprecated Use {@link #withBioOrNull(String)} instead.
     */
    @Deprecated
    public GuildSelfMemberEditMono withBio(@javax.annotation.Nullable String value) {
        Possible<Optional<String>> newValue = Possible.of(Optional.ofNullable(value));
        return new GuildSelfMemberEditMono(reason, nick(), banner(), avatar(), newValue, guild);
    }

    /**
     * Modify the {@code bio} of this action.
     *
     * @param value the new bio, or {@code null} to reset it.
     * @return A modified copy of {@code this} object
     */
    public GuildSelfMemberEditMono withBioOrNull(@javax.annotation.Nullable String value) {
        Possible<Optional<String>> newValue = Possible.of(Optional.ofNullable(value));
        return new GuildSelfMemberEditMono(reason, nick(), banner(), avatar(), newValue, guild);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link #guild() guild} attribute.
     * A reference check prevents unnecessary modifications and returns {@code this} when no change is made.
     * @param value A new value for guild
     * @return A modified copy of the {@code this} object
     */
    public final GuildSelfMemberEditMono withGuild(Guild value) {
        // The reference check runs before the null check, so equal but distinct guilds still
        // produce a copy. withGuild(null) always throws, since the current guild is never null.
        if (this.guild == value) return this;
        Guild newValue = Objects.requireNonNull(value, "guild");
        return new GuildSelfMemberEditMono(this.reason, nick(), banner(), avatar(), bio(), newValue);
    }

    /**
     * This instance is equal to all instances of {@code GuildSelfMemberEditMono} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@javax.annotation.Nullable Object another) {
        if (this == another) return true;
        return another instanceof GuildSelfMemberEditMono
            && equalTo(0, (GuildSelfMemberEditMono) another);
    }

    /**
     * Compares through the accessors, so an absent field never equals a present empty one. guild
     * is dereferenced without a null check because no constructor path leaves it null.
     */
    private boolean equalTo(int synthetic, GuildSelfMemberEditMono another) {
        return Objects.equals(reason, another.reason)
            && nick().equals(another.nick())
            && banner().equals(another.banner())
            && avatar().equals(another.avatar())
            && bio().equals(another.bio())
            && guild.equals(another.guild);
    }

    /**
     * Computes a hash code from attributes: {@code reason}, {@code nick}, {@code banner}, {@code avatar}, {@code bio}, {@code guild}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = 33 * h + hash, with int overflow wrapping silently. With a null
        // reason the first step gives 5381 * 33 + 0 = 177573. Uses the same six attributes as
        // equalTo, so equal instances hash alike.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(reason);
        h += (h << 5) + nick().hashCode();
        h += (h << 5) + banner().hashCode();
        h += (h << 5) + avatar().hashCode();
        h += (h << 5) + bio().hashCode();
        h += (h << 5) + guild.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code GuildSelfMemberEditMono} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "GuildSelfMemberEditMono{"
            + "reason=" + reason
            + ", nick=" + nick().toString()
            + ", banner=" + banner().toString()
            + ", avatar=" + avatar().toString()
            + ", bio=" + bio().toString()
            + ", guild=" + guild
            + "}";
    }

    /**
     * Construct a new immutable {@code GuildSelfMemberEditMono} instance.
     *
     * @param guild The value for the {@code guild} attribute
     * @return An immutable GuildSelfMemberEditMono instance
     */
    public static GuildSelfMemberEditMono of(Guild guild) {
        // The only public way to get an instance; everything else is derived from it through the
        // with* methods.
        return new GuildSelfMemberEditMono(guild);
    }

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
    private final Guild guild;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    /**
     * Returns the argument itself when it already is this type, so no copy is made. Otherwise it
     * rebuilds from of(), which rejects a null guild, and the with* calls reject a null Possible
     * returned by any accessor.
     */
    static GuildSelfMemberEditMono copyOf(GuildSelfMemberEditMonoGenerator instance) {
        if (instance instanceof GuildSelfMemberEditMono) {
            return (GuildSelfMemberEditMono) instance;
        }
        return of(instance.guild())
            .withReason(instance.reason())
            .withNick(instance.nick())
            .withBanner(instance.banner())
            .withAvatar(instance.avatar())
            .withBio(instance.bio());
    }

    /**
     * True also when the nick was explicitly reset to empty, not only when a value is set.
     */
    public boolean isNickPresent() {
        return !nick_absent;
    }
    /**
     * Present means not absent, so after an explicit reset this returns null rather than
     * defaultValue. Example: withNickOrNull(null).nickOrElse("x") gives null, while
     * of(guild).nickOrElse("x") gives "x".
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
}
