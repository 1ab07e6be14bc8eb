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

/**
 * Request body for role colours in which every attribute has three states: absent (not sent),
 * present but empty (sent as null), or present with a value. Each is held as a nullable value plus
 * an absent flag.
 */
public final class ImmutableRoleColorRequest implements RoleColorRequest {
  private final Integer primaryColor_value;
  private final boolean primaryColor_absent;
  private final Integer secondaryColor_value;
  private final boolean secondaryColor_absent;
  private final Integer tertiaryColor_value;
  private final boolean tertiaryColor_absent;

  private ImmutableRoleColorRequest(
      Possible<Optional<Integer>> primaryColor,
      Possible<Optional<Integer>> secondaryColor,
      Possible<Optional<Integer>> tertiaryColor) {
    // The value field alone can't separate "absent" from "present but empty", because both leave
    // it null. The absent flag read next keeps that distinction, and the accessors rebuild the
    // Possible from the pair.
    this.primaryColor_value = Possible.flatOpt(primaryColor).orElse(null);
    this.primaryColor_absent = primaryColor.isAbsent();
    this.secondaryColor_value = Possible.flatOpt(secondaryColor).orElse(null);
    this.secondaryColor_absent = secondaryColor.isAbsent();
    this.tertiaryColor_value = Possible.flatOpt(tertiaryColor).orElse(null);
    this.tertiaryColor_absent = tertiaryColor.isAbsent();
    this.initShim = null;
  }

