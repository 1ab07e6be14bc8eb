/*
 * Maps a message through ImmutableMessageData; it arrives from pin pages and poll creation and is
 * wrapped by Message. id, channel_id and timestamp must be set, timestamp stays a raw string, and
 * author, content, pinned and poll read as empty when missing or null.
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import discord4j.discordjson.Id;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * A message of a channel.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableMessageData.class)
@JsonDeserialize(as = ImmutableMessageData.class)
public interface MessageData {

    @JsonProperty("id")
    Id id();

    @JsonProperty("channel_id")
    Id channelId();

    @JsonProperty("author")
    Optional<UserData> author();

    @JsonProperty("content")
    Optional<String> content();

    @JsonProperty("timestamp")
    String timestamp();

    @JsonProperty("pinned")
    Optional<Boolean> pinned();

    @JsonProperty("poll")
    Optional<PollData> poll();
}
