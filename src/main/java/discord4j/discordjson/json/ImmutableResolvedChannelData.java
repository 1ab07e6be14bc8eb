package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import discord4j.discordjson.Id;
import discord4j.discordjson.possible.Possible;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;

/**
 * Immutable value for ResolvedChannelData. Optional attributes keep up to three states: absent,
 * explicitly null (for Optional-typed ones), or set. Instances come from of(), the Builder,
 * copyOf, or Jackson through fromJson.
 */
public final class ImmutableResolvedChannelData implements ResolvedChannelData {
  private final String id;
  /**
   * Each optional attribute is flattened into a raw value plus an _absent flag instead of keeping
   * the Possible, and the getters rebuild the wrapper on every call. The raw value only counts
   * when its _absent flag is false. When the attribute is absent, the field holds a placeholder
   * (0L or null) that no getter returns.
   */
  private final long guildId_value;
  private final boolean guildId_absent;
  private final String name_value;
  private final boolean name_absent;
  private final int type;
  private final Integer position_value;
  private final boolean position_absent;
  private final Integer flags_value;
  private final boolean flags_absent;
  private final String permissions_value;
  private final boolean permissions_absent;
  private final long lastMessageId_value;
  private final boolean lastMessageId_absent;
  /**
   * A long cannot hold null, so each Possible<Optional<Id>> attribute needs a third flag. The
   * three states are absent, present but null (isNull true, value 0L), and present with an id.
   * Example: Possible.of(Optional.empty()) stores value 0, absent false and isNull true.
   */
  private final boolean lastMessageId_isNull;
  private final String lastPinTimestamp_value;
  private final boolean lastPinTimestamp_absent;
  private final Boolean nsfw_value;
  private final boolean nsfw_absent;
  private final ThreadMetadata threadMetadata_value;
  private final boolean threadMetadata_absent;
  private final long parentId_value;
  private final boolean parentId_absent;
  private final boolean parentId_isNull;
  private final Integer rateLimitPerUser_value;
  private final boolean rateLimitPerUser_absent;
  private final String topic_value;
  private final boolean topic_absent;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim;

  private final class InitShim {
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      return "Cannot build ResolvedChannelData, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Reached through of(). Every Possible argument is dereferenced, so none may be null; pass
   * Possible.absent() for a missing attribute. Only id is checked with a named message.
   */
  private ImmutableResolvedChannelData(
      String id,
      Possible<Id> guildId,
      Possible<Optional<String>> name,
      int type,
      Possible<Integer> position,
      Possible<Integer> flags,
      Possible<Optional<String>> permissions,
      Possible<Optional<Id>> lastMessageId,
      Possible<Optional<String>> lastPinTimestamp,
      Possible<Boolean> nsfw,
      Possible<ThreadMetadata> threadMetadata,
      Possible<Optional<Id>> parentId,
      Possible<Integer> rateLimitPerUser,
      Possible<Optional<String>> topic) {
    this.initShim = new InitShim();
    this.id = Objects.requireNonNull(id, "id");
    // 0L is only a placeholder for an absent guildId. guildId() and guildIdOrElse test
    // guildId_absent before they read it.
    this.guildId_value = guildId.toOptional().map(Id::asLong).orElse(0L);
    this.guildId_absent = guildId.isAbsent();
    // name_value only counts when name_absent is false. The getter ignores it for an absent name,
    // so name_absent alone decides between absence and a stored or explicit-null value.
    this.name_value = Possible.flatOpt(name).orElse(null);
    this.name_absent = name.isAbsent();
    this.type = type;
    this.position_value = position.toOptional().orElse(null);
    this.position_absent = position.isAbsent();
    this.flags_value = flags.toOptional().orElse(null);
    this.flags_absent = flags.isAbsent();
    this.permissions_value = Possible.flatOpt(permissions).orElse(null);
    this.permissions_absent = permissions.isAbsent();
    this.lastMessageId_value = Possible.flatOpt(lastMessageId).map(Id::asLong).orElse(0L);
    this.lastMessageId_absent = lastMessageId.isAbsent();
    // The && short-circuits, so get() is only reached when the Possible is present. Swapping the
    // two operands would call get() on an absent value.
    this.lastMessageId_isNull = !lastMessageId.isAbsent() && !lastMessageId.get().isPresent();
    this.lastPinTimestamp_value = Possible.flatOpt(lastPinTimestamp).orElse(null);
    this.lastPinTimestamp_absent = lastPinTimestamp.isAbsent();
    this.nsfw_value = nsfw.toOptional().orElse(null);
    this.nsfw_absent = nsfw.isAbsent();
    this.threadMetadata_value = threadMetadata.toOptional().orElse(null);
    this.threadMetadata_absent = threadMetadata.isAbsent();
    this.parentId_value = Possible.flatOpt(parentId).map(Id::asLong).orElse(0L);
    this.parentId_absent = parentId.isAbsent();
    // Same ordering rule as lastMessageId_isNull: the absent test must come first so get() is
    // never called on an absent Possible.
    this.parentId_isNull = !parentId.isAbsent() && !parentId.get().isPresent();
    this.rateLimitPerUser_value = rateLimitPerUser.toOptional().orElse(null);
    this.rateLimitPerUser_absent = rateLimitPerUser.isAbsent();
    this.topic_value = Possible.flatOpt(topic).orElse(null);
    this.topic_absent = topic.isAbsent();
    this.initShim = null;
  }

