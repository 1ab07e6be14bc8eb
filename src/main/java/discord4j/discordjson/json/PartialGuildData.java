/*
 * Maps the partial guild an invite carries, through ImmutablePartialGuildData: id and name must be
 * set, and icon reads as empty when the key is missing or null.
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import discord4j.discordjson.Id;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * A guild as an invite shows it.
 */
@Value.Immutable
@JsonSerialize(as = ImmutablePartialGuildData.class)
@JsonDeserialize(as = ImmutablePartialGuildData.class)
public interface PartialGuildData {

    @JsonProperty("id")
    Id id();

    @JsonProperty("name")
    String name();

    @JsonProperty("icon")
    Optional<String> icon();
}
