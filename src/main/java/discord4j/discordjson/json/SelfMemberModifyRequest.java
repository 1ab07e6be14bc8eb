/*
 * Serializes the body Guild.editSelfMember sends. avatar and banner hold image data URIs,
 * converted before building, while nick and bio hold plain text. Every field keeps the three
 * Possible<Optional> states, so a reset nick arrives here as Possible.of(Optional.empty()).
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import discord4j.discordjson.possible.Possible;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * The body of a request that edits the bot's own member of a guild: an absent attribute is
 * left out, an empty one is sent as {@code null} and resets it.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableSelfMemberModifyRequest.class)
@JsonDeserialize(as = ImmutableSelfMemberModifyRequest.class)
public interface SelfMemberModifyRequest {

    @JsonProperty("nick")
    Possible<Optional<String>> nick();

    @JsonProperty("avatar")
    Possible<Optional<String>> avatar();

    @JsonProperty("banner")
    Possible<Optional<String>> banner();

    @JsonProperty("bio")
    Possible<Optional<String>> bio();
}
