/*
 * Makes a pinned-messages query usable directly as a Flux: each subscription copies before and
 * limit into a PinnedMessagesQuerySpec and passes it to the channel's getPinnedMessages, whose
 * messages go straight to the subscriber.
 */
package discord4j.core.spec;

import discord4j.core.object.entity.Message;
import discord4j.core.object.entity.channel.MessageChannel;

import reactor.core.CoreSubscriber;
import reactor.core.publisher.Flux;

/**
 * A query for a channel's pinned messages that runs when subscribed to.
 */
public abstract class PinnedMessagesQueryFluxGenerator extends Flux<Message> implements PinnedMessagesQuerySpecGenerator {

    /**
     * @return the channel whose pinned messages are listed
     */
    public abstract MessageChannel messageChannel();

    @Override
    public void subscribe(CoreSubscriber<? super Message> actual) {
        // Because each subscription gets a fresh copy, resubscribing restarts paging from the
        // first page.
        messageChannel().getPinnedMessages(PinnedMessagesQuerySpec.copyOf(this)).subscribe(actual);
    }
}
