/*
 * Wraps the MemberData the API returns for a guild member, as Guild.editSelfMember produces it;
 * null data is rejected here and getData returns the same instance.
 */
package discord4j.core.object.entity;

import discord4j.discordjson.json.MemberData;

import java.util.Objects;

/**
 * A user as a member of a guild.
 */
public final class Member {

    private final MemberData data;

    /**
     * @param data the member's JSON data
     */
    public Member(MemberData data) {
        this.data = Objects.requireNonNull(data, "data");
    }

    /**
     * @return the member's JSON data
     */
    public MemberData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Member{" + data + "}";
    }
}
