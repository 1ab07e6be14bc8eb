/*
 * Checks how the mapper from ObjectMapperFactory writes and reads Possible fields: an absent
 * Possible is left out of the JSON, a Possible of an empty Optional is written as null, and a JSON
 * null for a Possible with no Optional inside reads back as absent.
 */
package discord4j.discordjson.possible;

import com.fasterxml.jackson.databind.ObjectMapper;

import discord4j.discordjson.json.ImmutableSelfMemberModifyRequest;
import discord4j.discordjson.json.InviteData;
import discord4j.discordjson.json.ObjectMapperFactory;

import java.util.Optional;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PossibleJacksonTest {

    private final ObjectMapper mapper = ObjectMapperFactory.create();

    @Test
    void absentIsLeftOutEmptyIsNullAndValueIsWritten() throws Exception {
        ImmutableSelfMemberModifyRequest request = ImmutableSelfMemberModifyRequest.builder()
            .nick(Possible.of(Optional.of("Helper")))
            .avatar(Possible.of(Optional.empty()))
            .banner(Possible.absent())
            .bio(Possible.absent())
            .build();

        // banner and bio were set absent, so neither gets a key; because the whole string must
        // match, any extra field in the output would also fail the test.
        assertEquals("{\"nick\":\"Helper\",\"avatar\":null}", mapper.writeValueAsString(request));
    }

    @Test
    void nullForAPossibleWithoutOptionalReadsAsAbsent() throws Exception {
        InviteData invite = mapper.readValue("{\"code\":\"c\",\"channel\":{\"id\":\"1\",\"type\":0},\"uses\":null}",
            InviteData.class);

        assertTrue(invite.uses().isAbsent());
    }
}