  /**
   * Used by the with-methods and by Builder.build, which passes null for original. The field
   * decoding must stay identical to the public constructor's, so change both together.
   */
  private ImmutableResolvedChannelData(
      ImmutableResolvedChannelData original,
      String id,
      Possible<Id> guildId,
      Possible<Optional<String>> name,
      int type,
      Possible<Integer> position,
      Possible<Integer> flags,
      Possible<Optional<String>> permissions,
      Possible<Optional<Id>> lastMessageId,
      Possible<Optional<String>> lastPinTimestamp,
      Possible<Boolean> nsfw,
      Possible<ThreadMetadata> threadMetadata,
      Possible<Optional<Id>> parentId,
      Possible<Integer> rateLimitPerUser,
      Possible<Optional<String>> topic) {
    this.initShim = new InitShim();
    // Unlike the public constructor, this one does not null-check id. Every caller passes a value
    // already checked: withId checks its argument, the other with-methods pass this.id, and build
    // only gets past initBits once id() has stored a non-null value.
    this.id = id;
    this.guildId_value = guildId.toOptional().map(Id::asLong).orElse(0L);
    this.guildId_absent = guildId.isAbsent();
    this.name_value = Possible.flatOpt(name).orElse(null);
    this.name_absent = name.isAbsent();
    this.type = type;
    this.position_value = position.toOptional().orElse(null);
    this.position_absent = position.isAbsent();
    this.flags_value = flags.toOptional().orElse(null);
    this.flags_absent = flags.isAbsent();
    this.permissions_value = Possible.flatOpt(permissions).orElse(null);
    this.permissions_absent = permissions.isAbsent();
    this.lastMessageId_value = Possible.flatOpt(lastMessageId).map(Id::asLong).orElse(0L);
    this.lastMessageId_absent = lastMessageId.isAbsent();
    this.lastMessageId_isNull = !lastMessageId.isAbsent() && !lastMessageId.get().isPresent();
    this.lastPinTimestamp_value = Possible.flatOpt(lastPinTimestamp).orElse(null);
    this.lastPinTimestamp_absent = lastPinTimestamp.isAbsent();
    this.nsfw_value = nsfw.toOptional().orElse(null);
    this.nsfw_absent = nsfw.isAbsent();
    this.threadMetadata_value = threadMetadata.toOptional().orElse(null);
    this.threadMetadata_absent = threadMetadata.isAbsent();
    this.parentId_value = Possible.flatOpt(parentId).map(Id::asLong).orElse(0L);
    this.parentId_absent = parentId.isAbsent();
    this.parentId_isNull = !parentId.isAbsent() && !parentId.get().isPresent();
    this.rateLimitPerUser_value = rateLimitPerUser.toOptional().orElse(null);
    this.rateLimitPerUser_absent = rateLimitPerUser.isAbsent();
    this.topic_value = Possible.flatOpt(topic).orElse(null);
    this.topic_absent = topic.isAbsent();
    this.initShim = null;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("guild_id")
  @Override
  public Possible<Id> guildId() {
    // Rebuilds the wrapper and a new Id from the stored long on every call. guildId has no
    // explicit-null state.
    return guildId_absent ? Possible.absent() : Possible.of(Id.of(guildId_value));
  }

  @JsonProperty("name")
  @Override
  public Possible<Optional<String>> name() {
    // An explicit null comes back as Possible.of(Optional.empty()), and absence as
    // Possible.absent().
    return name_absent ? Possible.absent() : Possible.of(Optional.ofNullable(name_value));
  }

  @JsonProperty("type")
  @Override
  public int type() {
    return type;
  }

  @JsonProperty("position")
  @Override
  public Possible<Integer> position() {
    return position_absent ? Possible.absent() : Possible.of(position_value);
  }

  @JsonProperty("flags")
  @Override
  public Possible<Integer> flags() {
    return flags_absent ? Possible.absent() : Possible.of(flags_value);
  }

  @JsonProperty("permissions")
  @Override
  public Possible<Optional<String>> permissions() {
    return permissions_absent ? Possible.absent() : Possible.of(Optional.ofNullable(permissions_value));
  }

  @JsonProperty("last_message_id")
  @Override
  public Possible<Optional<Id>> lastMessageId() {
    // The absent check must come before the isNull check. Together they map the three flag states
    // back to Possible.absent(), Possible.of(Optional.empty()) and a present id, and
    // lastMessageId_value is read only in the last case.
    if (lastMessageId_absent) {
      return Possible.absent();
    }
    if (lastMessageId_isNull) {
      return Possible.of(Optional.empty());
    }
    return Possible.of(Optional.of(Id.of(lastMessageId_value)));
  }

  @JsonProperty("last_pin_timestamp")
  @Override
  public Possible<Optional<String>> lastPinTimestamp() {
    return lastPinTimestamp_absent ? Possible.absent() : Possible.of(Optional.ofNullable(lastPinTimestamp_value));
  }

  @JsonProperty("nsfw")
  @Override
  public Possible<Boolean> nsfw() {
    return nsfw_absent ? Possible.absent() : Possible.of(nsfw_value);
  }

  @JsonProperty("thread_metadata")
  @Override
  public Possible<ThreadMetadata> threadMetadata() {
    return threadMetadata_absent ? Possible.absent() : Possible.of(threadMetadata_value);
  }

  @JsonProperty("parent_id")
  @Override
  public Possible<Optional<Id>> parentId() {
    // Same three-way decoding as lastMessageId. parentId_value is read only when neither flag is
    // set.
    if (parentId_absent) {
      return Possible.absent();
    }
    if (parentId_isNull) {
      return Possible.of(Optional.empty());
    }
    return Possible.of(Optional.of(Id.of(parentId_value)));
  }

  @JsonProperty("rate_limit_per_user")
  @Override
  public Possible<Integer> rateLimitPerUser() {
    return rateLimitPerUser_absent ? Possible.absent() : Possible.of(rateLimitPerUser_value);
  }

  @JsonProperty("topic")
  @Override
  public Possible<Optional<String>> topic() {
    return topic_absent ? Possible.absent() : Possible.of(Optional.ofNullable(topic_value));
  }

  /**
   * Copy the current immutable object with {@code id} attribute changed to the provided value.
   * This instance is equal to the instance on which this method was called, if the attribute has the same value as the new one
   * @param value value to replace
   * @return modified copy or this
   */
  public final ImmutableResolvedChannelData withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    // Returns this unchanged when the new id is equal, so callers must not count on getting a
    // distinct object.
    if (this.id.equals(newValue)) return this;
    return new ImmutableResolvedChannelData(
        this,
        newValue,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code guildId} attribute changed to the provided value.
   * This instance is equal to the instance on which this method was called, if the attribute has the same value as the new one
   * @param value value to replace
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withGuildId(Possible<Id> value) {
    // value must be non-null. Pass Possible.absent() to remove the attribute.
    Possible<Id> newValue = Objects.requireNonNull(value);
    // Unlike withId and withType, this and the other with-methods build a new instance on every
    // call, even when the value is unchanged. The result is equal to this but is not the same
    // object.
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        newValue,
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code guildId} attribute changed to the provided value.
   * This is a convenient alternative to the default "with" method.
   * This instance is equal to the instance on which this method was called, if the attribute has the same value as the new one
   * @param value value to replace
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withGuildId(long value) {
    // Always yields a present guildId. Use the Possible overload to make it absent.
    Possible<Id> newValue = Possible.of(Id.of(value));
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        newValue,
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code name} attribute changed to the provided value.
   * This instance is equal to the instance on which this method was called, if the attribute has the same value as the new one
   * @param value value to replace
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withName(Possible<Optional<String>> value) {
    Possible<Optional<String>> newValue = Objects.requireNonNull(value);
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        newValue,
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code name} attribute changed to the provided value.
   * @param value value to replace
   * @return modified copy or this
   * @deprecated is not able to distinguish absent and specified {@code null} value
   */
  @Deprecated
  public ImmutableResolvedChannelData withName(@Nullable String value) {
    // A null argument becomes a present, explicit null, never absence. Use the Possible overload
    // with Possible.absent() to drop the attribute.
    Possible<Optional<String>> newValue = Possible.of(Optional.ofNullable(value));
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        newValue,
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code name} attribute changed to the provided value.
   * Explicitly sets {@code null} to the attribute
   * @param value value to replace, can be {@code null}
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withNameOrNull(@Nullable String value) {
    // Produces exactly the same value as the deprecated withName(String): null means an explicit
    // null, not absence.
    Possible<Optional<String>> newValue = Possible.of(Optional.ofNullable(value));
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        newValue,
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code type} attribute changed to the provided value.
   * This instance is equal to the instance on which this method was called, if the attribute has the same value as the new one
   * @param value value to replace
   * @return modified copy or this
   */
  public final ImmutableResolvedChannelData withType(int value) {
    // Same short-circuit as withId: an unchanged type returns this.
    if (this.type == value) return this;
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        value,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code position} attribute changed to the provided value.
   * This instance is equal to the instance on which this method was called, if the attribute has the same value as the new one
   * @param value value to replace
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withPosition(Possible<Integer> value) {
    Possible<Integer> newValue = Objects.requireNonNull(value);
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        newValue,
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code position} attribute changed to the provided value.
   * This is a convenient alternative to the default "with" method.
   * @param value value to replace
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withPosition(Integer value) {
    Possible<Integer> newValue = Possible.of(value);
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        newValue,
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code flags} attribute changed to the provided value.
   * This instance is equal to the instance on which this method was called, if the attribute has the same value as the new one
   * @param value value to replace
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withFlags(Possible<Integer> value) {
    Possible<Integer> newValue = Objects.requireNonNull(value);
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        newValue,
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code flags} attribute changed to the provided value.
   * This is a convenient alternative to the default "with" method.
   * @param value value to replace
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withFlags(Integer value) {
    Possible<Integer> newValue = Possible.of(value);
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        newValue,
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code permissions} attribute changed to the provided value.
   * This instance is equal to the instance on which this method was called, if the attribute has the same value as the new one
   * @param value value to replace
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withPermissions(Possible<Optional<String>> value) {
    Possible<Optional<String>> newValue = Objects.requireNonNull(value);
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        newValue,
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code permissions} attribute changed to the provided value.
   * @param value value to replace
   * @return modified copy or this
   * @deprecated is not able to distinguish absent and specified {@code null} value
   */
  @Deprecated
  public ImmutableResolvedChannelData withPermissions(@Nullable String value) {
    Possible<Optional<String>> newValue = Possible.of(Optional.ofNullable(value));
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        newValue,
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code permissions} attribute changed to the provided value.
   * Explicitly sets {@code null} to the attribute
   * @param value value to replace, can be {@code null}
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withPermissionsOrNull(@Nullable String value) {
    Possible<Optional<String>> newValue = Possible.of(Optional.ofNullable(value));
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        newValue,
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code lastMessageId} attribute changed to the provided value.
   * This instance is equal to the instance on which this method was called, if the attribute has the same value as the new one
   * @param value value to replace
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withLastMessageId(Possible<Optional<Id>> value) {
    Possible<Optional<Id>> newValue = Objects.requireNonNull(value);
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        newValue,
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code lastMessageId} attribute changed to the provided value.
   * Can be {@code null}.
   * @param value value to replace
   * @return modified copy or this
   * @deprecated is not able to distinguish absent and specified {@code null} value
   */
  @Deprecated
  public ImmutableResolvedChannelData withLastMessageId(@Nullable Long value) {
    // A null argument maps to an explicit null (present, empty Optional), never to absence. A
    // non-null value is wrapped through Id.of.
    Possible<Optional<Id>> newValue = (value == null) ? Possible.of(Optional.empty()) : Possible.of(Optional.of(Id.of(value)));
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        newValue,
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code lastMessageId} attribute changed to the provided value.
   * This is a convenient alternative to the default "with" method.
   * @param value value to replace, can be {@code null}
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withLastMessageIdOrNull(@Nullable Long value) {
    // Same mapping as the deprecated withLastMessageId(Long).
    Possible<Optional<Id>> newValue = (value == null) ? Possible.of(Optional.empty()) : Possible.of(Optional.of(Id.of(value)));
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        newValue,
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code lastPinTimestamp} attribute changed to the provided value.
   * This instance is equal to the instance on which this method was called, if the attribute has the same value as the new one
   * @param value value to replace
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withLastPinTimestamp(Possible<Optional<String>> value) {
    Possible<Optional<String>> newValue = Objects.requireNonNull(value);
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        newValue,
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code lastPinTimestamp} attribute changed to the provided value.
   * @param value value to replace
   * @return modified copy or this
   * @deprecated is not able to distinguish absent and specified {@code null} value
   */
  @Deprecated
  public ImmutableResolvedChannelData withLastPinTimestamp(@Nullable String value) {
    Possible<Optional<String>> newValue = Possible.of(Optional.ofNullable(value));
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        newValue,
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code lastPinTimestamp} attribute changed to the provided value.
   * Explicitly sets {@code null} to the attribute
   * @param value value to replace, can be {@code null}
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withLastPinTimestampOrNull(@Nullable String value) {
    Possible<Optional<String>> newValue = Possible.of(Optional.ofNullable(value));
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        newValue,
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code nsfw} attribute changed to the provided value.
   * This instance is equal to the instance on which this method was called, if the attribute has the same value as the new one
   * @param value value to replace
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withNsfw(Possible<Boolean> value) {
    Possible<Boolean> newValue = Objects.requireNonNull(value);
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        newValue,
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code nsfw} attribute changed to the provided value.
   * This is a convenient alternative to the default "with" method.
   * @param value value to replace
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withNsfw(Boolean value) {
    Possible<Boolean> newValue = Possible.of(value);
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        newValue,
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code threadMetadata} attribute changed to the provided value.
   * This instance is equal to the instance on which this method was called, if the attribute has the same value as the new one
   * @param value value to replace
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withThreadMetadata(Possible<ThreadMetadata> value) {
    Possible<ThreadMetadata> newValue = Objects.requireNonNull(value);
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        newValue,
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code threadMetadata} attribute changed to the provided value.
   * This is a convenient alternative to the default "with" method.
   * @param value value to replace
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withThreadMetadata(ThreadMetadata value) {
    Possible<ThreadMetadata> newValue = Possible.of(value);
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        newValue,
        this.parentId(),
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code parentId} attribute changed to the provided value.
   * This instance is equal to the instance on which this method was called, if the attribute has the same value as the new one
   * @param value value to replace
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withParentId(Possible<Optional<Id>> value) {
    Possible<Optional<Id>> newValue = Objects.requireNonNull(value);
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        newValue,
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code parentId} attribute changed to the provided value.
   * Can be {@code null}.
   * @param value value to replace
   * @return modified copy or this
   * @deprecated is not able to distinguish absent and specified {@code null} value
   */
  @Deprecated
  public ImmutableResolvedChannelData withParentId(@Nullable Long value) {
    // A null argument maps to an explicit null parent, never to absence.
    Possible<Optional<Id>> newValue = (value == null) ? Possible.of(Optional.empty()) : Possible.of(Optional.of(Id.of(value)));
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        newValue,
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code parentId} attribute changed to the provided value.
   * This is a convenient alternative to the default "with" method.
   * @param value value to replace, can be {@code null}
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withParentIdOrNull(@Nullable Long value) {
    // Same mapping as the deprecated withParentId(Long).
    Possible<Optional<Id>> newValue = (value == null) ? Possible.of(Optional.empty()) : Possible.of(Optional.of(Id.of(value)));
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        newValue,
        this.rateLimitPerUser(),
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code rateLimitPerUser} attribute changed to the provided value.
   * This instance is equal to the instance on which this method was called, if the attribute has the same value as the new one
   * @param value value to replace
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withRateLimitPerUser(Possible<Integer> value) {
    Possible<Integer> newValue = Objects.requireNonNull(value);
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        newValue,
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code rateLimitPerUser} attribute changed to the provided value.
   * This is a convenient alternative to the default "with" method.
   * @param value value to replace
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withRateLimitPerUser(Integer value) {
    Possible<Integer> newValue = Possible.of(value);
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        newValue,
        this.topic());
  }

