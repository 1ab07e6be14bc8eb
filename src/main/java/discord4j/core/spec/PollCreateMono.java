package discord4j.core.spec;

import discord4j.core.object.entity.channel.MessageChannel;
import discord4j.core.object.entity.poll.Poll;
import discord4j.core.object.entity.poll.PollAnswer;
import discord4j.discordjson.possible.Possible;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import javax.annotation.Nullable;

/**
 * Immutable implementation of {@link PollCreateMonoGenerator}.
 * <p>
 * Use the static factory method to create immutable instances:
 * {@code PollCreateMono.of()}
 */
@SuppressWarnings({"all"})
public final class PollCreateMono extends PollCreateMonoGenerator {
  // Each optional attribute is stored as a value plus an absent flag. When the flag is true, the
  // value field is null and the accessor reports Possible.absent().
  private final String question_value;
  private final boolean question_absent;
  private final List<PollAnswer> answers_value;
  private final boolean answers_absent;
  private final Integer duration_value;
  private final boolean duration_absent;
  private final Boolean allowMultiselect_value;
  private final boolean allowMultiselect_absent;
  private final Poll.PollLayoutType layoutType_value;
  private final boolean layoutType_absent;
  private final MessageChannel channel;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Non-null only while a constructor is running: each constructor sets it first and clears it
  // last. Being transient, it is left out of Java serialization.
  private transient volatile InitShim initShim;

  // Used only by of(): the channel is required and null-checked here, and every optional attribute
  // starts absent.
  private PollCreateMono(MessageChannel channel) {
    this.initShim = new InitShim();
    this.channel = Objects.requireNonNull(channel, "channel");
    // An absent attribute stores a null value, and the flag carries the absence.
    this.question_value = null;
    this.question_absent = true;
    this.answers_value = null;
    this.answers_absent = true;
    this.duration_value = null;
    this.duration_absent = true;
    this.allowMultiselect_value = null;
    this.allowMultiselect_absent = true;
    this.layoutType_value = null;
    this.layoutType_absent = true;
    this.initShim = null;
  }

  // Dereferences every Possible, so passing a null Possible throws NullPointerException. The
  // channel is not checked here; callers pass either this.channel or an already-checked value.
  private PollCreateMono(
      Possible<String> question,
      Possible<List<PollAnswer>> answers,
      Possible<Integer> duration,
      Possible<Boolean> allowMultiselect,
      Possible<Poll.PollLayoutType> layoutType,
      MessageChannel channel) {
    this.initShim = new InitShim();
    this.question_value = question.toOptional().orElse(null);
    this.question_absent = question.isAbsent();
    this.answers_value = answers.toOptional().orElse(null);
    this.answers_absent = answers.isAbsent();
    this.duration_value = duration.toOptional().orElse(null);
    this.duration_absent = duration.isAbsent();
    this.allowMultiselect_value = allowMultiselect.toOptional().orElse(null);
    this.allowMultiselect_absent = allowMultiselect.isAbsent();
    this.layoutType_value = layoutType.toOptional().orElse(null);
    this.layoutType_absent = layoutType.isAbsent();
    this.channel = channel;
    this.initShim = null;
  }

  private final class InitShim {
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      // The attribute list is always empty here, so the message names no attributes.
      return "Cannot build PollCreateMono, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code question} attribute
   */
  @Override
  public Possible<String> question() {
    // Builds a new Possible on each call from the value and flag pair rather than returning a
    // stored one.
    return question_absent ? Possible.absent() : Possible.of(question_value);
  }

  /**
   * @return The value of the {@code answers} attribute
   */
  @Override
  public Possible<List<PollAnswer>> answers() {
    return answers_absent ? Possible.absent() : Possible.of(answers_value);
  }

  /**
   * @return The value of the {@code duration} attribute
   */
  @Override
  public Possible<Integer> duration() {
    return duration_absent ? Possible.absent() : Possible.of(duration_value);
  }

  /**
   * @return The value of the {@code allowMultiselect} attribute
   */
  @Override
  public Possible<Boolean> allowMultiselect() {
    return allowMultiselect_absent ? Possible.absent() : Possible.of(allowMultiselect_value);
  }

