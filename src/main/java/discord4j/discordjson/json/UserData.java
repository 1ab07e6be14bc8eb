/*
 * Maps a user as it is nested in members, messages and invites. id and username must be set, while
 * global_name and bot read as empty when missing or null, so an empty bot is not the same as
 * false.
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import discord4j.discordjson.Id;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * A Discord user.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableUserData.class)
@JsonDeserialize(as = ImmutableUserData.class)
public interface UserData {

    @JsonProperty("id")
    Id id();

    @JsonProperty("username")
    String username();

    @JsonProperty("global_name")
    Optional<String> globalName();

    @JsonProperty("bot")
    Optional<Boolean> bot();
}
