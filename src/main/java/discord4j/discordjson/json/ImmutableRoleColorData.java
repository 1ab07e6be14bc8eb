package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;

/**
 * Immutable role colour value. The primary colour is required. The secondary and tertiary colours
 * are optional: they are held as nullable Integers and exposed as Optional, so an absent colour is
 * stored as null, never as 0.
 */
public final class ImmutableRoleColorData implements RoleColorData {
  private final int primaryColor;
  private final @Nullable Integer secondaryColor;
  private final @Nullable Integer tertiaryColor;

  private ImmutableRoleColorData(
      int primaryColor,
      Optional<Integer> secondaryColor,
      Optional<Integer> tertiaryColor) {
    this.primaryColor = primaryColor;
    // Empty Optionals become null here, and the accessors turn null back into Optional.empty().
    this.secondaryColor = secondaryColor.orElse(null);
    this.tertiaryColor = tertiaryColor.orElse(null);
  }

  private ImmutableRoleColorData(
      ImmutableRoleColorData original,
      int primaryColor,
      @Nullable Integer secondaryColor,
      @Nullable Integer tertiaryColor) {
    this.primaryColor = primaryColor;
    this.secondaryColor = secondaryColor;
    this.tertiaryColor = tertiaryColor;
  }

  /**
   * Primary color
   * @return The value of the {@code primaryColor} attribute
   */
  @JsonProperty("primary_color")
  @Override
  public int primaryColor() {
    return primaryColor;
  }

  /**
   * Secondary color
   * @return The value of the {@code secondaryColor} attribute
   */
  @JsonProperty("secondary_color")
  @Override
  public Optional<Integer> secondaryColor() {
    return Optional.ofNullable(secondaryColor);
  }

