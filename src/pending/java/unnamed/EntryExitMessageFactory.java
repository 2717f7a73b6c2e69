/*
 * Builds entry and exit trace messages, each made of a fixed prefix text ("Enter" and "Exit" by
 * default) and an optional inner LogLocation message. The format-based methods first build the
 * inner message from a format and parameters or a result, then hand it to entryForMessage or
 * exitForMessage. BaseMessage composes the format, formatted text, parameters and throwable from
 * the prefix and the inner message. ExitMessage can also append a result.
 */
package unnamed;

import java.io.Serializable;

/**
 * Creates entry and exit messages using parenthetical expressions when the provided message is parameterized. Entry
 * and exit messages are simply the original message prefixed with additional text.
 */
public class EntryExitMessageFactory implements TraceMessageFactory, Serializable {

    private static final String EXIT_TEXT_UNUSED = "Exit";
    private static final String ENTER_TEXT_UNUSED = "Enter";
    private static final long serialVersionUID = 8578655591131397576L;

    /**
     * Default instance.
     */
    public static final TraceMessageFactory INSTANCE = new EntryExitMessageFactory();

    /**
     * ExitMessage Message.
     */
    public static final class ExitMessage extends BaseMessage implements ExitTrace {

        private static final long serialVersionUID = 1L;

        /**
         * Result to append; noParameter separates "no result given" from a null result, and a null
         * result is still appended.
         */
        private final Object parameter;
        private final boolean noParameter;

        public ExitMessage(final String text, final EntryTrace message) {
            // Wraps the entry's inner message rather than the entry itself, so the exit text is
            // the exit prefix plus that same inner message.
            this(text, message.getMessage());
        }

        public ExitMessage(final String text, final Object parameter, final EntryTrace message) {
            this(text, parameter, message.getMessage());
        }

        public ExitMessage(final String text, final Object parameter, final LogLocation message) {
            super(text, message);
            this.parameter = parameter;
            // A result was supplied even if it is null, so getFormattedMessage will append ":
            // null" in that case.
            this.noParameter = false;
        }

        public ExitMessage(final String text, final LogLocation message) {
            super(text, message);
            parameter = null;
            noParameter = true;
        }

        @Override
        public final String getFormattedMessage() {
            final String s = super.getFormattedMessage();
            // With prefix "Exit", inner formatted text "doWork" and result 42, this gives "Exit
            // doWork: 42"; without a result it stays "Exit doWork".
            return noParameter ? s : s + ": " + parameter;
        }
    }

    /**
     * EntryMessage Message.
     */
    public static final class EntryMessage extends BaseMessage implements EntryTrace {

        private static final long serialVersionUID = 1L;

        public EntryMessage(final String text, final LogLocation message) {
            super(text, message);
        }
    }

    /**
     * Base Message.
     */
    public static class BaseMessage implements LoggableMessage, BuilderFormattable {

        private static final long serialVersionUID = 1L;

        /**
         * Inner message; it may be null, and every accessor checks for that so that a prefix-only
         * message still works.
         */
        private final LogLocation message;
        private final String text;

        public BaseMessage(final String text, final LogLocation message) {
            this.message = message;
            this.text = text;
        }

        @Override
        public final Throwable getThrowable() {
            return message != null ? message.getThrowable() : null;
        }

        @Override
        public final void formatTo(final StringBuilder sb) {
            sb.append(text);
            if (message != null) {
                sb.append(' ');
                // The inner message goes through TextEscaper after a space, so only the prefix is
                // written when there is no inner message.
                TextEscaper.appendValueOrToString(sb, message);
            }
        }

        @Override
        public final String getFormat() {
            // For prefix "Enter" and inner format "params({}, {})" this returns "Enter params({},
            // {})".
            return message != null ? text + ' ' + message.getFormat() :
                text;
        }

        @Override
        public final Object[] getParameters() {
            // Parameters come only from the inner message, because the prefix has no placeholders
            // of its own.
            return message != null ? message.getParameters() : null;
        }