  /**
   * @return The value of the {@code layoutType} attribute
   */
  @Override
  public Possible<Poll.PollLayoutType> layoutType() {
    return layoutType_absent ? Possible.absent() : Possible.of(layoutType_value);
  }

  /**
   * @return The value of the {@code channel} attribute
   */
  @Override
  public MessageChannel channel() {
    return channel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PollCreateMonoGenerator#question() question} attribute.
   * @param value The Possible value for question
   * @return A modified copy of {@code this} object
   */
  public PollCreateMono withQuestion(Possible<String> value) {
    // Unlike withChannel, none of the Possible setters short-circuit, so each call returns a new
    // object even for an unchanged value. Passing Possible.absent() clears the attribute, and a
    // null argument throws NullPointerException.
    Possible<String> newValue = Objects.requireNonNull(value);
    return new PollCreateMono(newValue, this.answers(), this.duration(), this.allowMultiselect(), this.layoutType(), this.channel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PollCreateMonoGenerator#question() question} attribute.
   * @param value A new value for question
   * @return A modified copy of {@code this} object
   */
  public PollCreateMono withQuestion(String value) {
    // Always marks question as present, whatever value is passed.
    Possible<String> newValue = Possible.of(value);
    return new PollCreateMono(newValue, this.answers(), this.duration(), this.allowMultiselect(), this.layoutType(), this.channel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PollCreateMonoGenerator#answers() answers} attribute.
   * @param possible The Possible value for answers
   * @return A modified copy of {@code this} object
   */
  public PollCreateMono withAnswers(Possible<? extends List<? extends PollAnswer>> possible) {
    // This is an unchecked cast, and no copy is made here. The instance keeps the list held by the
    // given Possible, so later changes to that list show through.
    Possible<List<PollAnswer>> newValue = (Possible<List<PollAnswer>>) Objects.requireNonNull(possible);
    return new PollCreateMono(this.question(), newValue, this.duration(), this.allowMultiselect(), this.layoutType(), this.channel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PollCreateMonoGenerator#answers() answers}.
   * @param elements An iterable of answers elements to set to {@link PollCreateMonoGenerator#answers() answers}
   * @return A modified copy of {@code this} object
   */
  public PollCreateMono withAnswers(Iterable<? extends PollAnswer> elements) {
    // Drains the iterable into a new list at call time, so later changes to the source iterable do
    // not affect this instance. A null iterable throws NullPointerException.
    Possible<List<PollAnswer>> newValue = Possible.of(StreamSupport.stream(Objects.requireNonNull(elements).spliterator(), false).collect(Collectors.toList()));
    return new PollCreateMono(this.question(), newValue, this.duration(), this.allowMultiselect(), this.layoutType(), this.channel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PollCreateMonoGenerator#answers() answers}.
   * @param elements An array of answers elements to set to {@link PollCreateMonoGenerator#answers() answers}
   * @return A modified copy of {@code this} object
   */
  @SafeVarargs @SuppressWarnings("varargs")
  public final PollCreateMono withAnswers(PollAnswer... elements) {
    // Arrays.asList wraps the caller's array without copying it, so later writes to that array
    // change this instance's answers.
    Possible<List<PollAnswer>> newValue = Possible.of(Arrays.asList(elements));
    return new PollCreateMono(this.question(), newValue, this.duration(), this.allowMultiselect(), this.layoutType(), this.channel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PollCreateMonoGenerator#duration() duration} attribute.
   * @param value The Possible value for duration
   * @return A modified copy of {@code this} object
   */
  public PollCreateMono withDuration(Possible<Integer> value) {
    Possible<Integer> newValue = Objects.requireNonNull(value);
    return new PollCreateMono(this.question(), this.answers(), newValue, this.allowMultiselect(), this.layoutType(), this.channel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PollCreateMonoGenerator#duration() duration} attribute.
   * @param value A new value for duration
   * @return A modified copy of {@code this} object
   */
  public PollCreateMono withDuration(Integer value) {
    Possible<Integer> newValue = Possible.of(value);
    return new PollCreateMono(this.question(), this.answers(), newValue, this.allowMultiselect(), this.layoutType(), this.channel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PollCreateMonoGenerator#allowMultiselect() allowMultiselect} attribute.
   * @param value The Possible value for allowMultiselect
   * @return A modified copy of {@code this} object
   */
  public PollCreateMono withAllowMultiselect(Possible<Boolean> value) {
    Possible<Boolean> newValue = Objects.requireNonNull(value);
    return new PollCreateMono(this.question(), this.answers(), this.duration(), newValue, this.layoutType(), this.channel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PollCreateMonoGenerator#allowMultiselect() allowMultiselect} attribute.
   * @param value A new value for allowMultiselect
   * @return A modified copy of {@code this} object
   */
  public PollCreateMono withAllowMultiselect(Boolean value) {
    Possible<Boolean> newValue = Possible.of(value);
    return new PollCreateMono(this.question(), this.answers(), this.duration(), newValue, this.layoutType(), this.channel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PollCreateMonoGenerator#layoutType() layoutType} attribute.
   * @param value The Possible value for layoutType
   * @return A modified copy of {@code this} object
   */
  public PollCreateMono withLayoutType(Possible<Poll.PollLayoutType> value) {
    Possible<Poll.PollLayoutType> newValue = Objects.requireNonNull(value);
    return new PollCreateMono(this.question(), this.answers(), this.duration(), this.allowMultiselect(), newValue, this.channel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PollCreateMonoGenerator#layoutType() layoutType} attribute.
   * @param value A new value for layoutType
   * @return A modified copy of {@code this} object
   */
  public PollCreateMono withLayoutType(Poll.PollLayoutType value) {
    Possible<Poll.PollLayoutType> newValue = Possible.of(value);
    return new PollCreateMono(this.question(), this.answers(), this.duration(), this.allowMultiselect(), newValue, this.channel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PollCreateMonoGenerator#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final PollCreateMono withChannel(MessageChannel value) {
    // Reference test first. The stored channel is never null, so a null argument always reaches
    // requireNonNull and throws.
    if (this.channel == value) return this;
    MessageChannel newValue = Objects.requireNonNull(value, "channel");
    return new PollCreateMono(this.question(), this.answers(), this.duration(), this.allowMultiselect(), this.layoutType(), newValue);
  }

  /**
   * This instance is equal to all instances of {@code PollCreateMono} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof PollCreateMono
        && equalTo(0, (PollCreateMono) another);
  }

  // answers is compared through its stored list only, not its absent flag. The other optional
  // attributes compare their Possible, which covers both presence and value.
  private boolean equalTo(int synthetic, PollCreateMono another) {
    return question().equals(another.question())
        && Objects.equals(answers_value, another.answers_value)
        && duration().equals(another.duration())
        && allowMultiselect().equals(another.allowMultiselect())
        && layoutType().equals(another.layoutType())
        && channel.equals(another.channel);
  }

  /**
   * Computes a hash code from attributes: {@code question}, {@code answers}, {@code duration}, {@code allowMultiselect}, {@code layoutType}, {@code channel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + fieldHash scheme with int wraparound. answers contributes 0 whenever its
    // stored list is null, matching how equalTo compares it.
    int h = 5381;
    h += (h << 5) + question().hashCode();
    h += (h << 5) + Objects.hashCode(answers_value);
    h += (h << 5) + duration().hashCode();
    h += (h << 5) + allowMultiselect().hashCode();
    h += (h << 5) + layoutType().hashCode();
    h += (h << 5) + channel.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PollCreateMono} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // An absent answers value prints as "null" through Objects.toString, while the other optional
    // attributes print their Possible.
    return "PollCreateMono{"
        + "question=" + question().toString()
        + ", answers=" + Objects.toString(answers_value)
        + ", duration=" + duration().toString()
        + ", allowMultiselect=" + allowMultiselect().toString()
        + ", layoutType=" + layoutType().toString()
        + ", channel=" + channel
        + "}";
  }

  /**
   * Construct a new immutable {@code PollCreateMono} instance.
   * @param channel The value for the {@code channel} attribute
   * @return An immutable PollCreateMono instance
   */
  public static PollCreateMono of(MessageChannel channel) {
    return new PollCreateMono(channel);
  }

  /**
   * Creates an immutable copy of a {@link PollCreateMonoGenerator} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PollCreateMono instance
   */
  static PollCreateMono copyOf(PollCreateMonoGenerator instance) {
    // Immutable instances are shared rather than copied.
    if (instance instanceof PollCreateMono) {
      return (PollCreateMono) instance;
    }
    // of() runs first because it is the only path that checks the channel. Each following
    // with-call creates an intermediate object, so this builds five extra instances. Absent
    // attributes on the source stay absent.
    return PollCreateMono.of(instance.channel())
        .withQuestion(instance.question())
        .withAnswers(instance.answers())
        .withDuration(instance.duration())
        .withAllowMultiselect(instance.allowMultiselect())
        .withLayoutType(instance.layoutType());
  }

  /**
   * Check for presence of the {@link PollCreateMonoGenerator#question() question} attribute.
   * @return {@code true} if the optional attribute is set
   */
  public boolean isQuestionPresent() {
    return !question_absent;
  }

  /**
   * Retrieves the value of the {@link PollCreateMonoGenerator#question() question} attribute, or a default value if an attribute is not set.
   * @param defaultValue A default value to return unless an attribute is set
   * @return The value of the {@code question} attribute, or {@code defaultValue}
   */
  public String questionOrElse(String defaultValue) {
    // Returns the stored value whenever the attribute is present, and the default only when it is
    // absent.
    return !question_absent ? question_value : defaultValue;
  }

  /**
   * Check for presence of the {@link PollCreateMonoGenerator#answers() answers} attribute.
   * @return {@code true} if the optional attribute is set
   */
  public boolean isAnswersPresent() {
    return !answers_absent;
  }

  /**
   * Retrieves the value of the {@link PollCreateMonoGenerator#answers() answers} attribute, or a default value if an attribute is not set.
   * @param defaultValue A default value to return unless an attribute is set
   * @return The value of the {@code answers} attribute, or {@code defaultValue}
   */
  public List<PollAnswer> answersOrElse(List<PollAnswer> defaultValue) {
    // Returns the stored list itself, not a copy, so callers share it with this instance.
    return !answers_absent ? answers_value : defaultValue;
  }

  /**
   * Check for presence of the {@link PollCreateMonoGenerator#duration() duration} attribute.
   * @return {@code true} if the optional attribute is set
   */
  public boolean isDurationPresent() {
    return !duration_absent;
  }

  /**
   * Retrieves the value of the {@link PollCreateMonoGenerator#duration() duration} attribute, or a default value if an attribute is not set.
   * @param defaultValue A default value to return unless an attribute is set
   * @return The value of the {@code duration} attribute, or {@code defaultValue}
   */
  public Integer durationOrElse(Integer defaultValue) {
    return !duration_absent ? duration_value : defaultValue;
  }

  /**
   * Check for presence of the {@link PollCreateMonoGenerator#allowMultiselect() allowMultiselect} attribute.
   * @return {@code true} if the optional attribute is set
   */
  public boolean isAllowMultiselectPresent() {
    return !allowMultiselect_absent;
  }

  /**
   * Retrieves the value of the {@link PollCreateMonoGenerator#allowMultiselect() allowMultiselect} attribute, or a default value if an attribute is not set.
   * @param defaultValue A default value to return unless an attribute is set
   * @return The value of the {@code allowMultiselect} attribute, or {@code defaultValue}
   */
  public Boolean allowMultiselectOrElse(Boolean defaultValue) {
    return !allowMultiselect_absent ? allowMultiselect_value : defaultValue;
  }

  /**
   * Check for presence of the {@link PollCreateMonoGenerator#layoutType() layoutType} attribute.
   * @return {@code true} if the optional attribute is set
   */
  public boolean isLayoutTypePresent() {
    return !layoutType_absent;
  }

  /**
   * Retrieves the value of the {@link PollCreateMonoGenerator#layoutType() layoutType} attribute, or a default value if an attribute is not set.
   * @param defaultValue A default value to return unless an attribute is set
   * @return The value of the {@code layoutType} attribute, or {@code defaultValue}
   */
  public Poll.PollLayoutType layoutTypeOrElse(Poll.PollLayoutType defaultValue) {
    return !layoutType_absent ? layoutType_value : defaultValue;
  }
}
