/*
 * Pairs a pinned message with its pinned_at string. MessageChannel passes that string back
 * unparsed as the before cursor when it asks for the next page.
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

/**
 * A pinned message and the time it was pinned.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableMessagePinData.class)
@JsonDeserialize(as = ImmutableMessagePinData.class)
public interface MessagePinData {

    @JsonProperty("pinned_at")
    String pinnedAt();

    @JsonProperty("message")
    MessageData message();
}
