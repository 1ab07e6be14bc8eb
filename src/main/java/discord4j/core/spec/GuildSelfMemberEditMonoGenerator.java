/*
 * Makes a self-member edit usable directly as a Mono: each subscription copies the current
 * attributes into a GuildSelfMemberEditSpec, calls the guild's editSelfMember with that copy and
 * forwards its result to the subscriber.
 */
package discord4j.core.spec;

import discord4j.core.object.entity.Guild;
import discord4j.core.object.entity.Member;

import reactor.core.CoreSubscriber;
import reactor.core.publisher.Mono;

/**
 * An edit of the bot's own member of a guild that is sent when subscribed to.
 */
public abstract class GuildSelfMemberEditMonoGenerator extends Mono<Member> implements GuildSelfMemberEditSpecGenerator {

    /**
     * @return the guild whose member is edited
     */
    public abstract Guild guild();

    @Override
    public void subscribe(CoreSubscriber<? super Member> actual) {
        // Copying on every subscribe means each subscription builds and subscribes to a new edit.
        guild().editSelfMember(GuildSelfMemberEditSpec.copyOf(this)).subscribe(actual);
    }
}
