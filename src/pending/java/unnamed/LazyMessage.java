/*
 * Holds a message as serialized bytes, as a parsed message, or both, and converts between the two
 * forms lazily, caching each result. parsePartial parses once, using a lock with checks before and
 * after acquiring it, and falls back to the supplied default instance on a parse failure. getBytes
 * returns cached bytes, then the raw input, and only otherwise serializes the parsed message.
 * equals compares parsed messages when either side is parsed and compares bytes otherwise.
 */
package unnamed;

import java.io.IOException;

public class LazyMessage {
    public Extensions extensionRegistry;
    /**
     * Raw input; null when the object was built with the no-arg constructor.
     */
    public ByteString bytes;
    /**
     * Volatile so that the unlocked first checks in parsePartial and getBytes see values written
     * inside the lock.
     */
    public volatile ProtoMessage parsedMessage;
    public volatile ByteString parsedBytes;

    static {
        Extensions.ensureLoaded();
    }

    public LazyMessage() {
    }

    /**
     * Both arguments must be non-null; a null in either reports its own message and throws.
     */
    public LazyMessage(Extensions extensionRegistry, ByteString bytes) {
        if (extensionRegistry == null) {
            CoroutineErrors.nullPointer("found null ExtensionRegistry");
            throw null;
        } else if (bytes != null) {
            this.extensionRegistry = extensionRegistry;
            this.bytes = bytes;
        } else {
            CoroutineErrors.nullPointer("found null ByteString");
            throw null;
        }
    }

    public final ProtoMessage parsePartial(ProtoMessage defaultInstance) {
        // The lock is taken only while no message is cached, and the second check stops two
        // threads from both parsing.
        if (this.parsedMessage == null) {
            synchronized (this) {
                if (this.parsedMessage == null) {
                    try {
                        ByteString byteString = this.bytes;
                        if (byteString != null) {
                            GeneratedProto generated = (GeneratedProto) defaultInstance;
                            generated.getClass();
                            ProtoParser parser = (ProtoParser) generated.dynamicMethod(GeneratedProto.ProtoMethod.GET_PARSER);
                            Extensions registry = this.extensionRegistry;
                            ErrorUtils errorUtils = (ErrorUtils) parser;
                            errorUtils.getClass();
                            CodedInput.Reader input = byteString.newCodedInput();
                            GeneratedProto parsed = ((GeneratedProto.DefaultParser) errorUtils).parsePartialFrom(input, registry);
                            // Requires the last tag read to be 0, meaning the input ended at a
                            // message boundary.
                            input.checkLastTag(0);
                            ErrorUtils.throwIfFailed(parsed);
                            // Message and source bytes are cached together, so getBytes later
                            // returns the input unchanged.
                            this.parsedMessage = parsed;
                            this.parsedBytes = this.bytes;
                        } else {
                            // With no bytes, the default instance becomes the message and the
                            // bytes become EMPTY.
                            this.parsedMessage = defaultInstance;
                            this.parsedBytes = ByteString.EMPTY;
                        }
                    } catch (ProtoParseException e) {
                        this.parsedMessage = defaultInstance;
                        this.parsedBytes = ByteString.EMPTY;
                    }
                }
            }
        }
        return this.parsedMessage;
    }

    public final ByteString getBytes() {
        // Fast path without the lock: cached bytes first, then the original input.
        if (this.parsedBytes != null) {
            return this.parsedBytes;
        }
        ByteString byteString = this.bytes;
        if (byteString != null) {
            return byteString;
        }
        synchronized (this) {
            if (this.parsedBytes != null) {
                return this.parsedBytes;
            }
            // With neither bytes nor a message, the result is EMPTY.
            if (this.parsedMessage == null) {
                this.parsedBytes = ByteString.EMPTY;
            } else {
                AbstractProto message = (AbstractProto) this.parsedMessage;
                message.getClass();
                try {
                    // The builder is sized from the message's serialized size before the message
                    // is written into it.
                    ByteString.CodedBuilder builder = ByteString.newCodedBuilder(((GeneratedProto) message).serializedSize(null));
                    ((GeneratedProto) message).writeTo(builder.output);
                    this.parsedBytes = builder.build();
                } catch (IOException e) {
                    // An IOException from writing is wrapped in an unchecked exception.
                    throw new RuntimeException(message.serializingErrorMessage("ByteString"), e);
                }
            }
            return this.parsedBytes;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LazyMessage)) {
            return false;
        }
        LazyMessage other = (LazyMessage) o;
        MessageView message = this.parsedMessage;
        MessageView otherMessage = other.parsedMessage;
        // When both sides are unparsed, their serialized bytes are compared.
        if (message == null && otherMessage == null) {
            return getBytes().equals(other.getBytes());
        }
        if (message != null && otherMessage != null) {
            return message.equals(otherMessage);
        }
        // When only one side is parsed, the other side is parsed with the same default instance
        // and then the messages are compared.
        if (message != null) {
            return message.equals(other.parsePartial(message.defaultInstance()));
        }
        return parsePartial(otherMessage.defaultInstance()).equals(otherMessage);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A constant hash stays consistent with equals whether a pair compares by bytes or by
        // message.
        return 1;
    }
}
