/*
 * Checks that a refused self-member edit ends in a ClientException carrying the server's status
 * and error body, for a nick that is too long, a wrong token and an unknown guild. Each case runs
 * against a server from DiscordApiStub started with guild 100.
 */
package discord4j.core.object.entity;

import discord4j.core.spec.GuildSelfMemberEditMono;
import discord4j.rest.ClientException;
import discord4j.rest.RestClient;
import discordstub.DiscordApiStub;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GuildSelfMemberEditErrorsTest {

    private DiscordApiStub stub;

    @BeforeEach
    void start() throws Exception {
        stub = DiscordApiStub.start(0, "token", List.of(100L), List.of());
    }

    @AfterEach
    void stop() {
        stub.stop();
    }

    private ClientException editNick(String token, long guildId, String nick) {
        Guild guild = new Guild(new RestClient(token, stub.baseUrl()), guildId);
        // Each call builds its own RestClient so the token can vary; block() rethrows the
        // ClientException unchanged, and assertThrows returns it for the checks.
        return assertThrows(ClientException.class, () -> GuildSelfMemberEditMono.of(guild).withNickOrNull(nick).block());
    }

    @Test
    void refusalsCarryStatusAndDiscordsErrorBody() {
        // A 33-character nick is refused with 400, and the body must contain the code "50035".
        ClientException tooLong = editNick("token", 100L, "x".repeat(33));
        assertEquals(400, tooLong.getStatus());
        assertTrue(tooLong.getBody().contains("50035"), tooLong.getBody());

        // The wrong token reaches the server and is refused with 401.
        assertEquals(401, editNick("wrong", 100L, "Helper").getStatus());

        // Guild 999 was not given to the server, so the answer is 404 with "Unknown Guild" in its
        // body.
        ClientException unknownGuild = editNick("token", 999L, "Helper");
        assertEquals(404, unknownGuild.getStatus());
        assertTrue(unknownGuild.getBody().contains("Unknown Guild"), unknownGuild.getBody());
    }
}
