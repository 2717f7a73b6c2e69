/*
 * Chat list item built from a Message. The timestamp is read from the message itself, so the
 * message must not be null.
 */
package app.chat3;

import com.cyridex.lib_open_ai.client.Message;

import app.analytics5.MessageAuthor;

public abstract class MessageItem extends TimestampedItem {
    public final Message message;
    public final String text2;
    public final MessageAuthor attachment;

    public MessageItem(Message message, String text, MessageAuthor attachment) {
        super(message.getTimestamp(), text);
        this.message = message;
        this.text2 = text;
        this.attachment = attachment;
    }

    /**
     * Returns text2, which holds the same constructor text as the inherited text field.
     */
    @Override
    public String getText() {
        return this.text2;
    }
}