        @Override
        public final String getText() {
            return text;
        }

        @Override
        public String getFormattedMessage() {
            // Not final, so that ExitMessage can append its result to this text.
            return message != null ? text +
                ' ' + message.getFormattedMessage() : text;
        }

        @Override
        public final LogLocation getMessage() {
            return message;
        }
    }

    private final String entryMessage;
    private final String exitMessage;

    /**
     * Constructs an EntryExitMessageFactory with specific entry and exit messages.
     *
     * @param entryMessage the entry message to use.
     * @param exitMessage  the exit message to use.
     */
    public EntryExitMessageFactory(final String entryMessage, final String exitMessage) {
        this.entryMessage = entryMessage;
        this.exitMessage = exitMessage;
    }

    /**
     * Constructs an EntryExitMessageFactory with the default entry and exit message text.
     */
    public EntryExitMessageFactory() {
        this("Enter", "Exit");
    }

    private LogLocation unwrapMessage(final LogLocation message) {
        // A recyclable message is replaced by its snapshot before being stored; only
        // entryForMessage goes through this step.
        return message instanceof RecyclableMessage ? ((RecyclableMessage) message).snapshot()
            : message;
    }

    @Override
    public final ExitTrace exitForEntry(final EntryTrace message) {
        return new ExitMessage(exitMessage, message);
    }

    @Override
    public final EntryTrace entryForMessage(final LogLocation message) {
        return new EntryMessage(entryMessage, unwrapMessage(message));
    }

    @Override
    public final ExitTrace exitForFormat(final String format, final Object result) {
        final boolean hasFormat = StringHelper.isNotEmpty(format);
        // A null result with an empty format leaves the inner message null, giving just the exit
        // prefix. A null result with a format gives a plain text message. A non-null result is
        // templated with the format, or with "with({})" when the format is empty.
        LogLocation newMessage = null;
        if (result == null) {
            if (hasFormat) {
                newMessage = new TextMessage(format);
            }
        } else {
            final String newFormat = hasFormat ? format : "with({})";
            newMessage = new TemplateMessage(newFormat, result);
        }
        return exitForMessage(newMessage);
    }

    @Override
    public final EntryTrace entryForFormat(final String message, final Object... params) {
        final boolean hasFormat = StringHelper.isNotEmpty(message);
        LogLocation newMessage = null;
        // With no parameters, the format becomes a plain text message, or there is no inner
        // message at all when the format is empty.
        if (params == null || params.length == 0) {
            if (hasFormat) {
                newMessage = new TextMessage(message);
            }
        } else {
            if (hasFormat) {
                newMessage = new TemplateMessage(message, params);
            } else {
                // Without a format, one placeholder is built per parameter: three parameters give
                // "params({}, {}, {})".
                final StringBuilder sb = new StringBuilder("params(");
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) {
                        sb.append(", ");
                    }
                    sb.append("{}");
                }
                sb.append(")");
                final String newFormat = sb.toString();
                newMessage = new TemplateMessage(newFormat, params);
            }
        }
        return entryForMessage(newMessage);
    }

    @Override
    public final ExitTrace exitForResultMessage(final Object result, final LogLocation message) {
        // The result is always appended, even when it is null.
        return new ExitMessage(exitMessage, result, message);
    }

    @Override
    public final ExitTrace exitForMessage(final LogLocation message) {
        return new ExitMessage(exitMessage, message);
    }

    @Override
    public final ExitTrace exitForResultEntry(final Object result, final EntryTrace message) {
        return new ExitMessage(exitMessage, result, message);
    }

    /**
     * Gets the message to use for entry messages.
     *
     * @return the entry message text.
     */
    public final String getEntryMessage() {
        return entryMessage;
    }

    /**
     * Gets the message to use for exit messages.
     *
     * @return the exit message text.
     */
    public final String getExitMessage() {
        return exitMessage;
    }
}