  /**
   * Tertiary color
   * @return The value of the {@code tertiaryColor} attribute
   */
  @JsonProperty("tertiary_color")
  @Override
  public Optional<Integer> tertiaryColor() {
    return Optional.ofNullable(tertiaryColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RoleColorData#primaryColor() primaryColor} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryColor
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRoleColorData withPrimaryColor(int value) {
    // Returns the same instance when nothing changes, so reference identity can't be used to tell
    // whether a copy was made.
    if (this.primaryColor == value) return this;
    return new ImmutableRoleColorData(this, value, this.secondaryColor, this.tertiaryColor);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link RoleColorData#secondaryColor() secondaryColor} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for secondaryColor
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRoleColorData withSecondaryColor(int value) {
    // The int is boxed so it can be compared with the stored Integer through Objects.equals. The
    // result is always a present value.
    @Nullable Integer newValue = value;
    if (Objects.equals(this.secondaryColor, newValue)) return this;
    return new ImmutableRoleColorData(this, this.primaryColor, newValue, this.tertiaryColor);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link RoleColorData#secondaryColor() secondaryColor} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for secondaryColor
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRoleColorData withSecondaryColor(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    // Optional.empty() clears the colour; if it is already absent, this is returned unchanged. A
    // null Optional fails on orElse.
    if (Objects.equals(this.secondaryColor, value)) return this;
    return new ImmutableRoleColorData(this, this.primaryColor, value, this.tertiaryColor);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link RoleColorData#tertiaryColor() tertiaryColor} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for tertiaryColor
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRoleColorData withTertiaryColor(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.tertiaryColor, newValue)) return this;
    return new ImmutableRoleColorData(this, this.primaryColor, this.secondaryColor, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link RoleColorData#tertiaryColor() tertiaryColor} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for tertiaryColor
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRoleColorData withTertiaryColor(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.tertiaryColor, value)) return this;
    return new ImmutableRoleColorData(this, this.primaryColor, this.secondaryColor, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRoleColorData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRoleColorData
        && equalTo(0, (ImmutableRoleColorData) another);
  }

  /**
   * Boxed colours go through Objects.equals, not ==, because == on Integer compares references and
   * would treat equal values as different outside the small cached range.
   */
  private boolean equalTo(int synthetic, ImmutableRoleColorData another) {
    return primaryColor == another.primaryColor
        && Objects.equals(secondaryColor, another.secondaryColor)
        && Objects.equals(tertiaryColor, another.tertiaryColor);
  }

  /**
   * Computes a hash code from attributes: {@code primaryColor}, {@code secondaryColor}, {@code tertiaryColor}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + field, with int overflow wrapping silently. With primary 0
    // and both optionals absent (hashCode 0): 5381 gives 177573, then 5859909, then 193376997.
    int h = 5381;
    h += (h << 5) + primaryColor;
    h += (h << 5) + Objects.hashCode(secondaryColor);
    h += (h << 5) + Objects.hashCode(tertiaryColor);
    return h;
  }

  /**
   * Prints the immutable value {@code RoleColorData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("RoleColorData{");
    builder.append("primaryColor=").append(primaryColor);
    // Absent optional colours are left out of the text entirely instead of being printed as empty.
    if (secondaryColor != null) {
      builder.append(", ");
      builder.append("secondaryColor=").append(secondaryColor);
    }
    if (tertiaryColor != null) {
      builder.append(", ");
      builder.append("tertiaryColor=").append(tertiaryColor);
    }
    return builder.append("}").toString();
  }

  /**
   * JSON-bindable holder used while reading a {@code RoleColorData} from JSON.
   * @deprecated Do not use this type directly, it exists only for Jackson binding
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements RoleColorData {
    int primaryColor;
    /**
     * Tracks whether "primary_color" was seen. The int field alone can't tell an explicit 0 from a
     * missing key, because both leave it at 0.
     */
    boolean primaryColorIsSet;
    @Nullable Optional<Integer> secondaryColor = Optional.empty();
    @Nullable Optional<Integer> tertiaryColor = Optional.empty();
    @JsonProperty("primary_color")
    public void setPrimaryColor(int primaryColor) {
      this.primaryColor = primaryColor;
      this.primaryColorIsSet = true;
    }
    @JsonProperty("secondary_color")
    public void setSecondaryColor(Optional<Integer> secondaryColor) {
      this.secondaryColor = secondaryColor;
    }
    @JsonProperty("tertiary_color")
    public void setTertiaryColor(Optional<Integer> tertiaryColor) {
      this.tertiaryColor = tertiaryColor;
    }
    @Override
    public int primaryColor() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Integer> secondaryColor() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Integer> tertiaryColor() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of RoleColorData
   * @deprecated Do not use this method, it exists only for Jackson binding
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableRoleColorData fromJson(Json json) {
    Builder builder = ImmutableRoleColorData.builder();
    // A missing "primary_color" leaves the builder's required bit set, so build() throws
    // IllegalStateException naming primaryColor rather than defaulting it to 0.
    if (json.primaryColorIsSet) {
      builder.primaryColor(json.primaryColor);
    }
    // A null Optional is skipped, which keeps the builder's default of no colour.
    if (json.secondaryColor != null) {
      builder.secondaryColor(json.secondaryColor);
    }
    if (json.tertiaryColor != null) {
      builder.tertiaryColor(json.tertiaryColor);
    }
    return builder.build();
  }

  /**
   * Construct a new immutable {@code RoleColorData} instance.
   * @param primaryColor The value for the {@code primaryColor} attribute
   * @param secondaryColor The value for the {@code secondaryColor} attribute
   * @param tertiaryColor The value for the {@code tertiaryColor} attribute
   * @return An immutable RoleColorData instance
   */
  public static ImmutableRoleColorData of(int primaryColor, Optional<Integer> secondaryColor, Optional<Integer> tertiaryColor) {
    return new ImmutableRoleColorData(primaryColor, secondaryColor, tertiaryColor);
  }

  /**
   * Creates an immutable copy of a {@link RoleColorData} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RoleColorData instance
   */
  public static ImmutableRoleColorData copyOf(RoleColorData instance) {
    // An existing instance is returned as is; no copy is made.
    if (instance instanceof ImmutableRoleColorData) {
      return (ImmutableRoleColorData) instance;
    }
    return ImmutableRoleColorData.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRoleColorData ImmutableRoleColorData}.
   * <pre>
   * ImmutableRoleColorData.builder()
   *    .primaryColor(int) // required {@link RoleColorData#primaryColor() primaryColor}
   *    .secondaryColor(int) // optional {@link RoleColorData#secondaryColor() secondaryColor}
   *    .tertiaryColor(int) // optional {@link RoleColorData#tertiaryColor() tertiaryColor}
   *    .build();
   * </pre>
   * @return A new ImmutableRoleColorData builder
   */
  public static ImmutableRoleColorData.Builder builder() {
    return new ImmutableRoleColorData.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRoleColorData ImmutableRoleColorData}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_COLOR = 0x1L;
    /**
     * One bit per required attribute, starting set. primaryColor() clears it, and build() refuses
     * to run while any bit remains.
     */
    private long initBits = 0x1L;

    private int primaryColor;
    private @Nullable Integer secondaryColor;
    private @Nullable Integer tertiaryColor;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RoleColorData} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RoleColorData instance) {
      Objects.requireNonNull(instance, "instance");
      // The primary colour is always overwritten. Absent optionals leave whatever this builder
      // already holds, so from() merges rather than replaces.
      primaryColor(instance.primaryColor());
      Optional<Integer> secondaryColorOptional = instance.secondaryColor();
      if (secondaryColorOptional.isPresent()) {
        secondaryColor(secondaryColorOptional);
      }
      Optional<Integer> tertiaryColorOptional = instance.tertiaryColor();
      if (tertiaryColorOptional.isPresent()) {
        tertiaryColor(tertiaryColorOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link RoleColorData#primaryColor() primaryColor} attribute.
     * <p><em>This attribute is required and must be set before {@link #build()}.</em>
     * @param primaryColor The value for primaryColor 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primary_color")
    public final Builder primaryColor(int primaryColor) {
      this.primaryColor = primaryColor;
      initBits &= ~INIT_BIT_PRIMARY_COLOR;
      return this;
    }

    /**
     * Initializes the optional value {@link RoleColorData#secondaryColor() secondaryColor} to secondaryColor.
     * @param secondaryColor The value for secondaryColor
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder secondaryColor(int secondaryColor) {
      this.secondaryColor = secondaryColor;
      return this;
    }

    /**
     * Initializes the optional value {@link RoleColorData#secondaryColor() secondaryColor} to secondaryColor.
     * @param secondaryColor The value for secondaryColor
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondary_color")
    public final Builder secondaryColor(Optional<Integer> secondaryColor) {
      // Optional.empty() clears a previously set colour. A null Optional fails on orElse.
      this.secondaryColor = secondaryColor.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link RoleColorData#tertiaryColor() tertiaryColor} to tertiaryColor.
     * @param tertiaryColor The value for tertiaryColor
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder tertiaryColor(int tertiaryColor) {
      this.tertiaryColor = tertiaryColor;
      return this;
    }

    /**
     * Initializes the optional value {@link RoleColorData#tertiaryColor() tertiaryColor} to tertiaryColor.
     * @param tertiaryColor The value for tertiaryColor
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiary_color")
    public final Builder tertiaryColor(Optional<Integer> tertiaryColor) {
      this.tertiaryColor = tertiaryColor.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableRoleColorData ImmutableRoleColorData}.
     * @return An immutable instance of RoleColorData
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRoleColorData build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRoleColorData(null, primaryColor, secondaryColor, tertiaryColor);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_COLOR) != 0) attributes.add("primaryColor");
      return "Cannot build RoleColorData, some of required attributes are not set " + attributes;
    }
  }
}