  /**
   * Copy the current immutable object with {@code topic} attribute changed to the provided value.
   * This instance is equal to the instance on which this method was called, if the attribute has the same value as the new one
   * @param value value to replace
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withTopic(Possible<Optional<String>> value) {
    Possible<Optional<String>> newValue = Objects.requireNonNull(value);
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        newValue);
  }

  /**
   * Copy the current immutable object with {@code topic} attribute changed to the provided value.
   * @param value value to replace
   * @return modified copy or this
   * @deprecated is not able to distinguish absent and specified {@code null} value
   */
  @Deprecated
  public ImmutableResolvedChannelData withTopic(@Nullable String value) {
    Possible<Optional<String>> newValue = Possible.of(Optional.ofNullable(value));
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        newValue);
  }

  /**
   * Copy the current immutable object with {@code topic} attribute changed to the provided value.
   * Explicitly sets {@code null} to the attribute
   * @param value value to replace, can be {@code null}
   * @return modified copy or this
   */
  public ImmutableResolvedChannelData withTopicOrNull(@Nullable String value) {
    Possible<Optional<String>> newValue = Possible.of(Optional.ofNullable(value));
    return new ImmutableResolvedChannelData(
        this,
        this.id,
        this.guildId(),
        this.name(),
        this.type,
        this.position(),
        this.flags(),
        this.permissions(),
        this.lastMessageId(),
        this.lastPinTimestamp(),
        this.nsfw(),
        this.threadMetadata(),
        this.parentId(),
        this.rateLimitPerUser(),
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResolvedChannelData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // The identity check skips the attribute-by-attribute comparison when an instance is compared
    // with itself.
    if (this == another) return true;
    // instanceof limits equality to this class. Another ResolvedChannelData implementation with
    // the same values, including Json, is never equal to an instance of this one.
    return another instanceof ImmutableResolvedChannelData
        && equalTo(0, (ImmutableResolvedChannelData) another);
  }

  /**
   * Compares the rebuilt getter values rather than the raw fields. The absent and isNull flags
   * therefore take part in equality, while placeholder values behind an absent flag never do. type
   * is compared as a primitive.
   */
  private boolean equalTo(int synthetic, ImmutableResolvedChannelData another) {
    return id.equals(another.id)
        && guildId().equals(another.guildId())
        && name().equals(another.name())
        && type == another.type
        && position().equals(another.position())
        && flags().equals(another.flags())
        && permissions().equals(another.permissions())
        && lastMessageId().equals(another.lastMessageId())
        && lastPinTimestamp().equals(another.lastPinTimestamp())
        && nsfw().equals(another.nsfw())
        && threadMetadata().equals(another.threadMetadata())
        && parentId().equals(another.parentId())
        && rateLimitPerUser().equals(another.rateLimitPerUser())
        && topic().equals(another.topic());
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code guildId}, {@code name}, {@code type}, {@code position}, {@code flags}, {@code permissions}, {@code lastMessageId}, {@code lastPinTimestamp}, {@code nsfw}, {@code threadMetadata}, {@code parentId}, {@code rateLimitPerUser}, {@code topic}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h + (h << 5) is h * 33, so each step computes h = h * 33 + x, starting from 5381. Example:
    // with an id hash of 0 the first step gives 5381 * 33 = 177573. Overflow wraps silently in int
    // arithmetic. The hash must cover the same attributes as equalTo so that equal instances hash
    // equally.
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + guildId().hashCode();
    h += (h << 5) + name().hashCode();
    // type is added as its raw int value rather than through a hashCode call.
    h += (h << 5) + type;
    h += (h << 5) + position().hashCode();
    h += (h << 5) + flags().hashCode();
    h += (h << 5) + permissions().hashCode();
    h += (h << 5) + lastMessageId().hashCode();
    h += (h << 5) + lastPinTimestamp().hashCode();
    h += (h << 5) + nsfw().hashCode();
    h += (h << 5) + threadMetadata().hashCode();
    h += (h << 5) + parentId().hashCode();
    h += (h << 5) + rateLimitPerUser().hashCode();
    h += (h << 5) + topic().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ResolvedChannelData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // id is printed raw. Every other attribute is printed through its rebuilt Possible, so
    // absence, explicit null and a stored value print differently.
    return "ResolvedChannelData{"
        + "id=" + id
        + ", guildId=" + guildId().toString()
        + ", name=" + name().toString()
        + ", type=" + type
        + ", position=" + position().toString()
        + ", flags=" + flags().toString()
        + ", permissions=" + permissions().toString()
        + ", lastMessageId=" + lastMessageId().toString()
        + ", lastPinTimestamp=" + lastPinTimestamp().toString()
        + ", nsfw=" + nsfw().toString()
        + ", threadMetadata=" + threadMetadata().toString()
        + ", parentId=" + parentId().toString()
        + ", rateLimitPerUser=" + rateLimitPerUser().toString()
        + ", topic=" + topic().toString()
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements ResolvedChannelData {
    /**
     * Field auto-detection is turned off, so only the annotated setters bind. Every Possible field
     * starts absent, so a key missing from the JSON stays absent.
     */
    @Nullable String id;
    Possible<Id> guildId = Possible.absent();
    Possible<Optional<String>> name = Possible.absent();
    int type;
    /**
     * type is a primitive whose default 0 cannot mark a missing key. setType therefore records
     * that it ran, and fromJson forwards type only when it did.
     */
    boolean typeIsSet;
    Possible<Integer> position = Possible.absent();
    Possible<Integer> flags = Possible.absent();
    Possible<Optional<String>> permissions = Possible.absent();
    Possible<Optional<Id>> lastMessageId = Possible.absent();
    Possible<Optional<String>> lastPinTimestamp = Possible.absent();
    Possible<Boolean> nsfw = Possible.absent();
    Possible<ThreadMetadata> threadMetadata = Possible.absent();
    Possible<Optional<Id>> parentId = Possible.absent();
    Possible<Integer> rateLimitPerUser = Possible.absent();
    Possible<Optional<String>> topic = Possible.absent();

    @JsonProperty("id")
    public void setId(String id) {
      this.id = id;
    }

    @JsonProperty("guild_id")
    public void setGuildId(Possible<Id> guildId) {
      this.guildId = guildId;
    }

    @JsonProperty("name")
    public void setName(Possible<Optional<String>> name) {
      this.name = name;
    }

    /**
     * Marks type as supplied even when the value is 0, which fromJson relies on.
     */
    @JsonProperty("type")
    public void setType(int type) {
      this.type = type;
      this.typeIsSet = true;
    }

    @JsonProperty("position")
    public void setPosition(Possible<Integer> position) {
      this.position = position;
    }

    @JsonProperty("flags")
    public void setFlags(Possible<Integer> flags) {
      this.flags = flags;
    }

    @JsonProperty("permissions")
    public void setPermissions(Possible<Optional<String>> permissions) {
      this.permissions = permissions;
    }

    @JsonProperty("last_message_id")
    public void setLastMessageId(Possible<Optional<Id>> lastMessageId) {
      this.lastMessageId = lastMessageId;
    }

    @JsonProperty("last_pin_timestamp")
    public void setLastPinTimestamp(Possible<Optional<String>> lastPinTimestamp) {
      this.lastPinTimestamp = lastPinTimestamp;
    }

    @JsonProperty("nsfw")
    public void setNsfw(Possible<Boolean> nsfw) {
      this.nsfw = nsfw;
    }

    @JsonProperty("thread_metadata")
    public void setThreadMetadata(Possible<ThreadMetadata> threadMetadata) {
      this.threadMetadata = threadMetadata;
    }

    @JsonProperty("parent_id")
    public void setParentId(Possible<Optional<Id>> parentId) {
      this.parentId = parentId;
    }

    @JsonProperty("rate_limit_per_user")
    public void setRateLimitPerUser(Possible<Integer> rateLimitPerUser) {
      this.rateLimitPerUser = rateLimitPerUser;
    }

    @JsonProperty("topic")
    public void setTopic(Possible<Optional<String>> topic) {
      this.topic = topic;
    }

    /**
     * These accessors throw. A Json instance only carries setter results into fromJson and is
     * never read through the interface.
     */
    @Override
    public String id() { throw new UnsupportedOperationException(); }

    @Override
    public Possible<Id> guildId() { throw new UnsupportedOperationException(); }

    @Override
    public Possible<Optional<String>> name() { throw new UnsupportedOperationException(); }

    @Override
    public int type() { throw new UnsupportedOperationException(); }

    @Override
    public Possible<Integer> position() { throw new UnsupportedOperationException(); }

    @Override
    public Possible<Integer> flags() { throw new UnsupportedOperationException(); }

    @Override
    public Possible<Optional<String>> permissions() { throw new UnsupportedOperationException(); }

    @Override
    public Possible<Optional<Id>> lastMessageId() { throw new UnsupportedOperationException(); }

    @Override
    public Possible<Optional<String>> lastPinTimestamp() { throw new UnsupportedOperationException(); }

    @Override
    public Possible<Boolean> nsfw() { throw new UnsupportedOperationException(); }

    @Override
    public Possible<ThreadMetadata> threadMetadata() { throw new UnsupportedOperationException(); }

    @Override
    public Possible<Optional<Id>> parentId() { throw new UnsupportedOperationException(); }

    @Override
    public Possible<Integer> rateLimitPerUser() { throw new UnsupportedOperationException(); }

    @Override
    public Possible<Optional<String>> topic() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableResolvedChannelData fromJson(Json json) {
    // Delegating creator: Jackson fills a Json object first, and this method copies it into a
    // builder. A missing "id" or "type" leaves its init bit set, so build throws
    // IllegalStateException naming the missing attribute.
    Builder builder = ImmutableResolvedChannelData.builder();
    // json.id stays null when the key was missing. Skipping the call leaves INIT_BIT_ID set, so
    // build fails and names id.
    if (json.id != null) {
      builder.id(json.id);
    }
    // The Possible fields start absent, so this null check only matters if a setter was handed
    // null. In that case the builder keeps its own absent default.
    if (json.guildId != null) {
      builder.guildId(json.guildId);
    }
    if (json.name != null) {
      builder.name(json.name);
    }
    // Forwards type only when setType ran, because 0 is a valid value and cannot mark absence.
    if (json.typeIsSet) {
      builder.type(json.type);
    }
    if (json.position != null) {
      builder.position(json.position);
    }
    if (json.flags != null) {
      builder.flags(json.flags);
    }
    if (json.permissions != null) {
      builder.permissions(json.permissions);
    }
    if (json.lastMessageId != null) {
      builder.lastMessageId(json.lastMessageId);
    }
    if (json.lastPinTimestamp != null) {
      builder.lastPinTimestamp(json.lastPinTimestamp);
    }
    if (json.nsfw != null) {
      builder.nsfw(json.nsfw);
    }
    if (json.threadMetadata != null) {
      builder.threadMetadata(json.threadMetadata);
    }
    if (json.parentId != null) {
      builder.parentId(json.parentId);
    }
    if (json.rateLimitPerUser != null) {
      builder.rateLimitPerUser(json.rateLimitPerUser);
    }
    if (json.topic != null) {
      builder.topic(json.topic);
    }
    return builder.build();
  }

  /**
   * Construct a new immutable {@code ResolvedChannelData} instance.
   * @param id The value for the {@code id} attribute
   * @param guildId The value for the {@code guildId} attribute
   * @param name The value for the {@code name} attribute
   * @param type The value for the {@code type} attribute
   * @param position The value for the {@code position} attribute
   * @param flags The value for the {@code flags} attribute
   * @param permissions The value for the {@code permissions} attribute
   * @param lastMessageId The value for the {@code lastMessageId} attribute
   * @param lastPinTimestamp The value for the {@code lastPinTimestamp} attribute
   * @param nsfw The value for the {@code nsfw} attribute
   * @param threadMetadata The value for the {@code threadMetadata} attribute
   * @param parentId The value for the {@code parentId} attribute
   * @param rateLimitPerUser The value for the {@code rateLimitPerUser} attribute
   * @param topic The value for the {@code topic} attribute
   * @return An immutable ImmutableResolvedChannelData instance
   */
  public static ImmutableResolvedChannelData of(String id, Possible<Id> guildId, Possible<Optional<String>> name, int type, Possible<Integer> position, Possible<Integer> flags, Possible<Optional<String>> permissions, Possible<Optional<Id>> lastMessageId, Possible<Optional<String>> lastPinTimestamp, Possible<Boolean> nsfw, Possible<ThreadMetadata> threadMetadata, Possible<Optional<Id>> parentId, Possible<Integer> rateLimitPerUser, Possible<Optional<String>> topic) {
    // Same preconditions as the constructor: none of the Possible arguments may be null, and id is
    // checked.
    return new ImmutableResolvedChannelData(id, guildId, name, type, position, flags, permissions, lastMessageId, lastPinTimestamp, nsfw, threadMetadata, parentId, rateLimitPerUser, topic);
  }

  /**
   * Creates an immutable copy of a {@link ResolvedChannelData} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ResolvedChannelData instance
   */
  public static ImmutableResolvedChannelData copyOf(ResolvedChannelData instance) {
    // An instance that is already of this class is returned as is, with no copy. Any other
    // implementation is read through its accessors, and a null id from it fails in Builder.id.
    if (instance instanceof ImmutableResolvedChannelData) {
      return (ImmutableResolvedChannelData) instance;
    }
    return ImmutableResolvedChannelData.builder()
        .from(instance)
        .build();
  }

  /**
   * Returns {@code true} if the optional attribute {@code guildId} is present.
   * @return {@code true} is the attribute is present, {@code false} otherwise
   */
  public boolean isGuildIdPresent() {
    // Returns whether the attribute was supplied at all.
    return !guildId_absent;
  }

  /**
   * Returns the value of the {@code guildId} attribute.
   * @return value of attribute or {@code defaultValue} if absent
   */
  public long guildIdOrElse(long defaultValue) {
    // guildId has no explicit-null state, so a present guildId always yields its stored id.
    // defaultValue is used only when the attribute is absent.
    return !guildId_absent ? guildId_value : defaultValue;
  }

  /**
   * Returns {@code true} if the optional attribute {@code name} is present.
   * @return {@code true} is the attribute is present, {@code false} otherwise
   */
  public boolean isNamePresent() {
    return !name_absent;
  }

  /**
   * Returns the value of the {@code name} attribute.
   * @return value of attribute or {@code defaultValue} if absent
   */
  public String nameOrElse(String defaultValue) {
    // defaultValue replaces only an absent name. An explicit null name comes back as null.
    return !name_absent ? name_value : defaultValue;
  }

  /**
   * Returns {@code true} if the optional attribute {@code position} is present.
   * @return {@code true} is the attribute is present, {@code false} otherwise
   */
  public boolean isPositionPresent() {
    return !position_absent;
  }

  /**
   * Returns the value of the {@code position} attribute.
   * @return value of attribute or {@code defaultValue} if absent
   */
  public Integer positionOrElse(Integer defaultValue) {
    // defaultValue applies only when position is absent.
    return !position_absent ? position_value : defaultValue;
  }

  /**
   * Returns {@code true} if the optional attribute {@code flags} is present.
   * @return {@code true} is the attribute is present, {@code false} otherwise
   */
  public boolean isFlagsPresent() {
    return !flags_absent;
  }

  /**
   * Returns the value of the {@code flags} attribute.
   * @return value of attribute or {@code defaultValue} if absent
   */
  public Integer flagsOrElse(Integer defaultValue) {
    return !flags_absent ? flags_value : defaultValue;
  }

  /**
   * Returns {@code true} if the optional attribute {@code permissions} is present.
   * @return {@code true} is the attribute is present, {@code false} otherwise
   */
  public boolean isPermissionsPresent() {
    return !permissions_absent;
  }

  /**
   * Returns the value of the {@code permissions} attribute.
   * @return value of attribute or {@code defaultValue} if absent
   */
  public String permissionsOrElse(String defaultValue) {
    // defaultValue replaces only an absent permissions value. An explicit null comes back as null.
    return !permissions_absent ? permissions_value : defaultValue;
  }

  /**
   * Returns {@code true} if the optional attribute {@code lastMessageId} is present.
   * @return {@code true} is the attribute is present, {@code false} otherwise
   */
  public boolean isLastMessageIdPresent() {
    // Also true when lastMessageId is an explicit null. Call lastMessageId() to tell the two cases
    // apart.
    return !lastMessageId_absent;
  }

  /**
   * Returns the value of the {@code lastMessageId} attribute.
   * @return value of attribute or {@code defaultValue} if absent
   */
  public long lastMessageIdOrElse(long defaultValue) {
    return !lastMessageId_absent ? lastMessageId_value : defaultValue;
  }

  /**
   * Returns {@code true} if the optional attribute {@code lastPinTimestamp} is present.
   * @return {@code true} is the attribute is present, {@code false} otherwise
   */
  public boolean isLastPinTimestampPresent() {
    return !lastPinTimestamp_absent;
  }

  /**
   * Returns the value of the {@code lastPinTimestamp} attribute.
   * @return value of attribute or {@code defaultValue} if absent
   */
  public String lastPinTimestampOrElse(String defaultValue) {
    // defaultValue replaces only an absent timestamp. An explicit null comes back as null.
    return !lastPinTimestamp_absent ? lastPinTimestamp_value : defaultValue;
  }

  /**
   * Returns {@code true} if the optional attribute {@code nsfw} is present.
   * @return {@code true} is the attribute is present, {@code false} otherwise
   */
  public boolean isNsfwPresent() {
    return !nsfw_absent;
  }

  /**
   * Returns the value of the {@code nsfw} attribute.
   * @return value of attribute or {@code defaultValue} if absent
   */
  public Boolean nsfwOrElse(Boolean defaultValue) {
    return !nsfw_absent ? nsfw_value : defaultValue;
  }

  /**
   * Returns {@code true} if the optional attribute {@code threadMetadata} is present.
   * @return {@code true} is the attribute is present, {@code false} otherwise
   */
  public boolean isThreadMetadataPresent() {
    return !threadMetadata_absent;
  }

  /**
   * Returns the value of the {@code threadMetadata} attribute.
   * @return value of attribute or {@code defaultValue} if absent
   */
  public ThreadMetadata threadMetadataOrElse(ThreadMetadata defaultValue) {
    return !threadMetadata_absent ? threadMetadata_value : defaultValue;
  }

  /**
   * Returns {@code true} if the optional attribute {@code parentId} is present.
   * @return {@code true} is the attribute is present, {@code false} otherwise
   */
  public boolean isParentIdPresent() {
    // Also true when parentId is an explicit null. Call parentId() to tell the two cases apart.
    return !parentId_absent;
  }

  /**
   * Returns the value of the {@code parentId} attribute.
   * @return value of attribute or {@code defaultValue} if absent
   */
  public long parentIdOrElse(long defaultValue) {
    return !parentId_absent ? parentId_value : defaultValue;
  }

  /**
   * Returns {@code true} if the optional attribute {@code rateLimitPerUser} is present.
   * @return {@code true} is the attribute is present, {@code false} otherwise
   */
  public boolean isRateLimitPerUserPresent() {
    return !rateLimitPerUser_absent;
  }

  /**
   * Returns the value of the {@code rateLimitPerUser} attribute.
   * @return value of attribute or {@code defaultValue} if absent
   */
  public Integer rateLimitPerUserOrElse(Integer defaultValue) {
    return !rateLimitPerUser_absent ? rateLimitPerUser_value : defaultValue;
  }

  /**
   * Returns {@code true} if the optional attribute {@code topic} is present.
   * @return {@code true} is the attribute is present, {@code false} otherwise
   */
  public boolean isTopicPresent() {
    return !topic_absent;
  }

  /**
   * Returns the value of the {@code topic} attribute.
   * @return value of attribute or {@code defaultValue} if absent
   */
  public String topicOrElse(String defaultValue) {
    // defaultValue replaces only an absent topic. An explicit null comes back as null.
    return !topic_absent ? topic_value : defaultValue;
  }

  /**
   * Creates a builder for {@link ImmutableResolvedChannelData ImmutableResolvedChannelData}.
   * @return A new ImmutableResolvedChannelData builder
   */
  public static ImmutableResolvedChannelData.Builder builder() {
    // Each call returns a fresh builder with id and type unset and every optional attribute
    // absent.
    return new ImmutableResolvedChannelData.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResolvedChannelData ImmutableResolvedChannelData}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts as 0x3 with both bits set, and each
     * required setter clears its own bit. Example: after id() alone, initBits is 0x2 and build
     * reports [type].
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_TYPE = 0x2L;
    /**
     * Optional attributes need no bit: their fields start as Possible.absent(), which build
     * accepts as a final value.
     */
    private long initBits = 0x3L;

    private Possible<Id> guildId_possible = Possible.absent();
    private Possible<Optional<String>> name_possible = Possible.absent();
    private Possible<Integer> position_possible = Possible.absent();
    private Possible<Integer> flags_possible = Possible.absent();
    private Possible<Optional<String>> permissions_possible = Possible.absent();
    private Possible<Optional<Id>> lastMessageId_possible = Possible.absent();
    private Possible<Optional<String>> lastPinTimestamp_possible = Possible.absent();
    private Possible<Boolean> nsfw_possible = Possible.absent();
    private Possible<ThreadMetadata> threadMetadata_possible = Possible.absent();
    private Possible<Optional<Id>> parentId_possible = Possible.absent();
    private Possible<Integer> rateLimitPerUser_possible = Possible.absent();
    private Possible<Optional<String>> topic_possible = Possible.absent();
    /**
     * id is null only until id() is called, and build refuses to run while INIT_BIT_ID is still
     * set.
     */
    private @Nullable String id;
    private int type;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ResolvedChannelData} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ResolvedChannelData instance) {
      // Copies every attribute and overwrites anything set earlier on this builder. The instance's
      // id() must be non-null, and its Possible accessors are stored as returned.
      Objects.requireNonNull(instance, "instance");
      id(instance.id());
      guildId(instance.guildId());
      name(instance.name());
      type(instance.type());
      position(instance.position());
      flags(instance.flags());
      permissions(instance.permissions());
      lastMessageId(instance.lastMessageId());
      lastPinTimestamp(instance.lastPinTimestamp());
      nsfw(instance.nsfw());
      threadMetadata(instance.threadMetadata());
      parentId(instance.parentId());
      rateLimitPerUser(instance.rateLimitPerUser());
      topic(instance.topic());
      return this;
    }

