/*
 * Maps an invite for Jackson through ImmutableInviteData. code and channel must always appear, and
 * the Possible fields tell a missing key apart from a present value.
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import discord4j.discordjson.possible.Possible;

import java.util.Optional;

/**
 * A Discord invite: a code that brings a user into a guild channel.
 */
@JsonSerialize(as = ImmutableInviteData.class)
@JsonDeserialize(as = ImmutableInviteData.class)
public interface InviteData {

    @JsonProperty("code")
    String code();

    /**
     * guild, inviter, target_user and guild_scheduled_event nest other data types, so when present
     * they must meet those types' own required fields.
     */
    @JsonProperty("guild")
    Possible<PartialGuildData> guild();

    @JsonProperty("channel")
    ChannelData channel();

    @JsonProperty("inviter")
    Possible<UserData> inviter();

    @JsonProperty("target_type")
    Possible<Integer> targetType();

    @JsonProperty("target_user")
    Possible<UserData> targetUser();

    @JsonProperty("approximate_presence_count")
    Possible<Integer> approximatePresenceCount();

    @JsonProperty("approximate_member_count")
    Possible<Integer> approximateMemberCount();

    @JsonProperty("guild_scheduled_event")
    Possible<GuildScheduledEventData> guildScheduledEvent();

    @JsonProperty("uses")
    Possible<Integer> uses();

    @JsonProperty("max_uses")
    Possible<Integer> maxUses();

    @JsonProperty("max_age")
    Possible<Integer> maxAge();

    @JsonProperty("temporary")
    Possible<Boolean> temporary();

    @JsonProperty("created_at")
    Possible<String> createdAt();

    /**
     * expires_at is an Optional rather than a Possible, so a missing key and a null both read as
     * empty, unlike the Possible fields around it.
     */
    @JsonProperty("expires_at")
    Optional<String> expiresAt();

    @JsonProperty("flags")
    Possible<Integer> flags();
}
