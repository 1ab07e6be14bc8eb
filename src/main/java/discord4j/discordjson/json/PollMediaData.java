/*
 * Holds the text of poll media, shared by questions and answers in both requests and responses;
 * text reads as empty when the key is missing or null.
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * The text of a poll question or answer.
 */
@Value.Immutable
@JsonSerialize(as = ImmutablePollMediaData.class)
@JsonDeserialize(as = ImmutablePollMediaData.class)
public interface PollMediaData {

    @JsonProperty("text")
    Optional<String> text();
}
