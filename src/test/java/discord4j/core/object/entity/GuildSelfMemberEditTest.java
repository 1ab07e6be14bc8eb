/*
 * Edits the bot's own member in guild 100 through GuildSelfMemberEditMono and through a
 * GuildSelfMemberEditSpec given to Guild.editSelfMember. It checks the member the server returns
 * and the audit log reasons the server recorded.
 */
package discord4j.core.object.entity;

import discord4j.core.spec.GuildSelfMemberEditMono;
import discord4j.core.spec.GuildSelfMemberEditSpec;
import discord4j.rest.RestClient;
import discord4j.rest.util.Image;
import discordstub.DiscordApiStub;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import reactor.core.publisher.Mono;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GuildSelfMemberEditTest {

    /**
     * Only passed as raw avatar bytes; the test checks the avatar hash in the answer, not the
     * image.
     */
    static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13};

    private DiscordApiStub stub;
    private Guild guild;

    @BeforeEach
    void start() throws Exception {
        stub = DiscordApiStub.start(0, "token", List.of(100L), List.of());
        guild = new Guild(new RestClient("token", stub.baseUrl()), 100L);
    }

    @AfterEach
    void stop() {
        stub.stop();
    }

    @Test
    void monoEditsNickAndAvatarThenResetsOnlyTheNick() {
        Member edited = GuildSelfMemberEditMono.of(guild)
            .withNickOrNull("Helper")
            .withAvatarOrNull(Image.ofRaw(PNG, Image.Format.PNG))
            .withReason("rename")
            .block();

        assertEquals(Optional.of("Helper"), edited.getData().nick());
        // The answer holds a 32-character lowercase hex hash for the avatar, not the uploaded
        // data.
        assertTrue(edited.getData().avatar().orElseThrow().matches("[0-9a-f]{32}"));
        assertEquals(List.of("rename"), stub.auditReasons());

        // withNickOrNull(null) is a reset, so nick goes out as JSON null while the untouched
        // avatar key is left out; the server clears the nick and keeps the avatar set above.
        Member reset = GuildSelfMemberEditMono.of(guild).withNickOrNull(null).block();

        assertEquals(Optional.empty(), reset.getData().nick());
        assertEquals(edited.getData().avatar(), reset.getData().avatar());
    }

    @Test
    void specSetsTheBioWhenSubscribed() {
        Mono<Member> edit = guild.editSelfMember(GuildSelfMemberEditSpec.builder().bio("hi").reason("say hi").build());
        // Building the Mono sends nothing: no reason is recorded before block() subscribes.
        assertTrue(stub.auditReasons().isEmpty());

        assertEquals(Optional.of("hi"), edit.block().getData().bio());
        assertEquals(List.of("say hi"), stub.auditReasons());
    }
}
