/*
 * Maps a guild scheduled event through the generated ImmutableGuildScheduledEventData. Ids are
 * read through Id, scheduled_start_time stays a raw string, and status and entity_type stay raw
 * integers with no mapping here. Only channel_id may be missing or null.
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import discord4j.discordjson.Id;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * A scheduled event of a guild.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableGuildScheduledEventData.class)
@JsonDeserialize(as = ImmutableGuildScheduledEventData.class)
public interface GuildScheduledEventData {

    @JsonProperty("id")
    Id id();

    @JsonProperty("guild_id")
    Id guildId();

    @JsonProperty("channel_id")
    Optional<Id> channelId();

    @JsonProperty("name")
    String name();

    @JsonProperty("scheduled_start_time")
    String scheduledStartTime();

    @JsonProperty("status")
    int status();

    @JsonProperty("entity_type")
    int entityType();
}
