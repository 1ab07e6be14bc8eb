/*
 * Serializes the body of a message post. MessageChannel.createPoll builds it with only a poll,
 * which must be set because the attribute is neither Optional nor Possible.
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

/**
 * The body of a request that posts a message.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableMessageCreateRequest.class)
@JsonDeserialize(as = ImmutableMessageCreateRequest.class)
public interface MessageCreateRequest {

    @JsonProperty("poll")
    PollCreateRequest poll();
}
