/*
 * Keeps an answer for a new poll as its text alone and turns it into the PollAnswerData that a
 * create request carries.
 */
package discord4j.core.object.entity.poll;

import discord4j.discordjson.json.ImmutablePollAnswerData;
import discord4j.discordjson.json.ImmutablePollMediaData;
import discord4j.discordjson.json.PollAnswerData;

import java.util.Objects;

/**
 * An answer to offer in a new poll.
 */
public final class PollAnswer {

    private final String text;

    /**
     * Null text is rejected here, so asRequest always has text for the media.
     */
    private PollAnswer(String text) {
        this.text = Objects.requireNonNull(text, "text");
    }

    /**
     * @param text the answer's text
     * @return the answer
     */
    public static PollAnswer of(String text) {
        return new PollAnswer(text);
    }

    /**
     * @return the answer as a create-poll request gives it: its {@code poll_media}
     */
    public PollAnswerData asRequest() {
        // answerId is never set, so the built answer holds only its poll media.
        return ImmutablePollAnswerData.builder()
            .pollMedia(ImmutablePollMediaData.builder().text(text).build())
            .build();
    }

    @Override
    public String toString() {
        return "PollAnswer{" + text + "}";
    }
}
