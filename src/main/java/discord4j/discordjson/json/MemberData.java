/*
 * Maps a guild member as the API returns it, which Guild.editSelfMember wraps in Member. Every
 * field is Optional, so a missing or null key reads as empty instead of failing. avatar and banner
 * hold the API's strings, not images.
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * A user as a member of a guild.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableMemberData.class)
@JsonDeserialize(as = ImmutableMemberData.class)
public interface MemberData {

    @JsonProperty("user")
    Optional<UserData> user();

    @JsonProperty("nick")
    Optional<String> nick();

    @JsonProperty("avatar")
    Optional<String> avatar();

    @JsonProperty("banner")
    Optional<String> banner();

    @JsonProperty("bio")
    Optional<String> bio();

    @JsonProperty("joined_at")
    Optional<String> joinedAt();
}
