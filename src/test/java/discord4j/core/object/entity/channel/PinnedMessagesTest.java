/*
 * Pins messages in channel 200 and lists them back through PinnedMessagesQueryFlux and through a
 * PinnedMessagesQuerySpec given to MessageChannel.getPinnedMessages. Each result is compared with
 * an expected id list built from the pin order. Limits, before-times, listings longer than one
 * page and refused queries are covered.
 */
package discord4j.core.object.entity.channel;

import discord4j.core.object.entity.Message;
import discord4j.core.object.entity.poll.PollAnswer;
import discord4j.core.spec.PinnedMessagesQueryFlux;
import discord4j.core.spec.PinnedMessagesQuerySpec;
import discord4j.core.spec.PollCreateMono;
import discord4j.rest.ClientException;
import discord4j.rest.RestClient;
import discordstub.DiscordApiStub;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import reactor.core.publisher.Flux;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class PinnedMessagesTest {

    private DiscordApiStub stub;
    private MessageChannel channel;
    /** The pinned messages' ids, in the order they were pinned. */
    private final List<Long> pinned = new ArrayList<>();
    /**
     * pinTimes.get(i) is the instant the server returned when pinned.get(i) was pinned; pin()
     * fills both lists together.
     */
    private final List<Instant> pinTimes = new ArrayList<>();

    @BeforeEach
    void start() throws Exception {
        stub = DiscordApiStub.start(0, "token", List.of(), List.of(200L));
        channel = new MessageChannel(new RestClient("token", stub.baseUrl()), 200L);
    }

    @AfterEach
    void stop() {
        stub.stop();
    }

    /**
     * Each pin needs a message, made here as a one-answer poll whose id comes from the message the
     * server returns.
     */
    private void pin(int count) {
        for (int i = 0; i < count; i++) {
            long id = PollCreateMono.of(channel).withQuestion("Q" + i).withAnswers(PollAnswer.of("A"))
                .block().getData().id().asLong();
            pinTimes.add(stub.pin(200L, id));
            pinned.add(id);
        }
    }

    private static List<Long> ids(Flux<Message> messages) {
        // The ten-second limit makes a listing that never ends fail the test instead of hanging
        // it; a ClientException from any request surfaces from block().
        return messages.map(m -> m.getData().id().asLong()).collectList().block(Duration.ofSeconds(10));
    }

    /**
     * Copies before reversing so pinned keeps pin order: with pinned [a, b, c, d], newestFirst(2,
     * 4) gives [d, c] and newestFirst(0, 4) gives [d, c, b, a].
     */
    private List<Long> newestFirst(int from, int to) {
        List<Long> ids = new ArrayList<>(pinned.subList(from, to));
        Collections.reverse(ids);
        return ids;
    }

    @Test
    void fluxListsPinsNewestFirstWithLimitAndBefore() {
        pin(4);

        assertEquals(newestFirst(0, 4), ids(PinnedMessagesQueryFlux.of(channel)));
        // A limit of 2 keeps the two newest pins, indexes 3 and 2.
        assertEquals(newestFirst(2, 4), ids(PinnedMessagesQueryFlux.of(channel).withLimit(2)));
        // before excludes the pin made at pinTimes.get(2), leaving indexes 1 and 0.
        assertEquals(newestFirst(0, 2), ids(PinnedMessagesQueryFlux.of(channel).withBefore(pinTimes.get(2))));
    }

    @Test
    void specHandedToTheChannelListsTheSame() {
        pin(4);

        PinnedMessagesQuerySpec spec = PinnedMessagesQuerySpec.builder().before(pinTimes.get(2)).build();
        assertEquals(newestFirst(0, 2), ids(channel.getPinnedMessages(spec)));
    }

    @Test
    void pagesAreFollowedUntilLimitOrEndAndBadQueriesAreRefused() {
        // Sixty pins let the full listing and a limit of 55 show that following the pages neither
        // drops nor repeats a pin.
        pin(60);

        assertEquals(newestFirst(0, 60), ids(channel.getPinnedMessages(PinnedMessagesQuerySpec.create())));
        // A limit of 55 keeps the newest 55, indexes 59 down to 5.
        assertEquals(newestFirst(5, 60), ids(PinnedMessagesQueryFlux.of(channel).withLimit(55)));

        // A limit of 0 reaches the server and comes back as a 400 ClientException.
        ClientException zero = assertThrows(ClientException.class,
            () -> ids(PinnedMessagesQueryFlux.of(channel).withLimit(0)));
        assertEquals(400, zero.getStatus());
        // Channel 999 was not given to the server, so the listing fails with 404.
        ClientException unknown = assertThrows(ClientException.class,
            () -> ids(PinnedMessagesQueryFlux.of(new MessageChannel(new RestClient("token", stub.baseUrl()), 999L))));
        assertEquals(404, unknown.getStatus());
    }
}
