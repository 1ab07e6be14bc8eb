/*
 * Maps the thread fields of a channel, nested in ResolvedChannelData. Every field is required,
 * archive_timestamp stays a raw string and auto_archive_duration stays a raw integer.
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

/**
 * The thread-only fields of a thread channel.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableThreadMetadata.class)
@JsonDeserialize(as = ImmutableThreadMetadata.class)
public interface ThreadMetadata {

    @JsonProperty("archived")
    boolean archived();

    @JsonProperty("auto_archive_duration")
    int autoArchiveDuration();

    @JsonProperty("archive_timestamp")
    String archiveTimestamp();

    @JsonProperty("locked")
    boolean locked();
}
