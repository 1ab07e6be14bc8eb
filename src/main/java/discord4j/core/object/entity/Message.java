/*
 * Wraps a message's MessageData, as MessageChannel produces it from pin pages and poll creation;
 * null data is rejected here and getData returns the same instance.
 */
package discord4j.core.object.entity;

import discord4j.discordjson.json.MessageData;

import java.util.Objects;

/**
 * A message of a channel.
 */
public final class Message {

    private final MessageData data;

    /**
     * @param data the message's JSON data
     */
    public Message(MessageData data) {
        this.data = Objects.requireNonNull(data, "data");
    }

    /**
     * @return the message's JSON data
     */
    public MessageData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Message{" + data + "}";
    }
}