    /**
     * Initializes the value for the {@link ResolvedChannelData#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      // Rejects null at once with "id" as the message, so after this call build can never see a
      // null id.
      this.id = Objects.requireNonNull(id, "id");
      // Clearing the bit marks id as supplied. Calling id() again only replaces the value.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link ResolvedChannelData#guildId() guildId} to guildId.
     * A shorthand for {@code guildId(Id.of(value))}.
     * @param value The value for guildId
     * @return {@code this} builder for chained invocation
     */
    public Builder guildId(String value) {
      this.guildId_possible = Possible.of(Id.of(value));
      return this;
    }

    /**
     * Initializes the optional value {@link ResolvedChannelData#guildId() guildId} to guildId.
     * A shorthand for {@code guildId(Id.of(value))}.
     * @param value The value for guildId
     * @return {@code this} builder for chained invocation
     */
    public Builder guildId(long value) {
      this.guildId_possible = Possible.of(Id.of(value));
      return this;
    }

    /**
     * Initializes the optional value {@link ResolvedChannelData#guildId() guildId} to guildId.
     * @param value The value for guildId
     * @return {@code this} builder for chained invocation
     */
    public Builder guildId(Id value) {
      this.guildId_possible = Possible.of(value);
      return this;
    }

    /**
     * Initializes the value for the {@link ResolvedChannelData#guildId() guildId} attribute.
     * @param guildId The value for guildId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("guild_id")
    public Builder guildId(Possible<Id> guildId) {
      // Stored as given without a check. The constructor dereferences it during build, so it must
      // not be null.
      this.guildId_possible = guildId;
      return this;
    }

    /**
     * Initializes the value for the {@link ResolvedChannelData#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    public Builder name(Possible<Optional<String>> name) {
      this.name_possible = name;
      return this;
    }

    @Deprecated
    public Builder name(@Nullable String value) {
      // null records an explicit null, not absence. This overload cannot reset the attribute to
      // absent.
      this.name_possible = Possible.of(Optional.ofNullable(value));
      return this;
    }

    /**
     * Initializes the optional value {@link ResolvedChannelData#name() name} to name.
     * Explicitly sets {@code null} to the attribute
     * @param value The value for name, can be {@code null}
     * @return {@code this} builder for chained invocation
     */
    public Builder nameOrNull(@Nullable String value) {
      this.name_possible = Possible.of(Optional.ofNullable(value));
      return this;
    }

