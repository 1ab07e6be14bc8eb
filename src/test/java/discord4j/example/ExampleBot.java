/*
 * Runs three calls in turn against the Discord API base URL given on the command line: it edits
 * the bot's own member in a guild, sends a poll to a channel, then reads that channel's pinned
 * messages, printing each result. Every step blocks until its result arrives, so an error from one
 * call is thrown out of main and the later steps never run.
 */
package discord4j.example;

import discord4j.core.object.entity.Guild;
import discord4j.core.object.entity.Member;
import discord4j.core.object.entity.Message;
import discord4j.core.object.entity.channel.MessageChannel;
import discord4j.core.object.entity.poll.Poll;
import discord4j.core.object.entity.poll.PollAnswer;
import discord4j.core.spec.GuildSelfMemberEditMono;
import discord4j.core.spec.PinnedMessagesQueryFlux;
import discord4j.core.spec.PollCreateMono;
import discord4j.rest.RestClient;

/**
 * The example: edits the bot's member of a guild, creates a poll in a channel and lists the
 * channel's pinned messages, printing each result.
 */
public final class ExampleBot {

    private ExampleBot() {
    }

    /**
     * @param args the API's base URL, the bot token, the guild id and the channel id
     */
    public static void main(String[] args) {
        // Exactly four arguments are needed; any other count prints the usage and exits with
        // status 2 before anything is parsed.
        if (args.length != 4) {
            System.err.println("usage: ExampleBot <api url> <token> <guild id> <channel id>");
            System.exit(2);
        }
        // The token, args[1], is passed ahead of the base URL, args[0], the reverse of their order
        // on the command line.
        RestClient rest = new RestClient(args[1], args[0]);
        // Parsed as unsigned, so a snowflake above Long.MAX_VALUE still fits; text that is not a
        // number throws NumberFormatException.
        Guild guild = new Guild(rest, Long.parseUnsignedLong(args[2]));
        MessageChannel channel = new MessageChannel(rest, Long.parseUnsignedLong(args[3]));

        Member member = GuildSelfMemberEditMono.of(guild)
            .withNickOrNull("Example bot")
            .withBioOrNull("I run the example")
            .withReason("example run")
            .block();
        System.out.println("Edited member: " + member);

        Message poll = PollCreateMono.of(channel)
            .withQuestion("Which day suits you?")
            .withAnswers(PollAnswer.of("Monday"), PollAnswer.of("Wednesday"), PollAnswer.of("Friday"))
            .withDuration(48)
            .withAllowMultiselect(true)
            .withLayoutType(Poll.PollLayoutType.DEFAULT)
            .block();
        System.out.println("Created poll message: " + poll);

        System.out.println("Pinned messages, newest pin first:");
        PinnedMessagesQueryFlux.of(channel).withLimit(10).toStream()
            .forEach(message -> System.out.println("  " + message));
    }
}
