/*
 * Reads Discord-shaped JSON into the data types through the mapper from ObjectMapperFactory and
 * writes it back. Each case checks that a missing key, an explicit null and a value stay apart:
 * Possible fields drop a missing key, Optional fields read null as empty and write it as null, and
 * Possible<Optional<T>> keeps all three states.
 */
package discord4j.discordjson.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import discord4j.discordjson.Id;
import discord4j.discordjson.possible.Possible;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DiscordJsonTest {

    private final ObjectMapper mapper = ObjectMapperFactory.create();

    @Test
    void inviteReadsDiscordJsonAndWritesItBack() throws Exception {
        String json = "{\"code\":\"abc\",\"type\":0,\"uses\":3,\"expires_at\":null,"
            + "\"guild\":{\"id\":\"81384788765712384\",\"name\":\"Discord API\",\"features\":[]},"
            + "\"channel\":{\"id\":\"165176875973476352\",\"name\":\"general\",\"type\":0},"
            + "\"inviter\":{\"id\":\"53908232506183680\",\"username\":\"mason\",\"avatar\":null}}";

        InviteData invite = mapper.readValue(json, InviteData.class);

        // Reading through the interface type yields the concrete ImmutableInviteData.
        assertTrue(invite instanceof ImmutableInviteData);
        assertEquals("abc", invite.code());
        assertEquals("Discord API", invite.guild().get().name());
        assertEquals(Id.of(165176875973476352L), invite.channel().id());
        assertEquals("mason", invite.inviter().get().username());
        // uses is set, max_uses is missing and so absent, and expires_at is null and so
        // Optional.empty().
        assertEquals(Possible.of(3), invite.uses());
        assertTrue(invite.maxUses().isAbsent());
        assertEquals(Optional.empty(), invite.expiresAt());

        JsonNode written = mapper.valueToTree(invite);
        // Absent max_uses loses its key, while the empty Optional of expires_at is written as
        // null.
        assertFalse(written.has("max_uses"));
        assertTrue(written.get("expires_at").isNull());
        // Ids read from JSON strings are written back as strings, not numbers.
        assertEquals("81384788765712384", written.get("guild").get("id").asText());
        assertEquals(3, written.get("uses").asInt());
        // No written key may end in "Present", so no helper accessor of the data type turns into a
        // JSON property.
        for (Iterator<String> keys = written.fieldNames(); keys.hasNext(); ) {
            assertFalse(keys.next().endsWith("Present"));
        }
    }

    @Test
    void resolvedChannelKeepsMissingNullAndValueApart() throws Exception {
        // Each document mixes missing, null and set among name, parent_id and last_message_id, so
        // every combination must round-trip.
        List<String> documents = List.of(
            "{\"id\":\"1\",\"type\":0,\"name\":\"general\",\"parent_id\":null}",
            "{\"id\":\"1\",\"type\":0,\"parent_id\":\"20\",\"last_message_id\":null}",
            "{\"id\":\"1\",\"type\":0,\"name\":null,\"last_message_id\":\"30\"}");
        for (String document : documents) {
            ResolvedChannelData channel = mapper.readValue(document, ResolvedChannelData.class);
            // Tree equality ignores key order but fails on any added, dropped or changed key, so a
            // null written for a missing key would fail.
            assertEquals(mapper.readTree(document), mapper.valueToTree(channel), document);
        }

        ResolvedChannelData channel = mapper.readValue(documents.get(1), ResolvedChannelData.class);
        // In the second document name is missing, so it reads as absent rather than as a present
        // empty value.
        assertTrue(channel.name().isAbsent());
        assertEquals(Possible.of(Optional.of(Id.of(20))), channel.parentId());
        assertEquals(Possible.of(Optional.empty()), channel.lastMessageId());
    }

    @Test
    void roleColorsReadAndWriteAndNeedPrimary() throws Exception {
        RoleColorData colors = mapper.readValue("{\"primary_color\":16711680,\"secondary_color\":255}",
            RoleColorData.class);

        assertEquals(16711680, colors.primaryColor());
        assertEquals(Optional.of(255), colors.secondaryColor());
        assertEquals(Optional.empty(), colors.tertiaryColor());
        // A missing tertiary_color reads as Optional.empty() and is written back as null, so
        // unlike a Possible field its key appears in the output.
        assertEquals(mapper.readTree("{\"primary_color\":16711680,\"secondary_color\":255,\"tertiary_color\":null}"),
            mapper.valueToTree(colors));

        // primary_color is required: reading without it fails, and the message names the property
        // primaryColor.
        Exception missing = assertThrows(Exception.class,
            () -> mapper.readValue("{\"secondary_color\":255}", RoleColorData.class));
        assertTrue(missing.getMessage().contains("primaryColor"), missing.getMessage());
    }

    @Test
    void roleColorRequestTellsResetFromMissing() throws Exception {
        // In this request type a null means reset and must survive the round trip, while a missing
        // key must stay missing.
        RoleColorRequest reset = mapper.readValue("{\"primary_color\":null}", RoleColorRequest.class);

        assertEquals(Possible.of(Optional.empty()), reset.primaryColor());
        assertTrue(reset.secondaryColor().isAbsent());
        // Only the reset key is written; absent fields are left out.
        assertEquals("{\"primary_color\":null}", mapper.writeValueAsString(reset));
        // An empty request writes back as an empty object, with no nulls.
        assertEquals("{}", mapper.writeValueAsString(mapper.readValue("{}", RoleColorRequest.class)));
    }
}
