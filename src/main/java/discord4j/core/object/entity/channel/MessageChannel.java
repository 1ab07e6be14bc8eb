/*
 * Lists a channel's pinned messages and posts polls in it over REST. getPinnedMessages drives the
 * private pins method, which fetches one page and emits its messages. While more pins are wanted
 * and available, pins calls itself for the next page, using the last pin's time as the cursor.
 * createPoll wraps a PollCreateRequest in a message-create body, and both paths map MessageData
 * into Message.
 */
package discord4j.core.object.entity.channel;

import discord4j.core.object.entity.Message;
import discord4j.core.spec.PinnedMessagesQuerySpec;
import discord4j.discordjson.json.ChannelPinsData;
import discord4j.discordjson.json.ImmutableMessageCreateRequest;
import discord4j.discordjson.json.MessageData;
import discord4j.discordjson.json.MessagePinData;
import discord4j.discordjson.json.PollCreateRequest;
import discord4j.rest.RestClient;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;
import reactor.util.annotation.Nullable;

/**
 * A channel that holds messages, known by its id, reached through a {@link RestClient}.
 */
public final class MessageChannel {

    /** The most pinned messages the API gives in one page. */
    private static final int MAX_PAGE = 50;

    private final RestClient rest;
    private final long id;

    /**
     * @param rest the client that reaches the API
     * @param id the channel's id
     */
    public MessageChannel(RestClient rest, long id) {
        this.rest = Objects.requireNonNull(rest, "rest");
        this.id = id;
    }

    /**
     * @return the channel's id
     */
    public long getId() {
        return id;
    }

    /**
     * Lists the channel's pinned messages when subscribed to, newest pin first, reading them page
     * by page.
     *
     * @param spec only pins made before {@code before}, and at most {@code limit} of them, when set
     * @return the pinned messages
     */
    public Flux<Message> getPinnedMessages(PinnedMessagesQuerySpec spec) {
        // The before Instant is passed on as its ISO-8601 text from toString, and a null limit
        // means no cap.
        return pins(spec.before() == null ? null : spec.before().toString(), spec.limit()).map(Message::new);
    }

    private Flux<MessageData> pins(@Nullable String before, @Nullable Integer remaining) {
        // Each page asks for MAX_PAGE pins, or fewer when fewer remain; a limit of 120 asks for
        // 50, then 50, then 20. A limit of 0 sends limit=0 once and stops after that page.
        int pageSize = remaining == null ? MAX_PAGE : Math.min(MAX_PAGE, remaining);
        // The cursor is URL-encoded because timestamp text can hold characters such as '+' or ':'
        // that have meaning in a query string.
        String query = "?limit=" + pageSize
            + (before == null ? "" : "&before=" + URLEncoder.encode(before, StandardCharsets.UTF_8));
        return rest.exchange("GET", path() + "/pins" + query, null, null, ChannelPinsData.class)
            .flatMapMany(page -> {
                List<MessagePinData> items = page.items();
                Flux<MessageData> messages = Flux.fromIterable(items).map(MessagePinData::message);
                // A null remaining stays null, so an unlimited query never counts down; otherwise
                // this is what the limit still allows after this page.
                Integer left = remaining == null ? null : remaining - items.size();
                // Paging stops when the API reports no more pins, when a page is empty (it gives
                // no cursor to continue from) or when the limit is used up.
                if (!page.hasMore() || items.isEmpty() || (left != null && left <= 0)) {
                    return messages;
                }
                // concatWith subscribes to the next page only after this page's messages are
                // emitted, so pages are requested one at a time and in order. The last item's
                // pinnedAt is the cursor because pages run newest first.
                return messages.concatWith(pins(items.get(items.size() - 1).pinnedAt(), left));
            });
    }

    /**
     * Posts a message with a poll when subscribed to.
     *
     * @param poll the poll
     * @return the created message
     */
    public Mono<Message> createPoll(PollCreateRequest poll) {
        return rest.exchange("POST", path(), ImmutableMessageCreateRequest.builder().poll(poll).build(), null,
                MessageData.class)
            .map(Message::new);
    }

    private String path() {
        return "/channels/" + Long.toUnsignedString(id) + "/messages";
    }

    @Override
    public String toString() {
        return "MessageChannel{id=" + Long.toUnsignedString(id) + "}";
    }
}