  private ImmutableRoleColorRequest(
      ImmutableRoleColorRequest original,
      Possible<Optional<Integer>> primaryColor,
      Possible<Optional<Integer>> secondaryColor,
      Possible<Optional<Integer>> tertiaryColor) {
    this.primaryColor_value = Possible.flatOpt(primaryColor).orElse(null);
    this.primaryColor_absent = primaryColor.isAbsent();
    this.secondaryColor_value = Possible.flatOpt(secondaryColor).orElse(null);
    this.secondaryColor_absent = secondaryColor.isAbsent();
    this.tertiaryColor_value = Possible.flatOpt(tertiaryColor).orElse(null);
    this.tertiaryColor_absent = tertiaryColor.isAbsent();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      return "Cannot build RoleColorRequest, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Primary color
   * @return The value of the {@code primaryColor} attribute
   */
  @JsonProperty("primary_color")
  @Override
  public Possible<Optional<Integer>> primaryColor() {
    return primaryColor_absent
        ? Possible.absent()
        : Possible.of(Optional.ofNullable(primaryColor_value));
  }

  /**
   * Secondary color
   * @return The value of the {@code secondaryColor} attribute
   */
  @JsonProperty("secondary_color")
  @Override
  public Possible<Optional<Integer>> secondaryColor() {
    return secondaryColor_absent
        ? Possible.absent()
        : Possible.of(Optional.ofNullable(secondaryColor_value));
  }

  /**
   * Tertiary color
   * @return The value of the {@code tertiaryColor} attribute
   */
  @JsonProperty("tertiary_color")
  @Override
  public Possible<Optional<Integer>> tertiaryColor() {
    return tertiaryColor_absent
        ? Possible.absent()
        : Possible.of(Optional.ofNullable(tertiaryColor_value));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RoleColorRequest#primaryColor() primaryColor} attribute.
   * @param value A new value for primaryColor
   * @return A modified copy of the {@code this} object
   */
  public ImmutableRoleColorRequest withPrimaryColor(Possible<Optional<Integer>> value) {
    // A null Possible is rejected here. Use Possible.absent() to omit the attribute, or
    // withPrimaryColorOrNull(null) to send it as an explicit empty value.
    Possible<Optional<Integer>> newValue = Objects.requireNonNull(value);
    // Unlike the data type's withers, there is no equality short-circuit, so a new instance is
    // returned on every call.
    return new ImmutableRoleColorRequest(this, newValue, this.secondaryColor(), this.tertiaryColor());
  }

  /**
   * Copy the current immutable object with a present, possibly empty value for {@link RoleColorRequest#primaryColor() primaryColor}.
   * @param value A new value for primaryColor, or {@code null} for an empty value
   * @return A modified copy of the {@code this} object
   */
  @Deprecated
  public ImmutableRoleColorRequest withPrimaryColor(@Nullable Integer value) {
    // Behaves exactly like withPrimaryColorOrNull: null produces a present-but-empty attribute,
    // never an absent one.
    Possible<Optional<Integer>> newValue = Possible.of(Optional.ofNullable(value));
    return new ImmutableRoleColorRequest(this, newValue, this.secondaryColor(), this.tertiaryColor());
  }

  /**
   * Copy the current immutable object with a present, possibly empty value for {@link RoleColorRequest#primaryColor() primaryColor}.
   * @param value A new value for primaryColor, or {@code null} for an empty value
   * @return A modified copy of the {@code this} object
   */
  public ImmutableRoleColorRequest withPrimaryColorOrNull(@Nullable Integer value) {
    // null means "present but empty", which differs from leaving the attribute absent.
    Possible<Optional<Integer>> newValue = Possible.of(Optional.ofNullable(value));
    return new ImmutableRoleColorRequest(this, newValue, this.secondaryColor(), this.tertiaryColor());
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RoleColorRequest#secondaryColor() secondaryColor} attribute.
   * @param value A new value for secondaryColor
   * @return A modified copy of the {@code this} object
   */
  public ImmutableRoleColorRequest withSecondaryColor(Possible<Optional<Integer>> value) {
    // A null Possible is rejected; use Possible.absent() to drop the attribute.
    Possible<Optional<Integer>> newValue = Objects.requireNonNull(value);
    return new ImmutableRoleColorRequest(this, this.primaryColor(), newValue, this.tertiaryColor());
  }

  /**
   * Copy the current immutable object with a present, possibly empty value for {@link RoleColorRequest#secondaryColor() secondaryColor}.
   * @param value A new value for secondaryColor, or {@code null} for an empty value
   * @return A modified copy of the {@code this} object
   */
  @Deprecated
  public ImmutableRoleColorRequest withSecondaryColor(@Nullable Integer value) {
    // Same effect as withSecondaryColorOrNull: null becomes present-but-empty, not absent.
    Possible<Optional<Integer>> newValue = Possible.of(Optional.ofNullable(value));
    return new ImmutableRoleColorRequest(this, this.primaryColor(), newValue, this.tertiaryColor());
  }

  /**
   * Copy the current immutable object with a present, possibly empty value for {@link RoleColorRequest#secondaryColor() secondaryColor}.
   * @param value A new value for secondaryColor, or {@code null} for an empty value
   * @return A modified copy of the {@code this} object
   */
  public ImmutableRoleColorRequest withSecondaryColorOrNull(@Nullable Integer value) {
    Possible<Optional<Integer>> newValue = Possible.of(Optional.ofNullable(value));
    return new ImmutableRoleColorRequest(this, this.primaryColor(), newValue, this.tertiaryColor());
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RoleColorRequest#tertiaryColor() tertiaryColor} attribute.
   * @param value A new value for tertiaryColor
   * @return A modified copy of the {@code this} object
   */
  public ImmutableRoleColorRequest withTertiaryColor(Possible<Optional<Integer>> value) {
    // A null Possible is rejected; use Possible.absent() to drop the attribute.
    Possible<Optional<Integer>> newValue = Objects.requireNonNull(value);
    return new ImmutableRoleColorRequest(this, this.primaryColor(), this.secondaryColor(), newValue);
  }

  /**
   * Copy the current immutable object with a present, possibly empty value for {@link RoleColorRequest#tertiaryColor() tertiaryColor}.
   * @param value A new value for tertiaryColor, or {@code null} for an empty value
   * @return A modified copy of the {@code this} object
   */
  @Deprecated
  public ImmutableRoleColorRequest withTertiaryColor(@Nullable Integer value) {
    // Same effect as withTertiaryColorOrNull: null becomes present-but-empty, not absent.
    Possible<Optional<Integer>> newValue = Possible.of(Optional.ofNullable(value));
    return new ImmutableRoleColorRequest(this, this.primaryColor(), this.secondaryColor(), newValue);
  }

  /**
   * Copy the current immutable object with a present, possibly empty value for {@link RoleColorRequest#tertiaryColor() tertiaryColor}.
   * @param value A new value for tertiaryColor, or {@code null} for an empty value
   * @return A modified copy of the {@code this} object
   */
  public ImmutableRoleColorRequest withTertiaryColorOrNull(@Nullable Integer value) {
    Possible<Optional<Integer>> newValue = Possible.of(Optional.ofNullable(value));
    return new ImmutableRoleColorRequest(this, this.primaryColor(), this.secondaryColor(), newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRoleColorRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRoleColorRequest
        && equalTo(0, (ImmutableRoleColorRequest) another);
  }

  private boolean equalTo(int synthetic, ImmutableRoleColorRequest another) {
    // The comparison uses the rebuilt Possibles, so an absent attribute and a present-but-empty
    // one count as different.
    return primaryColor().equals(another.primaryColor())
        && secondaryColor().equals(another.secondaryColor())
        && tertiaryColor().equals(another.tertiaryColor());
  }

  /**
   * Computes a hash code from attributes: {@code primaryColor}, {@code secondaryColor}, {@code tertiaryColor}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Each step computes h = h * 33 + hashCode of the rebuilt Possible, with int overflow wrapping
    // silently.
    h += (h << 5) + primaryColor().hashCode();
    h += (h << 5) + secondaryColor().hashCode();
    h += (h << 5) + tertiaryColor().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RoleColorRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // All three attributes are always printed, including absent ones, so the text shows which
    // state each one is in.
    return "RoleColorRequest{"
        + "primaryColor=" + primaryColor()
        + ", secondaryColor=" + secondaryColor()
        + ", tertiaryColor=" + tertiaryColor()
        + "}";
  }

  /**
   * JSON-bindable holder used while reading a {@code RoleColorRequest} from JSON.
   * @deprecated Do not use this type directly, it exists only for Jackson binding
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements RoleColorRequest {
    /**
     * These default to absent so that keys missing from the JSON stay absent rather than becoming
     * an explicit null.
     */
    Possible<Optional<Integer>> primaryColor = Possible.absent();
    Possible<Optional<Integer>> secondaryColor = Possible.absent();
    Possible<Optional<Integer>> tertiaryColor = Possible.absent();
    @JsonProperty("primary_color")
    public void setPrimaryColor(Possible<Optional<Integer>> primaryColor) {
      this.primaryColor = primaryColor;
    }
    @JsonProperty("secondary_color")
    public void setSecondaryColor(Possible<Optional<Integer>> secondaryColor) {
      this.secondaryColor = secondaryColor;
    }
    @JsonProperty("tertiary_color")
    public void setTertiaryColor(Possible<Optional<Integer>> tertiaryColor) {
      this.tertiaryColor = tertiaryColor;
    }
    @Override
    public Possible<Optional<Integer>> primaryColor() { throw new UnsupportedOperationException(); }
    @Override
    public Possible<Optional<Integer>> secondaryColor() { throw new UnsupportedOperationException(); }
    @Override
    public Possible<Optional<Integer>> tertiaryColor() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of RoleColorRequest
   * @deprecated Do not use this method, it exists only for Jackson binding
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableRoleColorRequest fromJson(Json json) {
    Builder builder = ImmutableRoleColorRequest.builder();
    // A null Possible is skipped, which leaves the builder's default of absent in place.
    if (json.primaryColor != null) {
      builder.primaryColor(json.primaryColor);
    }
    if (json.secondaryColor != null) {
      builder.secondaryColor(json.secondaryColor);
    }
    if (json.tertiaryColor != null) {
      builder.tertiaryColor(json.tertiaryColor);
    }
    return builder.build();
  }

  /**
   * Construct a new immutable {@code RoleColorRequest} instance.
   * @param primaryColor The value for the {@code primaryColor} attribute
   * @param secondaryColor The value for the {@code secondaryColor} attribute
   * @param tertiaryColor The value for the {@code tertiaryColor} attribute
   * @return An immutable RoleColorRequest instance
   */
  public static ImmutableRoleColorRequest of(Possible<Optional<Integer>> primaryColor, Possible<Optional<Integer>> secondaryColor, Possible<Optional<Integer>> tertiaryColor) {
    return new ImmutableRoleColorRequest(primaryColor, secondaryColor, tertiaryColor);
  }

  /**
   * Creates an immutable copy of a {@link RoleColorRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RoleColorRequest instance
   */
  public static ImmutableRoleColorRequest copyOf(RoleColorRequest instance) {
    // An existing instance is returned as is; no copy is made.
    if (instance instanceof ImmutableRoleColorRequest) {
      return (ImmutableRoleColorRequest) instance;
    }
    return ImmutableRoleColorRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Checks for presence of the {@link RoleColorRequest#primaryColor() primaryColor} attribute.
   * @return {@code true} if the attribute possible and is set
   */
  public boolean isPrimaryColorPresent() {
    // This is also true for a present-but-empty attribute, so true does not mean a colour number
    // is available.
    return primaryColor_absent == false;
  }

  /**
   * Returns the value of the {@link RoleColorRequest#primaryColor() primaryColor} attribute or {@code defaultValue} if not possible.
   * @param defaultValue A value to be returned if nothing possible
   * @return The value of {@code primaryColor} or {@code defaultValue}
   */
  public Integer primaryColorOrElse(Integer defaultValue) {
    // When the attribute is present but empty, this returns null, not defaultValue; defaultValue
    // is used only when the attribute is absent. For example, an explicit null gives null, while
    // an attribute that was never set gives defaultValue.
    return !primaryColor_absent ? primaryColor_value : defaultValue;
  }

  /**
   * Checks for presence of the {@link RoleColorRequest#secondaryColor() secondaryColor} attribute.
   * @return {@code true} if the attribute possible and is set
   */
  public boolean isSecondaryColorPresent() {
    return secondaryColor_absent == false;
  }

  /**
   * Returns the value of the {@link RoleColorRequest#secondaryColor() secondaryColor} attribute or {@code defaultValue} if not possible.
   * @param defaultValue A value to be returned if nothing possible
   * @return The value of {@code secondaryColor} or {@code defaultValue}
   */
  public Integer secondaryColorOrElse(Integer defaultValue) {
    return !secondaryColor_absent ? secondaryColor_value : defaultValue;
  }

  /**
   * Checks for presence of the {@link RoleColorRequest#tertiaryColor() tertiaryColor} attribute.
   * @return {@code true} if the attribute possible and is set
   */
  public boolean isTertiaryColorPresent() {
    return tertiaryColor_absent == false;
  }

  /**
   * Returns the value of the {@link RoleColorRequest#tertiaryColor() tertiaryColor} attribute or {@code defaultValue} if not possible.
   * @param defaultValue A value to be returned if nothing possible
   * @return The value of {@code tertiaryColor} or {@code defaultValue}
   */
  public Integer tertiaryColorOrElse(Integer defaultValue) {
    return !tertiaryColor_absent ? tertiaryColor_value : defaultValue;
  }

  /**
   * Creates a builder for {@link ImmutableRoleColorRequest ImmutableRoleColorRequest}.
   * <pre>
   * ImmutableRoleColorRequest.builder()
   *    .primaryColor(Possible&lt;Optional&lt;Integer&gt;&gt;) // optional {@link RoleColorRequest#primaryColor() primaryColor}
   *    .secondaryColor(Possible&lt;Optional&lt;Integer&gt;&gt;) // optional {@link RoleColorRequest#secondaryColor() secondaryColor}
   *    .tertiaryColor(Possible&lt;Optional&lt;Integer&gt;&gt;) // optional {@link RoleColorRequest#tertiaryColor() tertiaryColor}
   *    .build();
   * </pre>
   * @return A new ImmutableRoleColorRequest builder
   */
  public static ImmutableRoleColorRequest.Builder builder() {
    return new ImmutableRoleColorRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRoleColorRequest ImmutableRoleColorRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Every attribute starts absent and none is required, so build() never throws for a missing
     * value.
     */
    private Possible<Optional<Integer>> primaryColor_possible = Possible.absent();
    private Possible<Optional<Integer>> secondaryColor_possible = Possible.absent();
    private Possible<Optional<Integer>> tertiaryColor_possible = Possible.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RoleColorRequest} instance.
     * All attribute values, including absent ones, will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RoleColorRequest instance) {
      // Every attribute is overwritten, absent ones included, so a value set earlier on this
      // builder is dropped when the instance lacks it.
      Objects.requireNonNull(instance, "instance");
      primaryColor(instance.primaryColor());
      secondaryColor(instance.secondaryColor());
      tertiaryColor(instance.tertiaryColor());
      return this;
    }

    /**
     * Initializes the value for the {@link RoleColorRequest#primaryColor() primaryColor} attribute.
     * @param primaryColor The value for primaryColor
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primary_color")
    public Builder primaryColor(Possible<Optional<Integer>> primaryColor) {
      // There is no null check here; a null Possible makes build() throw when the constructor
      // reads it.
      this.primaryColor_possible = primaryColor;
      return this;
    }

    /**
     * Initializes the possible value for {@link RoleColorRequest#primaryColor() primaryColor}.
     * @param primaryColor The value for primaryColor
     * @return {@code this} builder for use in a chained invocation
     */
    @Deprecated
    public Builder primaryColor(@Nullable Integer primaryColor) {
      // null gives a present-but-empty attribute. Call primaryColor(Possible.absent()) to leave it
      // absent instead.
      this.primaryColor_possible = Possible.of(Optional.ofNullable(primaryColor));
      return this;
    }

    /**
     * Initializes the possible value for {@link RoleColorRequest#primaryColor() primaryColor}.
     * @param primaryColor The absent or present value for primaryColor
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder primaryColorOrNull(@Nullable Integer primaryColor) {
      // null gives a present-but-empty attribute, not an absent one.
      this.primaryColor_possible = Possible.of(Optional.ofNullable(primaryColor));
      return this;
    }

    /**
     * Initializes the value for the {@link RoleColorRequest#secondaryColor() secondaryColor} attribute.
     * @param secondaryColor The value for secondaryColor
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondary_color")
    public Builder secondaryColor(Possible<Optional<Integer>> secondaryColor) {
      this.secondaryColor_possible = secondaryColor;
      return this;
    }

    /**
     * Initializes the possible value for {@link RoleColorRequest#secondaryColor() secondaryColor}.
     * @param secondaryColor The value for secondaryColor
     * @return {@code this} builder for use in a chained invocation
     */
    @Deprecated
    public Builder secondaryColor(@Nullable Integer secondaryColor) {
      // null gives a present-but-empty attribute, not an absent one.
      this.secondaryColor_possible = Possible.of(Optional.ofNullable(secondaryColor));
      return this;
    }

    /**
     * Initializes the possible value for {@link RoleColorRequest#secondaryColor() secondaryColor}.
     * @param secondaryColor The absent or present value for secondaryColor
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder secondaryColorOrNull(@Nullable Integer secondaryColor) {
      this.secondaryColor_possible = Possible.of(Optional.ofNullable(secondaryColor));
      return this;
    }

    /**
     * Initializes the value for the {@link RoleColorRequest#tertiaryColor() tertiaryColor} attribute.
     * @param tertiaryColor The value for tertiaryColor
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiary_color")
    public Builder tertiaryColor(Possible<Optional<Integer>> tertiaryColor) {
      // There is no null check here; a null Possible makes build() throw when the constructor
      // reads it.
      this.tertiaryColor_possible = tertiaryColor;
      return this;
    }

    /**
     * Initializes the possible value for {@link RoleColorRequest#tertiaryColor() tertiaryColor}.
     * @param tertiaryColor The value for tertiaryColor
     * @return {@code this} builder for use in a chained invocation
     */
    @Deprecated
    public Builder tertiaryColor(@Nullable Integer tertiaryColor) {
      // null gives a present-but-empty attribute, not an absent one.
      this.tertiaryColor_possible = Possible.of(Optional.ofNullable(tertiaryColor));
      return this;
    }

    /**
     * Initializes the possible value for {@link RoleColorRequest#tertiaryColor() tertiaryColor}.
     * @param tertiaryColor The absent or present value for tertiaryColor
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder tertiaryColorOrNull(@Nullable Integer tertiaryColor) {
      this.tertiaryColor_possible = Possible.of(Optional.ofNullable(tertiaryColor));
      return this;
    }

    /**
     * Builds a new {@link ImmutableRoleColorRequest ImmutableRoleColorRequest}.
     * @return An immutable instance of RoleColorRequest
     */
    public ImmutableRoleColorRequest build() {
      return new ImmutableRoleColorRequest(null, primaryColor_build(), secondaryColor_build(), tertiaryColor_build());
    }

    private Possible<Optional<Integer>> primaryColor_build() {
      return primaryColor_possible;
    }

    private Possible<Optional<Integer>> secondaryColor_build() {
      return secondaryColor_possible;
    }

    private Possible<Optional<Integer>> tertiaryColor_build() {
      return tertiaryColor_possible;
    }
  }
}
