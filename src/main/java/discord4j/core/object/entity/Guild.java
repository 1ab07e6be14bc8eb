/*
 * Lets callers edit the bot's own member of one guild over REST. The guild is held as a RestClient
 * plus an id. editSelfMember turns a GuildSelfMemberEditSpec into a SelfMemberModifyRequest,
 * converting images to data URIs, sends it as a PATCH and wraps the returned MemberData in a
 * Member.
 */
package discord4j.core.object.entity;

import discord4j.core.spec.GuildSelfMemberEditSpec;
import discord4j.discordjson.json.ImmutableSelfMemberModifyRequest;
import discord4j.discordjson.json.MemberData;
import discord4j.discordjson.possible.Possible;
import discord4j.rest.RestClient;
import discord4j.rest.util.Image;

import java.util.Objects;
import java.util.Optional;

import reactor.core.publisher.Mono;

/**
 * A Discord guild, known by its id, reached through a {@link RestClient}.
 */
public final class Guild {

    private final RestClient rest;
    private final long id;

    /**
     * @param rest the client that reaches the API
     * @param id the guild's id
     */
    public Guild(RestClient rest, long id) {
        this.rest = Objects.requireNonNull(rest, "rest");
        this.id = id;
    }

    /**
     * @return the guild's id
     */
    public long getId() {
        return id;
    }

    /**
     * Edits the bot's own member of this guild when subscribed to. Absent attributes of the spec
     * are left out of the request; reset ones are sent as {@code null}.
     *
     * @param spec what to change
     * @return the edited member
     */
    public Mono<Member> editSelfMember(GuildSelfMemberEditSpec spec) {
        // The request is built when editSelfMember is called, not on subscription. Each attribute
        // keeps its three states: absent, present empty, or present with a value.
        ImmutableSelfMemberModifyRequest request = ImmutableSelfMemberModifyRequest.builder()
            .nick(spec.nick())
            .avatar(dataUri(spec.avatar()))
            .banner(dataUri(spec.banner()))
            .bio(spec.bio())
            .build();
        // The id is written unsigned, so a snowflake above Long.MAX_VALUE, stored as a negative
        // long, still forms the right path; for example -1 becomes 18446744073709551615.
        return rest.exchange("PATCH", "/guilds/" + Long.toUnsignedString(id) + "/members/@me", request,
                spec.reason(), MemberData.class)
            .map(Member::new);
    }

    /**
     * Only the innermost image is mapped, so an absent image stays absent and a present empty one
     * stays empty, which keeps a reset avatar or banner a reset.
     */
    private static Possible<Optional<String>> dataUri(Possible<Optional<Image>> image) {
        return image.map(value -> value.map(Image::getDataUri));
    }

    @Override
    public String toString() {
        return "Guild{id=" + Long.toUnsignedString(id) + "}";
    }
}
