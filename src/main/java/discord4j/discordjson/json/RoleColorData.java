/*
 * Maps a role's colours as received: primary_color must be present as an integer, while the
 * secondary and tertiary colours read as empty when missing or null.
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Optional;

/**
 * The colours of a role.
 */
@JsonSerialize(as = ImmutableRoleColorData.class)
@JsonDeserialize(as = ImmutableRoleColorData.class)
public interface RoleColorData {

    @JsonProperty("primary_color")
    int primaryColor();

    @JsonProperty("secondary_color")
    Optional<Integer> secondaryColor();

    @JsonProperty("tertiary_color")
    Optional<Integer> tertiaryColor();
}