    /**
     * Initializes the value for the {@link ResolvedChannelData#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("type")
    public final Builder type(int type) {
      this.type = type;
      // type(0) also clears the bit, so an explicit zero counts as set. Only never calling type()
      // makes build fail.
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link ResolvedChannelData#position() position} attribute.
     * @param position The value for position 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("position")
    public Builder position(Possible<Integer> position) {
      this.position_possible = position;
      return this;
    }

    /**
     * Initializes the optional value {@link ResolvedChannelData#position() position} to position.
     * @param value The value for position
     * @return {@code this} builder for chained invocation
     */
    public Builder position(Integer value) {
      this.position_possible = Possible.of(value);
      return this;
    }

    /**
     * Initializes the value for the {@link ResolvedChannelData#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("flags")
    public Builder flags(Possible<Integer> flags) {
      this.flags_possible = flags;
      return this;
    }

    /**
     * Initializes the optional value {@link ResolvedChannelData#flags() flags} to flags.
     * @param value The value for flags
     * @return {@code this} builder for chained invocation
     */
    public Builder flags(Integer value) {
      this.flags_possible = Possible.of(value);
      return this;
    }

    /**
     * Initializes the value for the {@link ResolvedChannelData#permissions() permissions} attribute.
     * @param permissions The value for permissions 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("permissions")
    public Builder permissions(Possible<Optional<String>> permissions) {
      this.permissions_possible = permissions;
      return this;
    }

    @Deprecated
    public Builder permissions(@Nullable String value) {
      this.permissions_possible = Possible.of(Optional.ofNullable(value));
      return this;
    }

    /**
     * Initializes the optional value {@link ResolvedChannelData#permissions() permissions} to permissions.
     * Explicitly sets {@code null} to the attribute
     * @param value The value for permissions, can be {@code null}
     * @return {@code this} builder for chained invocation
     */
    public Builder permissionsOrNull(@Nullable String value) {
      this.permissions_possible = Possible.of(Optional.ofNullable(value));
      return this;
    }

