/*
 * Maps a channel for Jackson, with Immutables generating the ImmutableChannelData used for both
 * reading and writing. id and type must be set, while guild_id and name read as empty when missing
 * or null.
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import discord4j.discordjson.Id;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * A Discord channel.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableChannelData.class)
@JsonDeserialize(as = ImmutableChannelData.class)
public interface ChannelData {

    @JsonProperty("id")
    Id id();

    @JsonProperty("type")
    int type();

    @JsonProperty("guild_id")
    Optional<Id> guildId();

    @JsonProperty("name")
    Optional<String> name();
}
