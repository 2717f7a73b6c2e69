/*
 * Immutable pair of a timestamp and text; subclasses such as MessageItem may override getText.
 */
package app.chat3;

public abstract class TimestampedItem {
    public final long timestamp;
    public final String text;

    public TimestampedItem(long timestamp, String text) {
        this.timestamp = timestamp;
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
