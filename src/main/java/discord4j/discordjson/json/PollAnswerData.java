/*
 * Maps a poll answer in both directions. Because of NON_ABSENT, answer_id is written only when
 * present, so the answers PollAnswer.asRequest builds serialize with poll_media alone.
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * An answer of a poll. The API numbers its answers; a request leaves the number out.
 */
@Value.Immutable
@JsonSerialize(as = ImmutablePollAnswerData.class)
@JsonDeserialize(as = ImmutablePollAnswerData.class)
public interface PollAnswerData {

    @JsonProperty("answer_id")
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    Optional<Integer> answerId();

    @JsonProperty("poll_media")
    PollMediaData pollMedia();
}
