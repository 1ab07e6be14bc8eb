/*
 * Holds a snowflake in a long. Jackson reads it from the API's decimal string through JsonCreator
 * and writes it back as one through JsonValue. Values above Long.MAX_VALUE are stored as negative
 * longs, and every text conversion treats the bits as unsigned.
 */
package discord4j.discordjson;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.annotation.Nullable;

/**
 * A Discord snowflake: an unsigned 64-bit id, written to JSON as a string.
 */
public final class Id {

    private final long value;

    private Id(long value) {
        this.value = value;
    }

    /**
     * @param value the id as a number
     * @return the id
     */
    public static Id of(long value) {
        return new Id(value);
    }

    /**
     * @param value the id as a decimal string, as the API sends it
     * @return the id
     */
    @JsonCreator
    public static Id of(String value) {
        // parseUnsignedLong accepts values up to 18446744073709551615 and throws
        // NumberFormatException on a minus sign, non-digits or overflow.
        return new Id(Long.parseUnsignedLong(value));
    }

    /**
     * @return the id as a number
     */
    public long asLong() {
        return value;
    }

    /**
     * @return the id as a decimal string
     */
    @JsonValue
    public String asString() {
        return Long.toUnsignedString(value);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Equality and hashing use only the numeric value, so the same id built from text or from
        // a long compares equal.
        return other instanceof Id && ((Id) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return asString();
    }
}
