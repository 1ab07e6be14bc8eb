/*
 * Serializes the poll of a new message, which PollCreateMonoGenerator fills through Possible.map.
 * Every attribute is Possible, so each may be missing, and a present one always holds a non-null
 * value. layout_type holds the enum's API integer, and question is a PollMediaData.
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import discord4j.discordjson.possible.Possible;

import java.util.List;

import org.immutables.value.Value;

/**
 * The poll of a create-message request: absent attributes are left out.
 */
@Value.Immutable
@JsonSerialize(as = ImmutablePollCreateRequest.class)
@JsonDeserialize(as = ImmutablePollCreateRequest.class)
public interface PollCreateRequest {

    @JsonProperty("question")
    Possible<PollMediaData> question();

    @JsonProperty("answers")
    Possible<List<PollAnswerData>> answers();

    @JsonProperty("duration")
    Possible<Integer> duration();

    @JsonProperty("allow_multiselect")
    Possible<Boolean> allowMultiselect();

    @JsonProperty("layout_type")
    Possible<Integer> layoutType();
}
