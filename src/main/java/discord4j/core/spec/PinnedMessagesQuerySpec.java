package discord4j.core.spec;

import java.time.Instant;
import java.util.Objects;

import reactor.util.annotation.Nullable;

/**
 * Immutable implementation of {@link PinnedMessagesQuerySpecGenerator}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code PinnedMessagesQuerySpec.builder()}.
 */
@SuppressWarnings({"all"})
public final class PinnedMessagesQuerySpec implements PinnedMessagesQuerySpecGenerator {
  private final @Nullable Instant before;
  private final @Nullable Integer limit;

  // Gives the all-null shape stored in INSTANCE.
  private PinnedMessagesQuerySpec() {
    this.before = null;
    this.limit = null;
  }

  private PinnedMessagesQuerySpec(@Nullable Instant before, @Nullable Integer limit) {
    this.before = before;
    this.limit = limit;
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
   * Copy the current immutable object by setting a value for the {@link PinnedMessagesQuerySpecGenerator#before() before} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for before (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final PinnedMessagesQuerySpec withBefore(@Nullable Instant value) {
    // Reference equality only: a distinct but equal Instant builds a new object. validate may
    // still collapse the result to INSTANCE.
    if (this.before == value) return this;
    return validate(new PinnedMessagesQuerySpec(value, this.limit));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PinnedMessagesQuerySpecGenerator#limit() limit} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final PinnedMessagesQuerySpec withLimit(@Nullable Integer value) {
    if (Objects.equals(this.limit, value)) return this;
    // If the resulting before and limit are both null, validate returns the shared INSTANCE
    // instead of this new object.
    return validate(new PinnedMessagesQuerySpec(this.before, value));
  }

  /**
   * This instance is equal to all instances of {@code PinnedMessagesQuerySpec} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof PinnedMessagesQuerySpec
        && equalTo(0, (PinnedMessagesQuerySpec) another);
  }

  private boolean equalTo(int synthetic, PinnedMessagesQuerySpec another) {
    // There is no non-null field here, so both attributes are compared with null-safe
    // Objects.equals.
    return Objects.equals(before, another.before)
        && Objects.equals(limit, another.limit);
  }

  /**
   * Computes a hash code from attributes: {@code before}, {@code limit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + fieldHash scheme. When both fields are null the result is 5381 * 33 * 33 =
    // 5859909.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(before);
    h += (h << 5) + Objects.hashCode(limit);
    return h;
  }

  /**
   * Prints the immutable value {@code PinnedMessagesQuerySpec} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PinnedMessagesQuerySpec{"
        + "before=" + before
        + ", limit=" + limit
        + "}";
  }

  // While this initializer runs, INSTANCE is still null, so validate returns the argument
  // unchanged. That makes this object the canonical all-null instance.
  private static final PinnedMessagesQuerySpec INSTANCE = validate(new PinnedMessagesQuerySpec());

  /**
   * Creates an immutable instance of {@link PinnedMessagesQuerySpec}.
   * @return An immutable instance of PinnedMessagesQuerySpec
   */
  public static PinnedMessagesQuerySpec create() {
    return INSTANCE;
  }

  // Canonicalizes values. Any instance whose before and limit are both null is replaced by
  // INSTANCE, so create(), an empty build() and clearing both fields all yield the same object.
  // The null guard only matters during class initialization.
  private static PinnedMessagesQuerySpec validate(PinnedMessagesQuerySpec instance) {
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link PinnedMessagesQuerySpecGenerator} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PinnedMessagesQuerySpec instance
   */
  static PinnedMessagesQuerySpec copyOf(PinnedMessagesQuerySpecGenerator instance) {
    if (instance instanceof PinnedMessagesQuerySpec) {
      return (PinnedMessagesQuerySpec) instance;
    }
    // Goes through the builder, so a null before or limit on the source is skipped rather than
    // copied. For an instance with both null, build() still ends at INSTANCE.
    return PinnedMessagesQuerySpec.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link PinnedMessagesQuerySpec PinnedMessagesQuerySpec}.
   * <pre>
   * PinnedMessagesQuerySpec.builder()
   *    .before(java.time.Instant) // nullable {@link PinnedMessagesQuerySpecGenerator#before() before}
   *    .limit(Integer) // nullable {@link PinnedMessagesQuerySpecGenerator#limit() limit}
   *    .build();
   * </pre>
   * @return A new PinnedMessagesQuerySpec builder
   */
  public static PinnedMessagesQuerySpec.Builder builder() {
    return new PinnedMessagesQuerySpec.Builder();
  }

  /**
   * Builds instances of type {@link PinnedMessagesQuerySpec PinnedMessagesQuerySpec}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private @Nullable Instant before;
    private @Nullable Integer limit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PinnedMessagesQuerySpec} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final PinnedMessagesQuerySpec.Builder from(PinnedMessagesQuerySpec instance) {
      // The public overload accepts only the concrete type and widens it to reach the
      // package-private general version.
      return from((PinnedMessagesQuerySpecGenerator) instance);
    }

    /**
     * Null attributes on the source never overwrite the builder. For example, limit(10) followed
     * by from(a spec with a null limit) keeps 10. To clear a value, call limit(null) after from().
     */
    final PinnedMessagesQuerySpec.Builder from(PinnedMessagesQuerySpecGenerator instance) {
      Objects.requireNonNull(instance, "instance");
      Instant beforeValue = instance.before();
      if (beforeValue != null) {
        before(beforeValue);
      }
      Integer limitValue = instance.limit();
      if (limitValue != null) {
        limit(limitValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link PinnedMessagesQuerySpecGenerator#before() before} attribute (can be {@code null}).
     * If not set, this attribute will have a null value.
     * @param before The value for before (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final PinnedMessagesQuerySpec.Builder before(@Nullable Instant before) {
      this.before = before;
      return this;
    }

    /**
     * Initializes the value for the {@link PinnedMessagesQuerySpecGenerator#limit() limit} attribute (can be {@code null}).
     * If not set, this attribute will have a null value.
     * @param limit The value for limit (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final PinnedMessagesQuerySpec.Builder limit(@Nullable Integer limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Builds a new {@link PinnedMessagesQuerySpec PinnedMessagesQuerySpec}.
     * @return An immutable instance of PinnedMessagesQuerySpec
     */
    public PinnedMessagesQuerySpec build() {
      // Every build passes through validate, so a builder with nothing set returns the shared
      // INSTANCE.
      return PinnedMessagesQuerySpec.validate(new PinnedMessagesQuerySpec(before, limit));
    }
  }
}