    /**
     * Initializes the optional value {@link ResolvedChannelData#lastMessageId() lastMessageId} to lastMessageId.
     * A shorthand for {@code lastMessageId(Id.of(value))}.
     * @param value The value for lastMessageId
     * @return {@code this} builder for chained invocation
     */
    public Builder lastMessageId(String value) {
      // The String, long and Id overloads always store a present, non-null id. For an explicit
      // null, use the Possible overload with Possible.of(Optional.empty()).
      this.lastMessageId_possible = Possible.of(Optional.of(Id.of(value)));
      return this;
    }

    /**
     * Initializes the optional value {@link ResolvedChannelData#lastMessageId() lastMessageId} to lastMessageId.
     * A shorthand for {@code lastMessageId(Id.of(value))}.
     * @param value The value for lastMessageId
     * @return {@code this} builder for chained invocation
     */
    public Builder lastMessageId(long value) {
      this.lastMessageId_possible = Possible.of(Optional.of(Id.of(value)));
      return this;
    }

    /**
     * Initializes the optional value {@link ResolvedChannelData#lastMessageId() lastMessageId} to lastMessageId.
     * @param value The value for lastMessageId
     * @return {@code this} builder for chained invocation
     */
    public Builder lastMessageId(Id value) {
      this.lastMessageId_possible = Possible.of(Optional.of(value));
      return this;
    }

