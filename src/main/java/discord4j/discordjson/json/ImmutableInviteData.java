package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import discord4j.discordjson.possible.Possible;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;

@SuppressWarnings({"all", "CheckReturnValue", "InlineMeSuggester", "Immutable"})
public final class ImmutableInviteData implements InviteData {
  private final String code;
  // Each Possible attribute is held as a value plus an absent flag. The flag alone decides what
  // the accessor reports, and the value field only matters while the flag is clear.
  private final PartialGuildData guild_value;
  private final boolean guild_absent;
  private final ChannelData channel;
  private final UserData inviter_value;
  private final boolean inviter_absent;
  private final Integer targetType_value;
  private final boolean targetType_absent;
  private final UserData targetUser_value;
  private final boolean targetUser_absent;
  private final Integer approximatePresenceCount_value;
  private final boolean approximatePresenceCount_absent;
  private final Integer approximateMemberCount_value;
  private final boolean approximateMemberCount_absent;
  private final GuildScheduledEventData guildScheduledEvent_value;
  private final boolean guildScheduledEvent_absent;
  private final Integer uses_value;
  private final boolean uses_absent;
  private final Integer maxUses_value;
  private final boolean maxUses_absent;
  private final Integer maxAge_value;
  private final boolean maxAge_absent;
  private final Boolean temporary_value;
  private final boolean temporary_absent;
  private final String createdAt_value;
  private final boolean createdAt_absent;
  // expiresAt has no absent flag: null stands for an empty Optional, so this attribute has only
  // two states, a string or none.
  private final @Nullable String expiresAt;
  private final Integer flags_value;
  private final boolean flags_absent;

  // Constructor behind of(). It rejects a null code or channel with a NullPointerException naming
  // the attribute. It calls toOptional or orElse on every Possible and Optional argument, so none
  // of those may be null either. An empty expiresAt Optional is stored as null.
  private ImmutableInviteData(
      String code,
      Possible<PartialGuildData> guild,
      ChannelData channel,
      Possible<UserData> inviter,
      Possible<Integer> targetType,
      Possible<UserData> targetUser,
      Possible<Integer> approximatePresenceCount,
      Possible<Integer> approximateMemberCount,
      Possible<GuildScheduledEventData> guildScheduledEvent,
      Possible<Integer> uses,
      Possible<Integer> maxUses,
      Possible<Integer> maxAge,
      Possible<Boolean> temporary,
      Possible<String> createdAt,
      Optional<String> expiresAt,
      Possible<Integer> flags) {
    this.code = Objects.requireNonNull(code, "code");
    this.guild_value = guild.toOptional().orElse(null);
    this.guild_absent = guild.isAbsent();
    this.channel = Objects.requireNonNull(channel, "channel");
    this.inviter_value = inviter.toOptional().orElse(null);
    this.inviter_absent = inviter.isAbsent();
    this.targetType_value = targetType.toOptional().orElse(null);
    this.targetType_absent = targetType.isAbsent();
    this.targetUser_value = targetUser.toOptional().orElse(null);
    this.targetUser_absent = targetUser.isAbsent();
    this.approximatePresenceCount_value = approximatePresenceCount.toOptional().orElse(null);
    this.approximatePresenceCount_absent = approximatePresenceCount.isAbsent();
    this.approximateMemberCount_value = approximateMemberCount.toOptional().orElse(null);
    this.approximateMemberCount_absent = approximateMemberCount.isAbsent();
    this.guildScheduledEvent_value = guildScheduledEvent.toOptional().orElse(null);
    this.guildScheduledEvent_absent = guildScheduledEvent.isAbsent();
    this.uses_value = uses.toOptional().orElse(null);
    this.uses_absent = uses.isAbsent();
    this.maxUses_value = maxUses.toOptional().orElse(null);
    this.maxUses_absent = maxUses.isAbsent();
    this.maxAge_value = maxAge.toOptional().orElse(null);
    this.maxAge_absent = maxAge.isAbsent();
    this.temporary_value = temporary.toOptional().orElse(null);
    this.temporary_absent = temporary.isAbsent();
    this.createdAt_value = createdAt.toOptional().orElse(null);
    this.createdAt_absent = createdAt.isAbsent();
    this.expiresAt = expiresAt.orElse(null);
    this.flags_value = flags.toOptional().orElse(null);
    this.flags_absent = flags.isAbsent();
    // Both constructors end by clearing initShim, so no finished instance keeps the InitShim
    // created by the field initializer.
    this.initShim = null;
  }

