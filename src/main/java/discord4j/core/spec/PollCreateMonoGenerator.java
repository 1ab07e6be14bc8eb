/*
 * Lets a poll be posted by subscribing to it as a Mono. On each subscribe, the attributes are
 * turned into an ImmutablePollCreateRequest. The question text becomes PollMediaData, each
 * PollAnswer becomes its request form, and the layout becomes its API integer, while duration and
 * multiselect pass through unchanged. The request goes to the channel's createPoll, and the
 * created message reaches the subscriber.
 */
package discord4j.core.spec;

import discord4j.core.object.entity.Message;
import discord4j.core.object.entity.channel.MessageChannel;
import discord4j.core.object.entity.poll.Poll;
import discord4j.core.object.entity.poll.PollAnswer;
import discord4j.discordjson.json.ImmutablePollCreateRequest;
import discord4j.discordjson.json.ImmutablePollMediaData;
import discord4j.discordjson.possible.Possible;

import java.util.List;
import java.util.stream.Collectors;

import reactor.core.CoreSubscriber;
import reactor.core.publisher.Mono;

/**
 * A message with a poll that is posted when subscribed to. Absent attributes are left out of the
 * request.
 */
public abstract class PollCreateMonoGenerator extends Mono<Message> {

    /**
     * @return the poll's question
     */
    public abstract Possible<String> question();

    /**
     * @return the poll's answers
     */
    public abstract Possible<List<PollAnswer>> answers();

    /**
     * @return how many hours the poll stays open
     */
    public abstract Possible<Integer> duration();

    /**
     * @return whether a user may pick more than one answer
     */
    public abstract Possible<Boolean> allowMultiselect();

    /**
     * @return how the answers are laid out
     */
    public abstract Possible<Poll.PollLayoutType> layoutType();

    /**
     * @return the channel the poll is posted in
     */
    public abstract MessageChannel channel();

    @Override
    public void subscribe(CoreSubscriber<? super Message> actual) {
        // Every attribute goes through Possible.map, so an absent one stays absent instead of
        // turning into a default. Answers keep their order because the stream is collected into a
        // list in sequence, and a DEFAULT layout becomes 1 through getValue.
        channel().createPoll(ImmutablePollCreateRequest.builder()
                .question(question().map(text -> ImmutablePollMediaData.builder().text(text).build()))
                .answers(answers().map(list -> list.stream().map(PollAnswer::asRequest).collect(Collectors.toList())))
                .duration(duration())
                .allowMultiselect(allowMultiselect())
                .layoutType(layoutType().map(Poll.PollLayoutType::getValue))
                .build())
            .subscribe(actual);
    }
}