    /**
     * Initializes the value for the {@link ResolvedChannelData#lastMessageId() lastMessageId} attribute.
     * @param lastMessageId The value for lastMessageId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("last_message_id")
    public Builder lastMessageId(Possible<Optional<Id>> lastMessageId) {
      this.lastMessageId_possible = lastMessageId;
      return this;
    }

    /**
     * Initializes the value for the {@link ResolvedChannelData#lastPinTimestamp() lastPinTimestamp} attribute.
     * @param lastPinTimestamp The value for lastPinTimestamp 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("last_pin_timestamp")
    public Builder lastPinTimestamp(Possible<Optional<String>> lastPinTimestamp) {
      this.lastPinTimestamp_possible = lastPinTimestamp;
      return this;
    }

    @Deprecated
    public Builder lastPinTimestamp(@Nullable String value) {
      this.lastPinTimestamp_possible = Possible.of(Optional.ofNullable(value));
      return this;
    }

    /**
     * Initializes the optional value {@link ResolvedChannelData#lastPinTimestamp() lastPinTimestamp} to lastPinTimestamp.
     * Explicitly sets {@code null} to the attribute
     * @param value The value for lastPinTimestamp, can be {@code null}
     * @return {@code this} builder for chained invocation
     */
    public Builder lastPinTimestampOrNull(@Nullable String value) {
      this.lastPinTimestamp_possible = Possible.of(Optional.ofNullable(value));
      return this;
    }

