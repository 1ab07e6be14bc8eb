package discord4j.core.spec;

import java.time.Instant;

import reactor.util.annotation.Nullable;

/**
 * The attributes of a query for a channel's pinned messages.
 */
public interface PinnedMessagesQuerySpecGenerator {

    /**
     * @return only pins made before this time, or {@code null} for the newest
     */
    @Nullable
    Instant before();

    /**
     * @return the most messages to give, or {@code null} for all
     */
    @Nullable
    Integer limit();
}
