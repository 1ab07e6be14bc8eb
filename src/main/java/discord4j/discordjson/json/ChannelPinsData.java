/*
 * Maps one page of the pins listing: the pins in order and has_more. MessageChannel reads has_more
 * to decide whether to request another page, keyed by the last pin's time.
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.immutables.value.Value;

/**
 * A page of a channel's pinned messages, newest pin first.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableChannelPinsData.class)
@JsonDeserialize(as = ImmutableChannelPinsData.class)
public interface ChannelPinsData {

    @JsonProperty("items")
    List<MessagePinData> items();

    @JsonProperty("has_more")
    boolean hasMore();
}
