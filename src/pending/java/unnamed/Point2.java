/*
 * Message type with two optional int32 fields, x and y, whose presence is tracked by bits 1 and 2
 * of bitField0_, plus the raw bytes of fields it does not recognise. Parser reads instances from a
 * CodedReader. writeTo and getSerializedSize emit only the present fields, followed by those
 * unknown bytes, and the size is memoized. Builder gathers values from messages or streams and
 * copies them into a new Point2 through buildPartial. DEFAULT_INSTANCE is the shared empty
 * instance.
 */
package unnamed;

import java.io.IOException;

public final class Point2 extends AbstractMessage implements MessageLiteOrBuilder {

    public Point2(AbstractMessage.AbstractMessageBuilder abstractMessageBuilder, Point2Marker marker) {
        this(abstractMessageBuilder);
    }

    private Point2(AbstractMessage.AbstractMessageBuilder abstractMessageBuilder) {
        super(abstractMessageBuilder);
        // Unknown bytes come from the builder; buildPartial then sets x, y and bitField0_ on the
        // new message.
        this.unknownFields = abstractMessageBuilder.unknownFields;
    }

    public Point2(CodedReader input, ExtensionLookup extensionLookup, Point2Marker marker) throws InvalidMessageException {
        this(input, extensionLookup);
    }

