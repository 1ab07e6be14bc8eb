/*
 * Maps a resolved channel for Jackson. Unlike ChannelData, id is a plain string and most fields
 * are Possible, so a missing key is told apart from a present one. The Possible<Optional> fields
 * also tell a missing key apart from an explicit null, and only id and type must appear.
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import discord4j.discordjson.Id;
import discord4j.discordjson.possible.Possible;

import java.util.Optional;

/**
 * A channel as an interaction's resolved data gives it.
 */
@JsonSerialize(as = ImmutableResolvedChannelData.class)
@JsonDeserialize(as = ImmutableResolvedChannelData.class)
public interface ResolvedChannelData {

    @JsonProperty("id")
    String id();

    @JsonProperty("guild_id")
    Possible<Id> guildId();

    @JsonProperty("name")
    Possible<Optional<String>> name();

    @JsonProperty("type")
    int type();

    @JsonProperty("position")
    Possible<Integer> position();

    @JsonProperty("flags")
    Possible<Integer> flags();

    @JsonProperty("permissions")
    Possible<Optional<String>> permissions();

    @JsonProperty("last_message_id")
    Possible<Optional<Id>> lastMessageId();

    @JsonProperty("last_pin_timestamp")
    Possible<Optional<String>> lastPinTimestamp();

    @JsonProperty("nsfw")
    Possible<Boolean> nsfw();

    /**
     * thread_metadata is a Possible alone, so when present it must be a full ThreadMetadata with
     * all of its fields.
     */
    @JsonProperty("thread_metadata")
    Possible<ThreadMetadata> threadMetadata();

    @JsonProperty("parent_id")
    Possible<Optional<Id>> parentId();

    @JsonProperty("rate_limit_per_user")
    Possible<Integer> rateLimitPerUser();

    @JsonProperty("topic")
    Possible<Optional<String>> topic();
}
