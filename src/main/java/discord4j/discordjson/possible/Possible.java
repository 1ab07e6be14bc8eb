/*
 * Represents a value that may be missing, using null inside to mean missing, since a present value
 * can never be null. One shared ABSENT instance serves every type argument. of and map enforce the
 * non-null rule wherever a value enters, and get refuses to hand out a missing one. flatOpt
 * collapses the three states of a Possible<Optional<T>> into two.
 */
package discord4j.discordjson.possible;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

import javax.annotation.Nullable;

/**
 * A value that may be absent, as a key left out of a JSON object is. A present value is never
 * {@code null}; a JSON {@code null} is expressed as a {@code Possible<Optional<T>>} holding an
 * empty {@link Optional}.
 *
 * @param <T> the type of the value
 */
public final class Possible<T> {

    /**
     * Sharing one instance across all types works because it holds no value, so the unchecked cast
     * in absent never exposes a value of the wrong type.
     */
    private static final Possible<?> ABSENT = new Possible<>(null);

    @Nullable
    private final T value;

    private Possible(@Nullable T value) {
        this.value = value;
    }

    /**
     * @param <T> the type of the value
     * @return the absent instance
     */
    @SuppressWarnings("unchecked")
    public static <T> Possible<T> absent() {
        return (Possible<T>) ABSENT;
    }

    /**
     * @param value the non-null value
     * @param <T> the type of the value
     * @return a present instance holding {@code value}
     */
    public static <T> Possible<T> of(T value) {
        // Null is rejected because it could not be told apart from absent.
        return new Possible<>(Objects.requireNonNull(value, "value"));
    }

    /**
     * Flattens a possible optional value: an absent one and a present empty one both give an empty
     * {@link Optional}.
     *
     * @param possible the possible optional value
     * @param <T> the type of the value
     * @return the value, if there is one
     */
    public static <T> Optional<T> flatOpt(Possible<Optional<T>> possible) {
        // For example, Possible.of(Optional.of("a")) gives Optional.of("a").
        return possible.isAbsent() ? Optional.empty() : possible.get();
    }

    /**
     * @return {@code true} when there is no value
     */
    public boolean isAbsent() {
        return value == null;
    }

    /**
     * @return the value
     * @throws NoSuchElementException when absent
     */
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("Possible is absent");
        }
        return value;
    }

    /**
     * @return the value as an {@link Optional}, empty when absent
     */
    public Optional<T> toOptional() {
        return Optional.ofNullable(value);
    }

    /**
     * @param mapper turns a present value into another non-null value
     * @param <R> the type of the result
     * @return the mapped value, or absent when this is absent
     */
    public <R> Possible<R> map(Function<? super T, ? extends R> mapper) {
        // The mapper runs only when a value exists. A mapper that returns null makes of throw
        // NullPointerException, so map never produces a present null.
        return value == null ? absent() : of(mapper.apply(value));
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Two absent instances are equal and present ones compare their values, so
        // Possible.of(Optional.empty()) is not equal to absent. hashCode follows the same rule,
        // giving 0 for absent.
        return other instanceof Possible && Objects.equals(value, ((Possible<?>) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value == null ? "Possible.absent" : "Possible{" + value + "}";
    }
}