  // Copy constructor behind the with* methods and Builder.build(). It does not null-check code or
  // channel, so every caller must have validated them already: withCode and withChannel check, and
  // build() checks initBits. expiresAt arrives already unwrapped to a nullable String.
  private ImmutableInviteData(
      ImmutableInviteData original,
      String code,
      Possible<PartialGuildData> guild,
      ChannelData channel,
      Possible<UserData> inviter,
      Possible<Integer> targetType,
      Possible<UserData> targetUser,
      Possible<Integer> approximatePresenceCount,
      Possible<Integer> approximateMemberCount,
      Possible<GuildScheduledEventData> guildScheduledEvent,
      Possible<Integer> uses,
      Possible<Integer> maxUses,
      Possible<Integer> maxAge,
      Possible<Boolean> temporary,
      Possible<String> createdAt,
      @Nullable String expiresAt,
      Possible<Integer> flags) {
    this.code = code;
    this.guild_value = guild.toOptional().orElse(null);
    this.guild_absent = guild.isAbsent();
    this.channel = channel;
    this.inviter_value = inviter.toOptional().orElse(null);
    this.inviter_absent = inviter.isAbsent();
    this.targetType_value = targetType.toOptional().orElse(null);
    this.targetType_absent = targetType.isAbsent();
    this.targetUser_value = targetUser.toOptional().orElse(null);
    this.targetUser_absent = targetUser.isAbsent();
    this.approximatePresenceCount_value = approximatePresenceCount.toOptional().orElse(null);
    this.approximatePresenceCount_absent = approximatePresenceCount.isAbsent();
    this.approximateMemberCount_value = approximateMemberCount.toOptional().orElse(null);
    this.approximateMemberCount_absent = approximateMemberCount.isAbsent();
    this.guildScheduledEvent_value = guildScheduledEvent.toOptional().orElse(null);
    this.guildScheduledEvent_absent = guildScheduledEvent.isAbsent();
    this.uses_value = uses.toOptional().orElse(null);
    this.uses_absent = uses.isAbsent();
    this.maxUses_value = maxUses.toOptional().orElse(null);
    this.maxUses_absent = maxUses.isAbsent();
    this.maxAge_value = maxAge.toOptional().orElse(null);
    this.maxAge_absent = maxAge.isAbsent();
    this.temporary_value = temporary.toOptional().orElse(null);
    this.temporary_absent = temporary.isAbsent();
    this.createdAt_value = createdAt.toOptional().orElse(null);
    this.createdAt_absent = createdAt.isAbsent();
    this.expiresAt = expiresAt;
    this.flags_value = flags.toOptional().orElse(null);
    this.flags_absent = flags.isAbsent();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      return "Cannot build InviteData, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * The invite code (unique ID)
   */
  @JsonProperty("code")
  @Override
  public String code() {
    return code;
  }

  /**
   * The partial guild this channel belongs to
   */
  @JsonProperty("guild")
  @Override
  public Possible<PartialGuildData> guild() {
    // Builds a new Possible from the split fields on every call, so compare results with equals
    // rather than ==. The same holds for every Possible-typed accessor below.
    return guild_absent ? Possible.absent() : Possible.of(guild_value);
  }

  /**
   * The channel this invite is for
   */
  @JsonProperty("channel")
  @Override
  public ChannelData channel() {
    return channel;
  }

  /**
   * The user who created the invite
   */
  @JsonProperty("inviter")
  @Override
  public Possible<UserData> inviter() {
    return inviter_absent ? Possible.absent() : Possible.of(inviter_value);
  }

  /**
   * The target user type
   */
  @JsonProperty("target_type")
  @Override
  public Possible<Integer> targetType() {
    return targetType_absent ? Possible.absent() : Possible.of(targetType_value);
  }

  /**
   * The target user for this invite
   */
  @JsonProperty("target_user")
  @Override
  public Possible<UserData> targetUser() {
    return targetUser_absent ? Possible.absent() : Possible.of(targetUser_value);
  }

  /**
   * Approximate count of online members
   */
  @JsonProperty("approximate_presence_count")
  @Override
  public Possible<Integer> approximatePresenceCount() {
    return approximatePresenceCount_absent ? Possible.absent() : Possible.of(approximatePresenceCount_value);
  }

  /**
   * Approximate count of total members
   */
  @JsonProperty("approximate_member_count")
  @Override
  public Possible<Integer> approximateMemberCount() {
    return approximateMemberCount_absent ? Possible.absent() : Possible.of(approximateMemberCount_value);
  }

  /**
   * The guild scheduled event contained within the invite
   */
  @JsonProperty("guild_scheduled_event")
  @Override
  public Possible<GuildScheduledEventData> guildScheduledEvent() {
    return guildScheduledEvent_absent ? Possible.absent() : Possible.of(guildScheduledEvent_value);
  }

  /**
   * The number of times this invite has been used
   */
  @JsonProperty("uses")
  @Override
  public Possible<Integer> uses() {
    return uses_absent ? Possible.absent() : Possible.of(uses_value);
  }

  /**
   * The max number of times this invite can be used
   */
  @JsonProperty("max_uses")
  @Override
  public Possible<Integer> maxUses() {
    return maxUses_absent ? Possible.absent() : Possible.of(maxUses_value);
  }

  /**
   * The duration (in seconds) after which the invite expires
   */
  @JsonProperty("max_age")
  @Override
  public Possible<Integer> maxAge() {
    return maxAge_absent ? Possible.absent() : Possible.of(maxAge_value);
  }

  /**
   * Whether or not this invite grants temporary membership
   */
  @JsonProperty("temporary")
  @Override
  public Possible<Boolean> temporary() {
    return temporary_absent ? Possible.absent() : Possible.of(temporary_value);
  }

  /**
   * When this invite was created
   */
  @JsonProperty("created_at")
  @Override
  public Possible<String> createdAt() {
    return createdAt_absent ? Possible.absent() : Possible.of(createdAt_value);
  }

  /**
   * When the invite will expire
   */
  @JsonProperty("expires_at")
  @Override
  public Optional<String> expiresAt() {
    // Empty exactly when the stored field is null.
    return Optional.ofNullable(expiresAt);
  }

  /**
   * {@link InviteData} flags/ settings
   */
  @JsonProperty("flags")
  @Override
  public Possible<Integer> flags() {
    return flags_absent ? Possible.absent() : Possible.of(flags_value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InviteData#code() code} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for code
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInviteData withCode(String value) {
    // Rejected before the comparison, so a null argument throws NullPointerException instead of
    // reaching equals.
    String newValue = Objects.requireNonNull(value, "code");
    // An equal code returns this instance itself, and no copy is made.
    if (this.code.equals(newValue)) return this;
    return new ImmutableInviteData(
        this,
        newValue,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link InviteData#guild() guild}
   * attribute.
   * @param value The value for guild
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withGuild(Possible<PartialGuildData> value) {
    // Only the Possible itself must be non-null. Possible.absent() is accepted and makes guild
    // absent in the copy. There is no equality shortcut, so every call returns a new instance.
    Possible<PartialGuildData> newValue = Objects.requireNonNull(value);
    return new ImmutableInviteData(
        this,
        this.code,
        newValue,
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link InviteData#guild() guild}
   * attribute.
   * @param value The value for guild
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withGuild(PartialGuildData value) {
    // Always marks guild present in the copy. Use the Possible overload to make it absent.
    Possible<PartialGuildData> newValue = Possible.of(value);
    return new ImmutableInviteData(
        this,
        this.code,
        newValue,
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InviteData#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInviteData withChannel(ChannelData value) {
    // Reference comparison comes first, so the identical object returns this. The field is never
    // null, so a null argument fails this test and is rejected on the next line.
    if (this.channel == value) return this;
    ChannelData newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        newValue,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link InviteData#inviter() inviter}
   * attribute.
   * @param value The value for inviter
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withInviter(Possible<UserData> value) {
    // Possible.absent() makes inviter absent in the copy. A new instance is returned even when the
    // value is unchanged.
    Possible<UserData> newValue = Objects.requireNonNull(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        newValue,
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link InviteData#inviter() inviter}
   * attribute.
   * @param value The value for inviter
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withInviter(UserData value) {
    // Always marks inviter present in the copy.
    Possible<UserData> newValue = Possible.of(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        newValue,
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link InviteData#targetType() targetType}
   * attribute.
   * @param value The value for targetType
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withTargetType(Possible<Integer> value) {
    // Possible.absent() makes targetType absent in the copy. There is no equality shortcut.
    Possible<Integer> newValue = Objects.requireNonNull(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        newValue,
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link InviteData#targetType() targetType}
   * attribute.
   * @param value The value for targetType
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withTargetType(Integer value) {
    // Always marks targetType present in the copy.
    Possible<Integer> newValue = Possible.of(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        newValue,
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link InviteData#targetUser() targetUser}
   * attribute.
   * @param value The value for targetUser
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withTargetUser(Possible<UserData> value) {
    // Possible.absent() makes targetUser absent in the copy. There is no equality shortcut.
    Possible<UserData> newValue = Objects.requireNonNull(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        newValue,
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link InviteData#targetUser() targetUser}
   * attribute.
   * @param value The value for targetUser
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withTargetUser(UserData value) {
    // Always marks targetUser present in the copy.
    Possible<UserData> newValue = Possible.of(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        newValue,
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link InviteData#approximatePresenceCount() approximatePresenceCount}
   * attribute.
   * @param value The value for approximatePresenceCount
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withApproximatePresenceCount(Possible<Integer> value) {
    // Possible.absent() makes approximatePresenceCount absent in the copy. There is no equality
    // shortcut.
    Possible<Integer> newValue = Objects.requireNonNull(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        newValue,
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link InviteData#approximatePresenceCount() approximatePresenceCount}
   * attribute.
   * @param value The value for approximatePresenceCount
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withApproximatePresenceCount(Integer value) {
    // Always marks approximatePresenceCount present in the copy.
    Possible<Integer> newValue = Possible.of(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        newValue,
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link InviteData#approximateMemberCount() approximateMemberCount}
   * attribute.
   * @param value The value for approximateMemberCount
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withApproximateMemberCount(Possible<Integer> value) {
    // Possible.absent() makes approximateMemberCount absent in the copy. There is no equality
    // shortcut.
    Possible<Integer> newValue = Objects.requireNonNull(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        newValue,
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link InviteData#approximateMemberCount() approximateMemberCount}
   * attribute.
   * @param value The value for approximateMemberCount
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withApproximateMemberCount(Integer value) {
    // Always marks approximateMemberCount present in the copy.
    Possible<Integer> newValue = Possible.of(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        newValue,
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link InviteData#guildScheduledEvent() guildScheduledEvent}
   * attribute.
   * @param value The value for guildScheduledEvent
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withGuildScheduledEvent(Possible<GuildScheduledEventData> value) {
    // Possible.absent() makes guildScheduledEvent absent in the copy. There is no equality
    // shortcut.
    Possible<GuildScheduledEventData> newValue = Objects.requireNonNull(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        newValue,
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link InviteData#guildScheduledEvent() guildScheduledEvent}
   * attribute.
   * @param value The value for guildScheduledEvent
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withGuildScheduledEvent(GuildScheduledEventData value) {
    // Always marks guildScheduledEvent present in the copy.
    Possible<GuildScheduledEventData> newValue = Possible.of(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        newValue,
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link InviteData#uses() uses}
   * attribute.
   * @param value The value for uses
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withUses(Possible<Integer> value) {
    // Possible.absent() makes uses absent in the copy. There is no equality shortcut.
    Possible<Integer> newValue = Objects.requireNonNull(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        newValue,
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link InviteData#uses() uses}
   * attribute.
   * @param value The value for uses
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withUses(Integer value) {
    // Always marks uses present in the copy.
    Possible<Integer> newValue = Possible.of(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        newValue,
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link InviteData#maxUses() maxUses}
   * attribute.
   * @param value The value for maxUses
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withMaxUses(Possible<Integer> value) {
    // Possible.absent() makes maxUses absent in the copy. There is no equality shortcut.
    Possible<Integer> newValue = Objects.requireNonNull(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        newValue,
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link InviteData#maxUses() maxUses}
   * attribute.
   * @param value The value for maxUses
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withMaxUses(Integer value) {
    // Always marks maxUses present in the copy.
    Possible<Integer> newValue = Possible.of(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        newValue,
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link InviteData#maxAge() maxAge}
   * attribute.
   * @param value The value for maxAge
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withMaxAge(Possible<Integer> value) {
    // Possible.absent() makes maxAge absent in the copy. There is no equality shortcut.
    Possible<Integer> newValue = Objects.requireNonNull(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        newValue,
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link InviteData#maxAge() maxAge}
   * attribute.
   * @param value The value for maxAge
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withMaxAge(Integer value) {
    // Always marks maxAge present in the copy.
    Possible<Integer> newValue = Possible.of(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        newValue,
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link InviteData#temporary() temporary}
   * attribute.
   * @param value The value for temporary
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withTemporary(Possible<Boolean> value) {
    // Possible.absent() makes temporary absent in the copy. There is no equality shortcut.
    Possible<Boolean> newValue = Objects.requireNonNull(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        newValue,
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link InviteData#temporary() temporary}
   * attribute.
   * @param value The value for temporary
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withTemporary(Boolean value) {
    // Always marks temporary present in the copy.
    Possible<Boolean> newValue = Possible.of(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        newValue,
        this.createdAt(),
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link InviteData#createdAt() createdAt}
   * attribute.
   * @param value The value for createdAt
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withCreatedAt(Possible<String> value) {
    // Possible.absent() makes createdAt absent in the copy. There is no equality shortcut.
    Possible<String> newValue = Objects.requireNonNull(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        newValue,
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link InviteData#createdAt() createdAt}
   * attribute.
   * @param value The value for createdAt
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withCreatedAt(String value) {
    // Always marks createdAt present in the copy.
    Possible<String> newValue = Possible.of(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        newValue,
        this.expiresAt,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InviteData#expiresAt() expiresAt} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for expiresAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInviteData withExpiresAt(String value) {
    // Null is refused here. To clear expiresAt, call the Optional overload with Optional.empty().
    String newValue = Objects.requireNonNull(value, "expiresAt");
    // Objects.equals copes with a stored null, so setting the current value returns this.
    if (Objects.equals(this.expiresAt, newValue)) return this;
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        newValue,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link InviteData#expiresAt() expiresAt} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for expiresAt
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInviteData withExpiresAt(Optional<String> optional) {
    // An empty Optional becomes null, which clears expiresAt. If it is already null, this is
    // returned. A null Optional argument throws NullPointerException from orElse.
    String value = optional.orElse(null);
    if (Objects.equals(this.expiresAt, value)) return this;
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        value,
        this.flags());
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link InviteData#flags() flags}
   * attribute.
   * @param value The value for flags
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withFlags(Possible<Integer> value) {
    // Possible.absent() makes flags absent in the copy. There is no equality shortcut.
    Possible<Integer> newValue = Objects.requireNonNull(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        newValue);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link InviteData#flags() flags}
   * attribute.
   * @param value The value for flags
   * @return A modified copy of {@code this} object
   */
  public ImmutableInviteData withFlags(Integer value) {
    // Always marks flags present in the copy.
    Possible<Integer> newValue = Possible.of(value);
    return new ImmutableInviteData(
        this,
        this.code,
        this.guild(),
        this.channel,
        this.inviter(),
        this.targetType(),
        this.targetUser(),
        this.approximatePresenceCount(),
        this.approximateMemberCount(),
        this.guildScheduledEvent(),
        this.uses(),
        this.maxUses(),
        this.maxAge(),
        this.temporary(),
        this.createdAt(),
        this.expiresAt,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInviteData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    // Only another ImmutableInviteData can be equal. Any other InviteData implementation,
    // including the Json holder, compares unequal even when it reports the same values.
    return another instanceof ImmutableInviteData
        && equalTo(0, (ImmutableInviteData) another);
  }

  // Optional attributes are compared through their Possible accessors, so equality for each of
  // them rests on Possible.equals of the rebuilt wrappers. expiresAt is compared with
  // Objects.equals because it is the one field stored as a plain nullable reference.
  private boolean equalTo(int synthetic, ImmutableInviteData another) {
    return code.equals(another.code)
        && guild().equals(another.guild())
        && channel.equals(another.channel)
        && inviter().equals(another.inviter())
        && targetType().equals(another.targetType())
        && targetUser().equals(another.targetUser())
        && approximatePresenceCount().equals(another.approximatePresenceCount())
        && approximateMemberCount().equals(another.approximateMemberCount())
        && guildScheduledEvent().equals(another.guildScheduledEvent())
        && uses().equals(another.uses())
        && maxUses().equals(another.maxUses())
        && maxAge().equals(another.maxAge())
        && temporary().equals(another.temporary())
        && createdAt().equals(another.createdAt())
        && Objects.equals(expiresAt, another.expiresAt)
        && flags().equals(another.flags());
  }

  /**
   * Computes a hash code from attributes: {@code code}, {@code guild}, {@code channel}, {@code inviter}, {@code targetType}, {@code targetUser}, {@code approximatePresenceCount}, {@code approximateMemberCount}, {@code guildScheduledEvent}, {@code uses}, {@code maxUses}, {@code maxAge}, {@code temporary}, {@code createdAt}, {@code expiresAt}, {@code flags}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses the same attributes as equalTo, so equal instances always hash equal. Each step
    // computes h = 33 * h + next, because h + (h << 5) is h + 32h. Starting from 5381, the first
    // step gives 5381 * 33 + code.hashCode() = 177573 + code.hashCode(). Later steps overflow int
    // and simply wrap.
    int h = 5381;
    h += (h << 5) + code.hashCode();
    h += (h << 5) + guild().hashCode();
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + inviter().hashCode();
    h += (h << 5) + targetType().hashCode();
    h += (h << 5) + targetUser().hashCode();
    h += (h << 5) + approximatePresenceCount().hashCode();
    h += (h << 5) + approximateMemberCount().hashCode();
    h += (h << 5) + guildScheduledEvent().hashCode();
    h += (h << 5) + uses().hashCode();
    h += (h << 5) + maxUses().hashCode();
    h += (h << 5) + maxAge().hashCode();
    h += (h << 5) + temporary().hashCode();
    h += (h << 5) + createdAt().hashCode();
    h += (h << 5) + Objects.hashCode(expiresAt);
    h += (h << 5) + flags().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InviteData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("InviteData{");
    builder.append("code=").append(code);
    builder.append(", ");
    builder.append("guild=").append(guild().toString());
    builder.append(", ");
    builder.append("channel=").append(channel);
    builder.append(", ");
    builder.append("inviter=").append(inviter().toString());
    builder.append(", ");
    builder.append("targetType=").append(targetType().toString());
    builder.append(", ");
    builder.append("targetUser=").append(targetUser().toString());
    builder.append(", ");
    builder.append("approximatePresenceCount=").append(approximatePresenceCount().toString());
    builder.append(", ");
    builder.append("approximateMemberCount=").append(approximateMemberCount().toString());
    builder.append(", ");
    builder.append("guildScheduledEvent=").append(guildScheduledEvent().toString());
    builder.append(", ");
    builder.append("uses=").append(uses().toString());
    builder.append(", ");
    builder.append("maxUses=").append(maxUses().toString());
    builder.append(", ");
    builder.append("maxAge=").append(maxAge().toString());
    builder.append(", ");
    builder.append("temporary=").append(temporary().toString());
    builder.append(", ");
    builder.append("createdAt=").append(createdAt().toString());
    // expiresAt is left out of the output entirely when null. Absent Possible attributes are still
    // printed through their own toString.
    if (expiresAt != null) {
      builder.append(", ");
      builder.append("expiresAt=").append(expiresAt);
    }
    builder.append(", ");
    builder.append("flags=").append(flags().toString());
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements InviteData {
    /**
     * Jackson fills this holder only through the annotated setters, because field auto-detection
     * is turned off. code and channel stay null when their keys are missing, and fromJson then
     * skips them.
     */
    @Nullable String code;
    /**
     * Starting absent means a key missing from the input leaves the attribute absent rather than
     * null.
     */
    Possible<PartialGuildData> guild = Possible.absent();
    @Nullable ChannelData channel;
    Possible<UserData> inviter = Possible.absent();
    Possible<Integer> targetType = Possible.absent();
    Possible<UserData> targetUser = Possible.absent();
    Possible<Integer> approximatePresenceCount = Possible.absent();
    Possible<Integer> approximateMemberCount = Possible.absent();
    Possible<GuildScheduledEventData> guildScheduledEvent = Possible.absent();
    Possible<Integer> uses = Possible.absent();
    Possible<Integer> maxUses = Possible.absent();
    Possible<Integer> maxAge = Possible.absent();
    Possible<Boolean> temporary = Possible.absent();
    Possible<String> createdAt = Possible.absent();
    @Nullable Optional<String> expiresAt = Optional.empty();
    Possible<Integer> flags = Possible.absent();
    @JsonProperty("code")
    public void setCode(String code) {
      this.code = code;
    }
    @JsonProperty("guild")
    public void setGuild(Possible<PartialGuildData> guild) {
      this.guild = guild;
    }
    @JsonProperty("channel")
    public void setChannel(ChannelData channel) {
      this.channel = channel;
    }
    @JsonProperty("inviter")
    public void setInviter(Possible<UserData> inviter) {
      this.inviter = inviter;
    }
    @JsonProperty("target_type")
    public void setTargetType(Possible<Integer> targetType) {
      this.targetType = targetType;
    }
    @JsonProperty("target_user")
    public void setTargetUser(Possible<UserData> targetUser) {
      this.targetUser = targetUser;
    }
    @JsonProperty("approximate_presence_count")
    public void setApproximatePresenceCount(Possible<Integer> approximatePresenceCount) {
      this.approximatePresenceCount = approximatePresenceCount;
    }
    @JsonProperty("approximate_member_count")
    public void setApproximateMemberCount(Possible<Integer> approximateMemberCount) {
      this.approximateMemberCount = approximateMemberCount;
    }
    @JsonProperty("guild_scheduled_event")
    public void setGuildScheduledEvent(Possible<GuildScheduledEventData> guildScheduledEvent) {
      this.guildScheduledEvent = guildScheduledEvent;
    }
    @JsonProperty("uses")
    public void setUses(Possible<Integer> uses) {
      this.uses = uses;
    }
    @JsonProperty("max_uses")
    public void setMaxUses(Possible<Integer> maxUses) {
      this.maxUses = maxUses;
    }
    @JsonProperty("max_age")
    public void setMaxAge(Possible<Integer> maxAge) {
      this.maxAge = maxAge;
    }
    @JsonProperty("temporary")
    public void setTemporary(Possible<Boolean> temporary) {
      this.temporary = temporary;
    }
    @JsonProperty("created_at")
    public void setCreatedAt(Possible<String> createdAt) {
      this.createdAt = createdAt;
    }
    @JsonProperty("expires_at")
    public void setExpiresAt(Optional<String> expiresAt) {
      this.expiresAt = expiresAt;
    }
    @JsonProperty("flags")
    public void setFlags(Possible<Integer> flags) {
      this.flags = flags;
    }
    /**
     * These accessors exist only to satisfy InviteData and always throw. fromJson reads the
     * holder's fields directly instead.
     */
    @Override
    public String code() { throw new UnsupportedOperationException(); }
    @Override
    public Possible<PartialGuildData> guild() { throw new UnsupportedOperationException(); }
    @Override
    public ChannelData channel() { throw new UnsupportedOperationException(); }
    @Override
    public Possible<UserData> inviter() { throw new UnsupportedOperationException(); }
    @Override
    public Possible<Integer> targetType() { throw new UnsupportedOperationException(); }
    @Override
    public Possible<UserData> targetUser() { throw new UnsupportedOperationException(); }
    @Override
    public Possible<Integer> approximatePresenceCount() { throw new UnsupportedOperationException(); }
    @Override
    public Possible<Integer> approximateMemberCount() { throw new UnsupportedOperationException(); }
    @Override
    public Possible<GuildScheduledEventData> guildScheduledEvent() { throw new UnsupportedOperationException(); }
    @Override
    public Possible<Integer> uses() { throw new UnsupportedOperationException(); }
    @Override
    public Possible<Integer> maxUses() { throw new UnsupportedOperationException(); }
    @Override
    public Possible<Integer> maxAge() { throw new UnsupportedOperationException(); }
    @Override
    public Possible<Boolean> temporary() { throw new UnsupportedOperationException(); }
    @Override
    public Possible<String> createdAt() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> expiresAt() { throw new UnsupportedOperationException(); }
    @Override
    public Possible<Integer> flags() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableInviteData fromJson(Json json) {
    // Each null check leaves the builder default in place: Possible.absent() for optional
    // attributes, or null for expiresAt. A missing code or channel leaves its init bit set, so
    // build() throws IllegalStateException naming what was not supplied.
    Builder builder = ImmutableInviteData.builder();
    if (json.code != null) {
      builder.code(json.code);
    }
    if (json.guild != null) {
      builder.guild(json.guild);
    }
    if (json.channel != null) {
      builder.channel(json.channel);
    }
    if (json.inviter != null) {
      builder.inviter(json.inviter);
    }
    if (json.targetType != null) {
      builder.targetType(json.targetType);
    }
    if (json.targetUser != null) {
      builder.targetUser(json.targetUser);
    }
    if (json.approximatePresenceCount != null) {
      builder.approximatePresenceCount(json.approximatePresenceCount);
    }
    if (json.approximateMemberCount != null) {
      builder.approximateMemberCount(json.approximateMemberCount);
    }
    if (json.guildScheduledEvent != null) {
      builder.guildScheduledEvent(json.guildScheduledEvent);
    }
    if (json.uses != null) {
      builder.uses(json.uses);
    }
    if (json.maxUses != null) {
      builder.maxUses(json.maxUses);
    }
    if (json.maxAge != null) {
      builder.maxAge(json.maxAge);
    }
    if (json.temporary != null) {
      builder.temporary(json.temporary);
    }
    if (json.createdAt != null) {
      builder.createdAt(json.createdAt);
    }
    if (json.expiresAt != null) {
      builder.expiresAt(json.expiresAt);
    }
    if (json.flags != null) {
      builder.flags(json.flags);
    }
    // Required attributes are checked here, after all keys have been read, not while the JSON is
    // being bound.
    return builder.build();
  }

  /**
   * Constructs an immutable instance of {@link InviteData}.
   * @param code The value for the {@code code} attribute
   * @param guild The value for the {@code guild} attribute
   * @param channel The value for the {@code channel} attribute
   * @param inviter The value for the {@code inviter} attribute
   * @param targetType The value for the {@code targetType} attribute
   * @param targetUser The value for the {@code targetUser} attribute
   * @param approximatePresenceCount The value for the {@code approximatePresenceCount} attribute
   * @param approximateMemberCount The value for the {@code approximateMemberCount} attribute
   * @param guildScheduledEvent The value for the {@code guildScheduledEvent} attribute
   * @param uses The value for the {@code uses} attribute
   * @param maxUses The value for the {@code maxUses} attribute
   * @param maxAge The value for the {@code maxAge} attribute
   * @param temporary The value for the {@code temporary} attribute
   * @param createdAt The value for the {@code createdAt} attribute
   * @param expiresAt The value for the {@code expiresAt} attribute
   * @param flags The value for the {@code flags} attribute
   * @return An immutable InviteData instance
   */
  public static ImmutableInviteData of(String code, Possible<PartialGuildData> guild, ChannelData channel, Possible<UserData> inviter, Possible<Integer> targetType, Possible<UserData> targetUser, Possible<Integer> approximatePresenceCount, Possible<Integer> approximateMemberCount, Possible<GuildScheduledEventData> guildScheduledEvent, Possible<Integer> uses, Possible<Integer> maxUses, Possible<Integer> maxAge, Possible<Boolean> temporary, Possible<String> createdAt, Optional<String> expiresAt, Possible<Integer> flags) {
    // Goes through the null-checking constructor. Every argument must be non-null, including the
    // Possible and Optional wrappers, since each is unwrapped there.
    return new ImmutableInviteData(code, guild, channel, inviter, targetType, targetUser, approximatePresenceCount, approximateMemberCount, guildScheduledEvent, uses, maxUses, maxAge, temporary, createdAt, expiresAt, flags);
  }

  /**
   * Creates an immutable copy of a {@link InviteData} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InviteData instance
   */
  public static ImmutableInviteData copyOf(InviteData instance) {
    // An existing ImmutableInviteData is returned itself rather than copied. All of its fields are
    // final.
    if (instance instanceof ImmutableInviteData) {
      return (ImmutableInviteData) instance;
    }
    // Any other implementation is read through its accessors. A null code or channel from it
    // throws NullPointerException inside the builder, before build() runs.
    return ImmutableInviteData.builder()
        .from(instance)
        .build();
  }

  /**
   * Checks for presence of the {@link InviteData#guild() guild()} attribute.
   * @return {@code true} if present, {@code false} if absent
   */
  public boolean isGuildPresent() {
    // Reads the flag directly, without building a Possible.
    return !guild_absent;
  }

  /**
   * Returns value of the attribute or the second operand, if such is absent.
   * @param defaultValue The second operand to return in case if the first operand is absent
   * @return First operand or second operand in case if first is absent or null
   */
  public PartialGuildData guildOrElse(PartialGuildData defaultValue) {
    // Returns the stored value whenever the absent flag is clear, and defaultValue only when guild
    // is absent. The other *OrElse methods follow the same rule.
    return !guild_absent ? this.guild_value : defaultValue;
  }

  /**
   * Checks for presence of the {@link InviteData#inviter() inviter()} attribute.
   * @return {@code true} if present, {@code false} if absent
   */
  public boolean isInviterPresent() {
    return !inviter_absent;
  }

  /**
   * Returns value of the attribute or the second operand, if such is absent.
   * @param defaultValue The second operand to return in case if the first operand is absent
   * @return First operand or second operand in case if first is absent or null
   */
  public UserData inviterOrElse(UserData defaultValue) {
    return !inviter_absent ? this.inviter_value : defaultValue;
  }

  /**
   * Checks for presence of the {@link InviteData#targetType() targetType()} attribute.
   * @return {@code true} if present, {@code false} if absent
   */
  public boolean isTargetTypePresent() {
    return !targetType_absent;
  }

  /**
   * Returns value of the attribute or the second operand, if such is absent.
   * @param defaultValue The second operand to return in case if the first operand is absent
   * @return First operand or second operand in case if first is absent or null
   */
  public Integer targetTypeOrElse(Integer defaultValue) {
    return !targetType_absent ? this.targetType_value : defaultValue;
  }

  /**
   * Checks for presence of the {@link InviteData#targetUser() targetUser()} attribute.
   * @return {@code true} if present, {@code false} if absent
   */
  public boolean isTargetUserPresent() {
    return !targetUser_absent;
  }

  /**
   * Returns value of the attribute or the second operand, if such is absent.
   * @param defaultValue The second operand to return in case if the first operand is absent
   * @return First operand or second operand in case if first is absent or null
   */
  public UserData targetUserOrElse(UserData defaultValue) {
    return !targetUser_absent ? this.targetUser_value : defaultValue;
  }

  /**
   * Checks for presence of the {@link InviteData#approximatePresenceCount() approximatePresenceCount()} attribute.
   * @return {@code true} if present, {@code false} if absent
   */
  public boolean isApproximatePresenceCountPresent() {
    return !approximatePresenceCount_absent;
  }

  /**
   * Returns value of the attribute or the second operand, if such is absent.
   * @param defaultValue The second operand to return in case if the first operand is absent
   * @return First operand or second operand in case if first is absent or null
   */
  public Integer approximatePresenceCountOrElse(Integer defaultValue) {
    return !approximatePresenceCount_absent ? this.approximatePresenceCount_value : defaultValue;
  }

  /**
   * Checks for presence of the {@link InviteData#approximateMemberCount() approximateMemberCount()} attribute.
   * @return {@code true} if present, {@code false} if absent
   */
  public boolean isApproximateMemberCountPresent() {
    return !approximateMemberCount_absent;
  }

  /**
   * Returns value of the attribute or the second operand, if such is absent.
   * @param defaultValue The second operand to return in case if the first operand is absent
   * @return First operand or second operand in case if first is absent or null
   */
  public Integer approximateMemberCountOrElse(Integer defaultValue) {
    return !approximateMemberCount_absent ? this.approximateMemberCount_value : defaultValue;
  }

  /**
   * Checks for presence of the {@link InviteData#guildScheduledEvent() guildScheduledEvent()} attribute.
   * @return {@code true} if present, {@code false} if absent
   */
  public boolean isGuildScheduledEventPresent() {
    return !guildScheduledEvent_absent;
  }

  /**
   * Returns value of the attribute or the second operand, if such is absent.
   * @param defaultValue The second operand to return in case if the first operand is absent
   * @return First operand or second operand in case if first is absent or null
   */
  public GuildScheduledEventData guildScheduledEventOrElse(GuildScheduledEventData defaultValue) {
    return !guildScheduledEvent_absent ? this.guildScheduledEvent_value : defaultValue;
  }

  /**
   * Checks for presence of the {@link InviteData#uses() uses()} attribute.
   * @return {@code true} if present, {@code false} if absent
   */
  public boolean isUsesPresent() {
    return !uses_absent;
  }

  /**
   * Returns value of the attribute or the second operand, if such is absent.
   * @param defaultValue The second operand to return in case if the first operand is absent
   * @return First operand or second operand in case if first is absent or null
   */
  public Integer usesOrElse(Integer defaultValue) {
    return !uses_absent ? this.uses_value : defaultValue;
  }

  /**
   * Checks for presence of the {@link InviteData#maxUses() maxUses()} attribute.
   * @return {@code true} if present, {@code false} if absent
   */
  public boolean isMaxUsesPresent() {
    return !maxUses_absent;
  }

  /**
   * Returns value of the attribute or the second operand, if such is absent.
   * @param defaultValue The second operand to return in case if the first operand is absent
   * @return First operand or second operand in case if first is absent or null
   */
  public Integer maxUsesOrElse(Integer defaultValue) {
    return !maxUses_absent ? this.maxUses_value : defaultValue;
  }

  /**
   * Checks for presence of the {@link InviteData#maxAge() maxAge()} attribute.
   * @return {@code true} if present, {@code false} if absent
   */
  public boolean isMaxAgePresent() {
    return !maxAge_absent;
  }

  /**
   * Returns value of the attribute or the second operand, if such is absent.
   * @param defaultValue The second operand to return in case if the first operand is absent
   * @return First operand or second operand in case if first is absent or null
   */
  public Integer maxAgeOrElse(Integer defaultValue) {
    return !maxAge_absent ? this.maxAge_value : defaultValue;
  }

  /**
   * Checks for presence of the {@link InviteData#temporary() temporary()} attribute.
   * @return {@code true} if present, {@code false} if absent
   */
  public boolean isTemporaryPresent() {
    return !temporary_absent;
  }

  /**
   * Returns value of the attribute or the second operand, if such is absent.
   * @param defaultValue The second operand to return in case if the first operand is absent
   * @return First operand or second operand in case if first is absent or null
   */
  public Boolean temporaryOrElse(Boolean defaultValue) {
    return !temporary_absent ? this.temporary_value : defaultValue;
  }

  /**
   * Checks for presence of the {@link InviteData#createdAt() createdAt()} attribute.
   * @return {@code true} if present, {@code false} if absent
   */
  public boolean isCreatedAtPresent() {
    return !createdAt_absent;
  }

  /**
   * Returns value of the attribute or the second operand, if such is absent.
   * @param defaultValue The second operand to return in case if the first operand is absent
   * @return First operand or second operand in case if first is absent or null
   */
  public String createdAtOrElse(String defaultValue) {
    return !createdAt_absent ? this.createdAt_value : defaultValue;
  }

  /**
   * Checks for presence of the {@link InviteData#flags() flags()} attribute.
   * @return {@code true} if present, {@code false} if absent
   */
  public boolean isFlagsPresent() {
    return !flags_absent;
  }

  /**
   * Returns value of the attribute or the second operand, if such is absent.
   * @param defaultValue The second operand to return in case if the first operand is absent
   * @return First operand or second operand in case if first is absent or null
   */
  public Integer flagsOrElse(Integer defaultValue) {
    return !flags_absent ? this.flags_value : defaultValue;
  }

  /**
   * Creates a builder for {@link ImmutableInviteData ImmutableInviteData}.
   * <pre>
   * ImmutableInviteData.builder()
   *    .code(String) // required {@link InviteData#code() code}
   *    .guild(Possible&amp;lt;PartialGuildData&amp;gt;) // optional {@link InviteData#guild() guild}
   *    .channel(discord4j.discordjson.json.ChannelData) // required {@link InviteData#channel() channel}
   *    .inviter(Possible&amp;lt;UserData&amp;gt;) // optional {@link InviteData#inviter() inviter}
   *    .targetType(Possible&amp;lt;Integer&amp;gt;) // optional {@link InviteData#targetType() targetType}
   *    .targetUser(Possible&amp;lt;UserData&amp;gt;) // optional {@link InviteData#targetUser() targetUser}
   *    .approximatePresenceCount(Possible&amp;lt;Integer&amp;gt;) // optional {@link InviteData#approximatePresenceCount() approximatePresenceCount}
   *    .approximateMemberCount(Possible&amp;lt;Integer&amp;gt;) // optional {@link InviteData#approximateMemberCount() approximateMemberCount}
   *    .guildScheduledEvent(Possible&amp;lt;GuildScheduledEventData&amp;gt;) // optional {@link InviteData#guildScheduledEvent() guildScheduledEvent}
   *    .uses(Possible&amp;lt;Integer&amp;gt;) // optional {@link InviteData#uses() uses}
   *    .maxUses(Possible&amp;lt;Integer&amp;gt;) // optional {@link InviteData#maxUses() maxUses}
   *    .maxAge(Possible&amp;lt;Integer&amp;gt;) // optional {@link InviteData#maxAge() maxAge}
   *    .temporary(Possible&amp;lt;Boolean&amp;gt;) // optional {@link InviteData#temporary() temporary}
   *    .createdAt(Possible&amp;lt;String&amp;gt;) // optional {@link InviteData#createdAt() createdAt}
   *    .expiresAt(String) // optional {@link InviteData#expiresAt() expiresAt}
   *    .flags(Possible&amp;lt;Integer&amp;gt;) // optional {@link InviteData#flags() flags}
   *    .build();
   * </pre>
   * @return A new ImmutableInviteData builder
   */
  public static ImmutableInviteData.Builder builder() {
    return new ImmutableInviteData.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInviteData ImmutableInviteData}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute. initBits starts as 0x1 | 0x2 = 0x3, and each required setter
     * clears its own bit.
     */
    private static final long INIT_BIT_CODE = 0x1L;
    private static final long INIT_BIT_CHANNEL = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String code;
    private Possible<PartialGuildData> guild_possible = Possible.absent();
    private @Nullable ChannelData channel;
    private Possible<UserData> inviter_possible = Possible.absent();
    private Possible<Integer> targetType_possible = Possible.absent();
    private Possible<UserData> targetUser_possible = Possible.absent();
    private Possible<Integer> approximatePresenceCount_possible = Possible.absent();
    private Possible<Integer> approximateMemberCount_possible = Possible.absent();
    private Possible<GuildScheduledEventData> guildScheduledEvent_possible = Possible.absent();
    private Possible<Integer> uses_possible = Possible.absent();
    private Possible<Integer> maxUses_possible = Possible.absent();
    private Possible<Integer> maxAge_possible = Possible.absent();
    private Possible<Boolean> temporary_possible = Possible.absent();
    private Possible<String> createdAt_possible = Possible.absent();
    private @Nullable String expiresAt;
    private Possible<Integer> flags_possible = Possible.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InviteData} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * An absent expiresAt value will not replace a present one.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InviteData instance) {
      // Overwrites every attribute from the instance, setting optional ones back to absent when
      // the instance reports them absent. expiresAt is the exception. A null code or channel from
      // the instance throws NullPointerException in the setter, before build().
      Objects.requireNonNull(instance, "instance");
      code(instance.code());
      guild(instance.guild());
      channel(instance.channel());
      inviter(instance.inviter());
      targetType(instance.targetType());
      targetUser(instance.targetUser());
      approximatePresenceCount(instance.approximatePresenceCount());
      approximateMemberCount(instance.approximateMemberCount());
      guildScheduledEvent(instance.guildScheduledEvent());
      uses(instance.uses());
      maxUses(instance.maxUses());
      maxAge(instance.maxAge());
      temporary(instance.temporary());
      createdAt(instance.createdAt());
      // Only a present expiresAt is copied, so from() never clears an expiresAt set earlier on
      // this builder.
      Optional<String> expiresAtOptional = instance.expiresAt();
      if (expiresAtOptional.isPresent()) {
        expiresAt(expiresAtOptional);
      }
      flags(instance.flags());
      return this;
    }

    /**
     * Initializes the value for the {@link InviteData#code() code} attribute.
     * @param code The value for code 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("code")
    public final Builder code(String code) {
      this.code = Objects.requireNonNull(code, "code");
      // Example: from 0x3, clearing INIT_BIT_CODE leaves 0x2, so build() would still report
      // channel as missing. Calling code() twice is harmless because the bit just stays clear.
      initBits &= ~INIT_BIT_CODE;
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#guild() guild} to guild.
     * @param guild The value for guild
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("guild")
    public Builder guild(Possible<PartialGuildData> guild) {
      // No null check here. A null Possible is stored and only fails at build(), when the
      // constructor calls toOptional on it. The same holds for every Possible-typed builder
      // setter.
      this.guild_possible = guild;
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#guild() guild} to guild.
     * @param guild The value for guild
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder guild(PartialGuildData guild) {
      // Always marks guild present. To leave it absent, skip this call or pass Possible.absent()
      // to the other overload.
      this.guild_possible = Possible.of(guild);
      return this;
    }

    /**
     * Initializes the value for the {@link InviteData#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("channel")
    public final Builder channel(ChannelData channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      // Example: from 0x3, clearing INIT_BIT_CHANNEL leaves 0x1. Once both setters have run,
      // initBits is 0.
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#inviter() inviter} to inviter.
     * @param inviter The value for inviter
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("inviter")
    public Builder inviter(Possible<UserData> inviter) {
      this.inviter_possible = inviter;
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#inviter() inviter} to inviter.
     * @param inviter The value for inviter
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder inviter(UserData inviter) {
      this.inviter_possible = Possible.of(inviter);
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#targetType() targetType} to targetType.
     * @param targetType The value for targetType
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("target_type")
    public Builder targetType(Possible<Integer> targetType) {
      this.targetType_possible = targetType;
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#targetType() targetType} to targetType.
     * @param targetType The value for targetType
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder targetType(Integer targetType) {
      this.targetType_possible = Possible.of(targetType);
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#targetUser() targetUser} to targetUser.
     * @param targetUser The value for targetUser
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("target_user")
    public Builder targetUser(Possible<UserData> targetUser) {
      this.targetUser_possible = targetUser;
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#targetUser() targetUser} to targetUser.
     * @param targetUser The value for targetUser
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder targetUser(UserData targetUser) {
      this.targetUser_possible = Possible.of(targetUser);
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#approximatePresenceCount() approximatePresenceCount} to approximatePresenceCount.
     * @param approximatePresenceCount The value for approximatePresenceCount
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("approximate_presence_count")
    public Builder approximatePresenceCount(Possible<Integer> approximatePresenceCount) {
      this.approximatePresenceCount_possible = approximatePresenceCount;
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#approximatePresenceCount() approximatePresenceCount} to approximatePresenceCount.
     * @param approximatePresenceCount The value for approximatePresenceCount
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder approximatePresenceCount(Integer approximatePresenceCount) {
      this.approximatePresenceCount_possible = Possible.of(approximatePresenceCount);
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#approximateMemberCount() approximateMemberCount} to approximateMemberCount.
     * @param approximateMemberCount The value for approximateMemberCount
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("approximate_member_count")
    public Builder approximateMemberCount(Possible<Integer> approximateMemberCount) {
      this.approximateMemberCount_possible = approximateMemberCount;
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#approximateMemberCount() approximateMemberCount} to approximateMemberCount.
     * @param approximateMemberCount The value for approximateMemberCount
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder approximateMemberCount(Integer approximateMemberCount) {
      this.approximateMemberCount_possible = Possible.of(approximateMemberCount);
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#guildScheduledEvent() guildScheduledEvent} to guildScheduledEvent.
     * @param guildScheduledEvent The value for guildScheduledEvent
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("guild_scheduled_event")
    public Builder guildScheduledEvent(Possible<GuildScheduledEventData> guildScheduledEvent) {
      this.guildScheduledEvent_possible = guildScheduledEvent;
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#guildScheduledEvent() guildScheduledEvent} to guildScheduledEvent.
     * @param guildScheduledEvent The value for guildScheduledEvent
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder guildScheduledEvent(GuildScheduledEventData guildScheduledEvent) {
      this.guildScheduledEvent_possible = Possible.of(guildScheduledEvent);
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#uses() uses} to uses.
     * @param uses The value for uses
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("uses")
    public Builder uses(Possible<Integer> uses) {
      this.uses_possible = uses;
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#uses() uses} to uses.
     * @param uses The value for uses
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder uses(Integer uses) {
      this.uses_possible = Possible.of(uses);
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#maxUses() maxUses} to maxUses.
     * @param maxUses The value for maxUses
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("max_uses")
    public Builder maxUses(Possible<Integer> maxUses) {
      this.maxUses_possible = maxUses;
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#maxUses() maxUses} to maxUses.
     * @param maxUses The value for maxUses
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder maxUses(Integer maxUses) {
      this.maxUses_possible = Possible.of(maxUses);
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#maxAge() maxAge} to maxAge.
     * @param maxAge The value for maxAge
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("max_age")
    public Builder maxAge(Possible<Integer> maxAge) {
      this.maxAge_possible = maxAge;
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#maxAge() maxAge} to maxAge.
     * @param maxAge The value for maxAge
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder maxAge(Integer maxAge) {
      this.maxAge_possible = Possible.of(maxAge);
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#temporary() temporary} to temporary.
     * @param temporary The value for temporary
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("temporary")
    public Builder temporary(Possible<Boolean> temporary) {
      this.temporary_possible = temporary;
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#temporary() temporary} to temporary.
     * @param temporary The value for temporary
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder temporary(Boolean temporary) {
      this.temporary_possible = Possible.of(temporary);
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#createdAt() createdAt} to createdAt.
     * @param createdAt The value for createdAt
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("created_at")
    public Builder createdAt(Possible<String> createdAt) {
      this.createdAt_possible = createdAt;
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#createdAt() createdAt} to createdAt.
     * @param createdAt The value for createdAt
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder createdAt(String createdAt) {
      this.createdAt_possible = Possible.of(createdAt);
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#expiresAt() expiresAt} to expiresAt.
     * @param expiresAt The value for expiresAt
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder expiresAt(String expiresAt) {
      // Null is refused. To clear a value set earlier, use expiresAt(Optional.empty()).
      this.expiresAt = Objects.requireNonNull(expiresAt, "expiresAt");
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#expiresAt() expiresAt} to an optional of expiresAt.
     * @param expiresAt The value for expiresAt
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("expires_at")
    public final Builder expiresAt(Optional<String> expiresAt) {
      // This overload carries the JSON binding. An empty Optional resets the field to null, and a
      // null Optional throws NullPointerException from orElse.
      this.expiresAt = expiresAt.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#flags() flags} to flags.
     * @param flags The value for flags
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("flags")
    public Builder flags(Possible<Integer> flags) {
      this.flags_possible = flags;
      return this;
    }

    /**
     * Initializes the optional value {@link InviteData#flags() flags} to flags.
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder flags(Integer flags) {
      this.flags_possible = Possible.of(flags);
      return this;
    }

    /**
     * Builds a new {@link ImmutableInviteData ImmutableInviteData}.
     * @return An immutable instance of InviteData
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInviteData build() {
      // Any set bit means a required setter was never called. The message lists exactly those
      // attributes.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Passes null as the original instance and hands over the held Possible objects as they are.
      // code and channel are non-null here because their setters reject null and both bits are
      // clear.
      return new ImmutableInviteData(
          null,
          code,
          guild_build(),
          channel,
          inviter_build(),
          targetType_build(),
          targetUser_build(),
          approximatePresenceCount_build(),
          approximateMemberCount_build(),
          guildScheduledEvent_build(),
          uses_build(),
          maxUses_build(),
          maxAge_build(),
          temporary_build(),
          createdAt_build(),
          expiresAt,
          flags_build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Example: with initBits 0x3 the message ends with [code, channel]. With 0x2 it ends with
      // [channel].
      if ((initBits & INIT_BIT_CODE) != 0) attributes.add("code");
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      return "Cannot build InviteData, some of required attributes are not set " + attributes;
    }

    /**
     * Each *_build helper returns the builder's Possible unchanged, so an attribute that was never
     * set reaches the instance as Possible.absent().
     */
    private Possible<PartialGuildData> guild_build() {
      return guild_possible;
    }

    private Possible<UserData> inviter_build() {
      return inviter_possible;
    }

    private Possible<Integer> targetType_build() {
      return targetType_possible;
    }

    private Possible<UserData> targetUser_build() {
      return targetUser_possible;
    }

    private Possible<Integer> approximatePresenceCount_build() {
      return approximatePresenceCount_possible;
    }

    private Possible<Integer> approximateMemberCount_build() {
      return approximateMemberCount_possible;
    }

    private Possible<GuildScheduledEventData> guildScheduledEvent_build() {
      return guildScheduledEvent_possible;
    }

    private Possible<Integer> uses_build() {
      return uses_possible;
    }

    private Possible<Integer> maxUses_build() {
      return maxUses_possible;
    }

    private Possible<Integer> maxAge_build() {
      return maxAge_possible;
    }

    private Possible<Boolean> temporary_build() {
      return temporary_possible;
    }

    private Possible<String> createdAt_build() {
      return createdAt_possible;
    }

    private Possible<Integer> flags_build() {
      return flags_possible;
    }
  }
}