    private Point2(CodedReader input, ExtensionLookup extensionLookup) throws InvalidMessageException {
        this.x = 0;
        this.y = 0;
        ByteSequence.Output unknownFieldsOutput = ByteSequence.newOutput();
        CodedWriter unknownFieldsWriter = CodedWriter.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        while (!done) {
            try {
                try {
                    // Tags follow the protocol buffer wire format: 8 is field 1 and 16 is field 2,
                    // both with wire type 0 (1 << 3 | 0 = 8, 2 << 3 | 0 = 16). A tag of 0 stops
                    // the loop.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0_ |= 1;
                        this.x = input.readInt32();
                    } else if (tag == 16) {
                        this.bitField0_ |= 2;
                        this.y = input.readInt32();
                    } else if (!input.skipField(tag, unknownFieldsWriter)) {
                        done = true;
                    }
                } catch (InvalidMessageException e) {
                    // Attaching the partly filled message lets mergeFromStream keep whatever was
                    // read before the failure.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    InvalidMessageException invalidMessageException = new InvalidMessageException(e.getMessage());
                    invalidMessageException.unfinishedMessage = this;
                    throw invalidMessageException;
                }
            } catch (Throwable th) {
                // On any failure the writer is flushed and unknownFields is captured before the
                // rethrow, so the unfinished message still holds the unknown bytes seen so far.
                try {
                    unknownFieldsWriter.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toBytes();
                }
                throw th;
            }
        }
        try {
            unknownFieldsWriter.flush();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = unknownFieldsOutput.toBytes();
        }
    }

    static {
        // Made by the boolean constructor, so it has empty unknown bytes, no presence bits and
        // both values 0.
        Point2 defaultInstance = new Point2(true);
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.x = 0;
        defaultInstance.y = 0;
    }

    private Point2(boolean z) {
        this.unknownFields = ByteSequence.EMPTY;
    }

    @Override
    public final void writeTo(CodedWriter output) {
        getSerializedSize();
        // Only fields whose presence bit is set are written, so a present y of 0 is still emitted
        // while an absent y is not.
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.x);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeInt32(2, this.y);
        }
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        // A value of -1 means the size is not yet computed; the first call stores the sum and
        // later calls return it.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if ((this.bitField0_ & 1) == 1) {
            i2 = 0 + CodedWriter.computeInt32Size(1, this.x);
        }
        if ((this.bitField0_ & 2) == 2) {
            i2 += CodedWriter.computeInt32Size(2, this.y);
        }
        int size = this.unknownFields.size() + i2;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        // -1 means unknown, 1 means true and 0 means false; the first call records 1 and returns
        // true.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final ProtoMessageBuilder toBuilder() {
        Builder builder = Builder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final ProtoMessageBuilder newBuilderForType() {
        return Builder.create();
    }

    public static final class Builder extends AbstractMessage.AbstractMessageBuilder implements MessageLiteOrBuilder {
        public int bitField0_;
        public int x;
        public int y;

        public static Builder create() {
            Builder builder = new Builder();
            return builder;
        }

        @Override
        public final ProtoMessageBuilder mergeFromStreamAlias(CodedReader input, ExtensionLookup extensionLookup) throws InvalidMessageException {
            mergeFromStream(input, extensionLookup);
            return this;
        }

        @Override
        public final BaseMessage.BaseBuilder internalMergeFrom(CodedReader input, ExtensionLookup extensionLookup) throws InvalidMessageException {
            mergeFromStream(input, extensionLookup);
            return this;
        }

        @Override
        public final ProtoMessage build() {
            // build throws MessageNotInitializedException only when isInitialized returns false
            // for the new message.
            Point2 buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw new MessageNotInitializedException(buildPartial);
        }

        @Override
        public final BaseMessage.BaseBuilder cloneBase() {
            // All three clone methods snapshot the builder through buildPartial and merge that
            // snapshot into a fresh builder.
            Builder builder = create();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final Object clone() {
            Builder builder = create();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final AbstractMessage.AbstractMessageBuilder mergeFromMessage(AbstractMessage abstractMessage) {
            mergeFrom((Point2) abstractMessage);
            return this;
        }

        @Override
        public final AbstractMessage.AbstractMessageBuilder cloneBuilder() {
            Builder builder = create();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        private Builder() {
        }

        public final Point2 buildPartial() {
            Point2 point2 = new Point2(this, null);
            // Presence bits are copied one at a time, but x and y are copied whatever their bits
            // are. Example: builder bits 2 give i2 0 after the first test and 2 after the second,
            // so only y is written later.
            int i = this.bitField0_;
            int i2 = 1;
            if ((i & 1) != 1) {
                i2 = 0;
            }
            point2.x = this.x;
            if ((i & 2) == 2) {
                i2 |= 2;
            }
            point2.y = this.y;
            point2.bitField0_ = i2;
            return point2;
        }

        public final void mergeFrom(Point2 point2) {
            // Merging the shared default instance changes nothing, not even the unknown bytes.
            if (point2 == Point2.DEFAULT_INSTANCE) {
                return;
            }
            int i = point2.bitField0_;
            // Only present fields overwrite the builder's values and set its bits; absent fields
            // leave earlier values in place.
            if ((i & 1) == 1) {
                int i2 = point2.x;
                this.bitField0_ |= 1;
                this.x = i2;
            }
            if ((i & 2) == 2) {
                int i3 = point2.y;
                this.bitField0_ |= 2;
                this.y = i3;
            }
            // Unknown bytes accumulate, because each merge appends the other message's bytes after
            // the builder's own.
            this.unknownFields = this.unknownFields.concat(point2.unknownFields);
        }

        public final void mergeFromStream(CodedReader input, ExtensionLookup extensionLookup) throws InvalidMessageException {
            Point2 point2 = null;
            try {
                // On a parse failure, finally still merges the unfinished message before the
                // exception propagates, so fields read before the error are kept.
                try {
                    point2 = (Point2) Point2.PARSER.parsePartialFrom(input, extensionLookup);
                } catch (InvalidMessageException e) {
                    point2 = (Point2) e.unfinishedMessage;
                    throw e;
                }
            } finally {
                if (point2 != null) {
                    mergeFrom(point2);
                }
            }
        }
    }

    public static final Point2 DEFAULT_INSTANCE;

    public static final Parser PARSER = new Parser();
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public int x;
    public int y;
    public int bitField0_;
    public ByteSequence unknownFields;

    static class Parser extends MessageParser {
        Parser() {
        }

        @Override
        public final Object parsePartialFrom(CodedReader input, ExtensionLookup extensionLookup) throws InvalidMessageException {
            return new Point2(input, extensionLookup, null);
        }
    }
}
