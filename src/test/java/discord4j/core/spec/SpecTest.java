/*
 * Checks the value rules of spec objects: an empty spec, however it is built, is the one shared
 * create() instance, and a nick reset is kept apart from a nick left untouched.
 */
package discord4j.core.spec;

import discord4j.discordjson.possible.Possible;

import java.util.Optional;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class SpecTest {

    @Test
    void emptyPinnedMessagesQueryCollapsesToSharedInstance() {
        assertSame(PinnedMessagesQuerySpec.create(), PinnedMessagesQuerySpec.builder().build());
        // Setting a limit and then clearing it with null brings the spec back to the same shared
        // instance, not just an equal one.
        assertSame(PinnedMessagesQuerySpec.create(), PinnedMessagesQuerySpec.create().withLimit(5).withLimit(null));
    }

    @Test
    void selfMemberEditKeepsResetApartFromUntouched() {
        assertSame(GuildSelfMemberEditSpec.create(), GuildSelfMemberEditSpec.builder().build());

        GuildSelfMemberEditSpec reset = GuildSelfMemberEditSpec.create().withNickOrNull(null);
        assertNotEquals(GuildSelfMemberEditSpec.create(), reset);
        // A null nick becomes Possible.of(Optional.empty()), a reset that is written as JSON null,
        // whereas absent leaves the key out.
        assertEquals(Possible.of(Optional.empty()), reset.nick());
        // Going back to absent yields the very create() instance again.
        assertSame(GuildSelfMemberEditSpec.create(), reset.withNick(Possible.absent()));
    }
}