    /**
     * Initializes the value for the {@link ResolvedChannelData#nsfw() nsfw} attribute.
     * @param nsfw The value for nsfw 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("nsfw")
    public Builder nsfw(Possible<Boolean> nsfw) {
      this.nsfw_possible = nsfw;
      return this;
    }

    /**
     * Initializes the optional value {@link ResolvedChannelData#nsfw() nsfw} to nsfw.
     * @param value The value for nsfw
     * @return {@code this} builder for chained invocation
     */
    public Builder nsfw(Boolean value) {
      this.nsfw_possible = Possible.of(value);
      return this;
    }

    /**
     * Initializes the value for the {@link ResolvedChannelData#threadMetadata() threadMetadata} attribute.
     * @param threadMetadata The value for threadMetadata 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("thread_metadata")
    public Builder threadMetadata(Possible<ThreadMetadata> threadMetadata) {
      this.threadMetadata_possible = threadMetadata;
      return this;
    }

    /**
     * Initializes the optional value {@link ResolvedChannelData#threadMetadata() threadMetadata} to threadMetadata.
     * @param value The value for threadMetadata
     * @return {@code this} builder for chained invocation
     */
    public Builder threadMetadata(ThreadMetadata value) {
      this.threadMetadata_possible = Possible.of(value);
      return this;
    }

    /**
     * Initializes the optional value {@link ResolvedChannelData#parentId() parentId} to parentId.
     * A shorthand for {@code parentId(Id.of(value))}.
     * @param value The value for parentId
     * @return {@code this} builder for chained invocation
     */
    public Builder parentId(String value) {
      // Like the lastMessageId shorthands, these overloads always store a present, non-null
      // parent.
      this.parentId_possible = Possible.of(Optional.of(Id.of(value)));
      return this;
    }

    /**
     * Initializes the optional value {@link ResolvedChannelData#parentId() parentId} to parentId.
     * A shorthand for {@code parentId(Id.of(value))}.
     * @param value The value for parentId
     * @return {@code this} builder for chained invocation
     */
    public Builder parentId(long value) {
      this.parentId_possible = Possible.of(Optional.of(Id.of(value)));
      return this;
    }

    /**
     * Initializes the optional value {@link ResolvedChannelData#parentId() parentId} to parentId.
     * @param value The value for parentId
     * @return {@code this} builder for chained invocation
     */
    public Builder parentId(Id value) {
      this.parentId_possible = Possible.of(Optional.of(value));
      return this;
    }

    /**
     * Initializes the value for the {@link ResolvedChannelData#parentId() parentId} attribute.
     * @param parentId The value for parentId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("parent_id")
    public Builder parentId(Possible<Optional<Id>> parentId) {
      this.parentId_possible = parentId;
      return this;
    }

    /**
     * Initializes the value for the {@link ResolvedChannelData#rateLimitPerUser() rateLimitPerUser} attribute.
     * @param rateLimitPerUser The value for rateLimitPerUser 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rate_limit_per_user")
    public Builder rateLimitPerUser(Possible<Integer> rateLimitPerUser) {
      this.rateLimitPerUser_possible = rateLimitPerUser;
      return this;
    }

    /**
     * Initializes the optional value {@link ResolvedChannelData#rateLimitPerUser() rateLimitPerUser} to rateLimitPerUser.
     * @param value The value for rateLimitPerUser
     * @return {@code this} builder for chained invocation
     */
    public Builder rateLimitPerUser(Integer value) {
      this.rateLimitPerUser_possible = Possible.of(value);
      return this;
    }

    /**
     * Initializes the value for the {@link ResolvedChannelData#topic() topic} attribute.
     * @param topic The value for topic 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("topic")
    public Builder topic(Possible<Optional<String>> topic) {
      this.topic_possible = topic;
      return this;
    }

    @Deprecated
    public Builder topic(@Nullable String value) {
      this.topic_possible = Possible.of(Optional.ofNullable(value));
      return this;
    }

    /**
     * Initializes the optional value {@link ResolvedChannelData#topic() topic} to topic.
     * Explicitly sets {@code null} to the attribute
     * @param value The value for topic, can be {@code null}
     * @return {@code this} builder for chained invocation
     */
    public Builder topicOrNull(@Nullable String value) {
      this.topic_possible = Possible.of(Optional.ofNullable(value));
      return this;
    }

    /**
     * Builds a new {@link ImmutableResolvedChannelData ImmutableResolvedChannelData}.
     * @return An immutable instance of ResolvedChannelData
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableResolvedChannelData build() {
      // Any bit still set means a required attribute was never supplied. The message lists each
      // missing one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // null is passed as original. The copy constructor decodes the Possible values exactly as
      // the public one does.
      return new ImmutableResolvedChannelData(
          null,
          id,
          guildId_build(),
          name_build(),
          type,
          position_build(),
          flags_build(),
          permissions_build(),
          lastMessageId_build(),
          lastPinTimestamp_build(),
          nsfw_build(),
          threadMetadata_build(),
          parentId_build(),
          rateLimitPerUser_build(),
          topic_build());
    }

    /**
     * Bits are checked in a fixed order, so with both missing the message reads [id, type].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      return "Cannot build ResolvedChannelData, some of required attributes are not set " + attributes;
    }

    private Possible<Id> guildId_build() {
      return guildId_possible;
    }

    private Possible<Optional<String>> name_build() {
      return name_possible;
    }

    private Possible<Integer> position_build() {
      return position_possible;
    }

    private Possible<Integer> flags_build() {
      return flags_possible;
    }

    private Possible<Optional<String>> permissions_build() {
      return permissions_possible;
    }

    private Possible<Optional<Id>> lastMessageId_build() {
      return lastMessageId_possible;
    }

    private Possible<Optional<String>> lastPinTimestamp_build() {
      return lastPinTimestamp_possible;
    }

    private Possible<Boolean> nsfw_build() {
      return nsfw_possible;
    }

    private Possible<ThreadMetadata> threadMetadata_build() {
      return threadMetadata_possible;
    }

    private Possible<Optional<Id>> parentId_build() {
      return parentId_possible;
    }

    private Possible<Integer> rateLimitPerUser_build() {
      return rateLimitPerUser_possible;
    }

    private Possible<Optional<String>> topic_build() {
      return topic_possible;
    }
  }
}
