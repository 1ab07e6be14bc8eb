/*
 * Posts polls to channel 200 through PollCreateMono and reads back the message the server answers
 * with. A full poll must keep its question, answers, multiselect flag, layout and duration, and a
 * minimal one gets the server's defaults. A missing question, missing answers or an unknown
 * channel must come back as a ClientException with the expected status.
 */
package discord4j.core.object.entity.channel;

import discord4j.core.object.entity.Message;
import discord4j.core.object.entity.poll.Poll;
import discord4j.core.object.entity.poll.PollAnswer;
import discord4j.core.spec.PollCreateMono;
import discord4j.discordjson.json.PollAnswerData;
import discord4j.discordjson.json.PollData;
import discord4j.rest.ClientException;
import discord4j.rest.RestClient;
import discordstub.DiscordApiStub;

import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PollCreateTest {

    private DiscordApiStub stub;
    private MessageChannel channel;

    @BeforeEach
    void start() throws Exception {
        stub = DiscordApiStub.start(0, "token", List.of(), List.of(200L));
        channel = new MessageChannel(new RestClient("token", stub.baseUrl()), 200L);
    }

    @AfterEach
    void stop() {
        stub.stop();
    }

    private static void assertExpiresIn(int hours, PollData poll) {
        // expiry is an ISO-8601 instant string, and left is the time from now until then.
        Duration left = Duration.between(Instant.now(), Instant.parse(poll.expiry().orElseThrow()));
        // Accepts an expiry in the last minute before the full duration, e.g. for 48 hours left
        // must be above 47h59m and at most 48h; the upper bound holds because the expiry was set
        // before now was read, and request plus assertion must take under a minute.
        assertTrue(left.compareTo(Duration.ofHours(hours).minusMinutes(1)) > 0
            && left.compareTo(Duration.ofHours(hours)) <= 0, left.toString());
    }

    @Test
    void monoPostsThePollWhenSubscribed() {
        Message message = PollCreateMono.of(channel)
            .withQuestion("Lunch?")
            .withAnswers(PollAnswer.of("Pizza"), PollAnswer.of("Soup"), PollAnswer.of("Salad"))
            .withDuration(48)
            .withAllowMultiselect(true)
            .withLayoutType(Poll.PollLayoutType.DEFAULT)
            .block();

        PollData poll = message.getData().poll().orElseThrow();
        assertEquals(Optional.of("Lunch?"), poll.question().text());
        // Answer ids are numbered from 1 in the order the answers were given.
        assertEquals(List.of(1, 2, 3), poll.answers().stream().map(a -> a.answerId().orElseThrow()).collect(Collectors.toList()));
        assertEquals(List.of("Pizza", "Soup", "Salad"),
            poll.answers().stream().map(a -> a.pollMedia().text().orElseThrow()).collect(Collectors.toList()));
        assertTrue(poll.allowMultiselect());
        // Poll.PollLayoutType.DEFAULT is sent and returned as 1.
        assertEquals(1, poll.layoutType());
        assertExpiresIn(48, poll);
    }

    @Test
    void absentAttributesAreLeftOutAndMissingPartsAreRefused() {
        // Only question and answers are set, so duration and multiselect are left out of the
        // request and the server's defaults apply: no multiselect, 24 hours.
        PollData defaults = PollCreateMono.of(channel).withQuestion("Q").withAnswers(List.of(PollAnswer.of("A")))
            .block().getData().poll().orElseThrow();
        assertFalse(defaults.allowMultiselect());
        assertExpiresIn(24, defaults);

        // A poll without a question, or without answers, is still sent, and the server refuses it
        // with 400.
        ClientException noQuestion = assertThrows(ClientException.class,
            () -> PollCreateMono.of(channel).withAnswers(PollAnswer.of("A")).block());
        assertEquals(400, noQuestion.getStatus());
        ClientException noAnswers = assertThrows(ClientException.class,
            () -> PollCreateMono.of(channel).withQuestion("Q").block());
        assertEquals(400, noAnswers.getStatus());
        // A client on channel 999, which the server was not given, gets 404.
        ClientException unknownChannel = assertThrows(ClientException.class, () -> PollCreateMono
            .of(new MessageChannel(new RestClient("token", stub.baseUrl()), 999L))
            .withQuestion("Q").withAnswers(PollAnswer.of("A")).block());
        assertEquals(404, unknownChannel.getStatus());
    }
}
