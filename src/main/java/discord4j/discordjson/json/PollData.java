/*
 * Maps the poll on a received message, using the same media and answer types as a request. expiry
 * reads as empty when missing or null, and layout_type is a raw integer matching
 * PollLayoutType.getValue.
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;
import java.util.Optional;

import org.immutables.value.Value;

/**
 * The poll of a message.
 */
@Value.Immutable
@JsonSerialize(as = ImmutablePollData.class)
@JsonDeserialize(as = ImmutablePollData.class)
public interface PollData {

    @JsonProperty("question")
    PollMediaData question();

    @JsonProperty("answers")
    List<PollAnswerData> answers();

    @JsonProperty("expiry")
    Optional<String> expiry();

    @JsonProperty("allow_multiselect")
    boolean allowMultiselect();

    @JsonProperty("layout_type")
    int layoutType();
}
