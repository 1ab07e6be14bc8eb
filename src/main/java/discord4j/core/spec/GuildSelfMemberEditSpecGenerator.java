package discord4j.core.spec;

import discord4j.discordjson.possible.Possible;
import discord4j.rest.util.Image;

import java.util.Optional;

import reactor.util.annotation.Nullable;

/**
 * The attributes of an edit of the bot's own member of a guild. An absent attribute is left as it
 * is; a present empty one is reset.
 */
public interface GuildSelfMemberEditSpecGenerator {

    /**
     * @return the audit log reason, or {@code null}
     */
    @Nullable
    String reason();

    /**
     * @return the new nickname
     */
    Possible<Optional<String>> nick();

    /**
     * @return the new banner
     */
    Possible<Optional<Image>> banner();

    /**
     * @return the new avatar
     */
    Possible<Optional<Image>> avatar();

    /**
     * @return the new bio
     */
    Possible<Optional<String>> bio();
}
