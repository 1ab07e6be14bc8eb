/*
 * Holds the PollLayoutType enum, which maps each layout to the integer the API uses. The private
 * constructor keeps Poll itself from being instantiated.
 */
package discord4j.core.object.entity.poll;

/**
 * A poll of a message.
 */
public final class Poll {

    private Poll() {
    }

    /**
     * How a poll's answers are laid out.
     */
    public enum PollLayoutType {
        /** The default layout. */
        DEFAULT(1);

        private final int value;

        PollLayoutType(int value) {
            this.value = value;
        }

        /**
         * @return the value the API uses for this layout
         */
        public int getValue() {
            return value;
        }
    }
}
