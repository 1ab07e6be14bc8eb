package discord4j.core.spec;

import discord4j.core.object.entity.channel.MessageChannel;

import java.time.Instant;
import java.util.Objects;

import reactor.util.annotation.Nullable;

/**
 * Immutable implementation of {@link PinnedMessagesQueryFluxGenerator}.
 * <p>
 * Use the static factory method to create immutable instances:
 * {@code PinnedMessagesQueryFlux.of()}
 */
@SuppressWarnings({"all"})
public final class PinnedMessagesQueryFlux extends PinnedMessagesQueryFluxGenerator {
  private final @Nullable Instant before;
  private final @Nullable Integer limit;
  private final MessageChannel messageChannel;

  // Used only by of(): this is the one place where a null channel is rejected. before and limit
  // start out null.
  private PinnedMessagesQueryFlux(MessageChannel messageChannel) {
    this.messageChannel = Objects.requireNonNull(messageChannel, "messageChannel");
    this.before = null;
    this.limit = null;
  }

  // Does no null checks. Callers must pass a channel that is already non-null. withBefore and
  // withLimit reuse this.messageChannel, and withMessageChannel checks its argument first.
  private PinnedMessagesQueryFlux(@Nullable Instant before, @Nullable Integer limit, MessageChannel messageChannel) {
    this.before = before;
    this.limit = limit;
    this.messageChannel = messageChannel;
  }

  /**
   * @return The value of the {@code before} attribute
   */
  @Override
  public @Nullable Instant before() {
    return before;
  }

  /**
   * @return The value of the {@code limit} attribute
   */
  @Override
  public @Nullable Integer limit() {
    return limit;
  }

  /**
   * @return The value of the {@code messageChannel} attribute
   */
  @Override
  public MessageChannel messageChannel() {
    return messageChannel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PinnedMessagesQueryFluxGenerator#before() before} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for before (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final PinnedMessagesQueryFlux withBefore(@Nullable Instant value) {
    // This is a reference check, not equals(). Two distinct but equal Instant objects still
    // produce a new copy, while passing the same reference or null-to-null returns this.
    if (this.before == value) return this;
    return new PinnedMessagesQueryFlux(value, this.limit, this.messageChannel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PinnedMessagesQueryFluxGenerator#limit() limit} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final PinnedMessagesQueryFlux withLimit(@Nullable Integer value) {
    // Uses value equality, so setting the limit to a number it already holds returns this, even if
    // the Integer is a different box.
    if (Objects.equals(this.limit, value)) return this;
    return new PinnedMessagesQueryFlux(this.before, value, this.messageChannel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PinnedMessagesQueryFluxGenerator#messageChannel() messageChannel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for messageChannel
   * @return A modified copy of the {@code this} object
   */
  public final PinnedMessagesQueryFlux withMessageChannel(MessageChannel value) {
    // The reference test runs before the null check. The stored channel is never null, so a null
    // argument always falls through and throws NullPointerException.
    if (this.messageChannel == value) return this;
    MessageChannel newValue = Objects.requireNonNull(value, "messageChannel");
    return new PinnedMessagesQueryFlux(this.before, this.limit, newValue);
  }

  /**
   * This instance is equal to all instances of {@code PinnedMessagesQueryFlux} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof PinnedMessagesQueryFlux
        && equalTo(0, (PinnedMessagesQueryFlux) another);
  }

  // messageChannel.equals is called without a null guard. That relies on every constructor path
  // leaving messageChannel non-null.
  private boolean equalTo(int synthetic, PinnedMessagesQueryFlux another) {
    return Objects.equals(before, another.before)
        && Objects.equals(limit, another.limit)
        && messageChannel.equals(another.messageChannel);
  }

  /**
   * Computes a hash code from attributes: {@code before}, {@code limit}, {@code messageChannel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + fieldHash with int wraparound. With before and limit both
    // null, h goes 5381 -> 177573 -> 5859909, then becomes 193376997 plus the channel's hash.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(before);
    h += (h << 5) + Objects.hashCode(limit);
    h += (h << 5) + messageChannel.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PinnedMessagesQueryFlux} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PinnedMessagesQueryFlux{"
        + "before=" + before
        + ", limit=" + limit
        + ", messageChannel=" + messageChannel
        + "}";
  }

  /**
   * Construct a new immutable {@code PinnedMessagesQueryFlux} instance.
   * @param messageChannel The value for the {@code messageChannel} attribute
   * @return An immutable PinnedMessagesQueryFlux instance
   */
  public static PinnedMessagesQueryFlux of(MessageChannel messageChannel) {
    return new PinnedMessagesQueryFlux(messageChannel);
  }

  /**
   * Creates an immutable copy of a {@link PinnedMessagesQueryFluxGenerator} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PinnedMessagesQueryFlux instance
   */
  static PinnedMessagesQueryFlux copyOf(PinnedMessagesQueryFluxGenerator instance) {
    // The type is immutable, so an existing instance can be shared as is.
    if (instance instanceof PinnedMessagesQueryFlux) {
      return (PinnedMessagesQueryFlux) instance;
    }
    // of() runs first because it is the only path that requires and checks the channel.
    // withBefore(null) and withLimit(null) leave the fresh instance unchanged.
    return PinnedMessagesQueryFlux.of(instance.messageChannel())
        .withBefore(instance.before())
        .withLimit(instance.limit());
  }
}
