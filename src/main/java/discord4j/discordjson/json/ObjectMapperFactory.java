/*
 * Builds the Jackson ObjectMapper set up for the data interfaces of this project. Each call
 * returns a new mapper, so callers share none of its configuration or caches.
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;

import discord4j.discordjson.possible.PossibleModule;

/**
 * The one place that builds the {@link ObjectMapper} this project reads and writes Discord JSON
 * with, for REST calls and for the data types alike.
 */
public final class ObjectMapperFactory {

    private ObjectMapperFactory() {
    }

    /**
     * Builds a mapper that knows {@code Optional} and {@code Possible}, ignores keys the data types
     * don't hold, and takes no {@code is...()} method for a JSON property.
     *
     * @return a new, configured mapper
     */
    public static ObjectMapper create() {
        // Jdk8Module handles the Optional fields and PossibleModule the Possible ones. Ignoring
        // unknown keys lets responses carry fields the interfaces don't declare, and hiding
        // is-getters keeps boolean accessors from being picked up as extra properties.
        return new ObjectMapper()
            .registerModule(new Jdk8Module())
            .registerModule(new PossibleModule())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .setVisibility(PropertyAccessor.IS_GETTER, JsonAutoDetect.Visibility.NONE);
    }
}
