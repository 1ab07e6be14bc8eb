/*
 * Serializes a role's colours for a request. Each colour carries three states through
 * Possible<Optional<Integer>>; for example, Possible.of(Optional.empty()) asks for a reset. Unlike
 * RoleColorData, even primary_color may be left out.
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import discord4j.discordjson.possible.Possible;

import java.util.Optional;

/**
 * The colours of a role in a create or modify request: an absent colour is left unchanged, an
 * empty one is reset.
 */
@JsonSerialize(as = ImmutableRoleColorRequest.class)
@JsonDeserialize(as = ImmutableRoleColorRequest.class)
public interface RoleColorRequest {

    @JsonProperty("primary_color")
    Possible<Optional<Integer>> primaryColor();

    @JsonProperty("secondary_color")
    Possible<Optional<Integer>> secondaryColor();

    @JsonProperty("tertiary_color")
    Possible<Optional<Integer>> tertiaryColor();
}
