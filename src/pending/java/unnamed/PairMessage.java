/*
 * Protocol buffer message with two optional int32 fields, numbered 1 and 2, plus unknown fields
 * kept as raw bytes, and its Builder. The bits of bitField0 track which fields are present, and
 * writeTo, getSerializedSize and the has methods all test those bits. Builder.parseFrom parses
 * through PARSER and merges the result, and when parsing fails it merges the partly read message
 * first. The serialized size is cached on first use, so a field changed afterwards is not
 * reflected in it.
 */
package unnamed;

import java.io.IOException;

public final class PairMessage extends AbstractMessage implements MessageLiteOrBuilder {
   /**
    * Builds the message straight from the stream; a parse or I/O failure comes out as an
    * InvalidProtocolBufferException carrying the partly filled message.
    */
   public static final Parser PARSER = new Parser() {
      @Override
      public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
         return new PairMessage(input, extensionRegistry, null);
      }
   };
   /**
    * Bit 0x1 is set when firstValue was read or merged, and 0x2 for secondValue.
    */
   public int bitField0;
   public int firstValue;
   public int secondValue;
   /**
    * Bytes of unrecognised fields, written back out unchanged after the known fields.
    */
   public final ByteString2 unknownFields;
   /**
    * -1 means not yet computed; isInitialized stores 1 here on its first call.
    */
   public byte memoizedIsInitialized = -1;
   public int memoizedSerializedSize = -1;
   public static final PairMessage DEFAULT_INSTANCE;

   static {
      // Shared empty instance built without parsing; mergeFromProto recognises it by identity and
      // skips it.
      DEFAULT_INSTANCE = new PairMessage(true);
      DEFAULT_INSTANCE.firstValue = 0;
      DEFAULT_INSTANCE.secondValue = 0;
   }

   public PairMessage(AbstractMessage.AbstractMessageBuilder builder, ConstructorMarker marker) {
      this(builder);
   }

   private PairMessage(AbstractMessage.AbstractMessageBuilder builder) {
      super(builder);
      this.unknownFields = builder.unknownFields;
   }

   private PairMessage(boolean noInit) {
      this.unknownFields = ByteString2.EMPTY;
   }

   public PairMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorMarker marker) {
      this(input, extensionRegistry);
   }

   /**
    * Reads tags until readTag returns 0 or skipField returns false for an unknown tag.
    */
   private PairMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      this.firstValue = 0;
      this.secondValue = 0;
      ByteString2.Output output = ByteString2.newOutput();
      CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(output, 1);

      try {
         boolean done = false;

         while(true) {
            while(!done) {
               try {
                  try {
                     int tag = input.readTag();
                     // A tag is the field number shifted left by 3, OR-ed with the wire type, so 8
                     // is field 1 as a varint and 16 is field 2. Tag 16, for example, sets bit 0x2
                     // and reads secondValue.
                     switch (tag) {
                        case 0:
                           done = true;
                           break;
                        case 8:
                           this.bitField0 |= 0x1;
                           this.firstValue = input.readInt32();
                           break;
                        case 16:
                           this.bitField0 |= 0x2;
                           this.secondValue = input.readInt32();
                           break;
                        default:
                           // Unknown fields are copied into codedOutputStream so that they end up
                           // in unknownFields.
                           if (!input.skipField(tag, codedOutputStream)) {
                              done = true;
                           }
                     }
                  } catch (InvalidProtocolBufferException e) {
                     // Attaching this lets Builder.parseFrom merge what was read before the error.
                     e.unfinishedMessage = this;
                     throw e;
                  } catch (IOException e) {
                     // Plain I/O errors are wrapped the same way, so callers see one exception
                     // type with the partial message attached.
                     InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
                     ex.unfinishedMessage = this;
                     throw ex;
                  }
               } catch (Throwable t) {
                  // On any failure the bytes skipped so far are still flushed into unknownFields
                  // before the error propagates; a flush error is ignored so it cannot replace the
                  // original.
                  try {
                     codedOutputStream.flush();
                  } catch (IOException ignored) {
                  } finally {
                     this.unknownFields = output.toByteString();
                  }

                  throw t;
               }
            }

            // On a normal end, flushing puts the bytes that skipField copied into unknownFields.
            try {
               codedOutputStream.flush();
            } catch (IOException ignored) {
            } finally {
               this.unknownFields = output.toByteString();
            }

            return;
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Returns a new Builder holding the prototype's set fields and unknown fields, or an empty one
    * for DEFAULT_INSTANCE.
    */
   public static Builder toBuilder(PairMessage prototype) {
      Builder newBuilder = Builder.create();
      newBuilder.mergeFromProto(prototype);
      return newBuilder;
   }

   @Override
   public final MessageLiteBuilder toBuilder() {
      return toBuilder(this);
   }

   @Override
   public final MessageLiteBuilder newBuilderForType() {
      return Builder.create();
   }

   @Override
   public final void writeTo(CodedOutputStream output) {
      this.getSerializedSize();
      // A field is written only when its presence bit is set, field 1 before field 2, followed by
      // the unknown bytes as they were read.
      if ((this.bitField0 & 0x1) == 1) {
         output.writeInt32(1, this.firstValue);
      }

      if ((this.bitField0 & 0x2) == 2) {
         output.writeInt32(2, this.secondValue);
      }

      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public final int getSerializedSize() {
      // Example: firstValue 5 set, secondValue unset, no unknown bytes gives 1 tag byte plus 1
      // value byte, so 2. A negative int32 takes 10 value bytes.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0 & 0x1) == 1) {
            size += CodedOutputStream.computeInt32Size(1, this.firstValue);
         }

         if ((this.bitField0 & 0x2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.secondValue);
         }

         size += this.unknownFields.size();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public final boolean isInitialized() {
      // A fresh message has -1 here, so it stores 1 and reports true.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public final int getSecondValue() {
      return this.secondValue;
   }

   public final int getFirstValue() {
      return this.firstValue;
   }

   /**
    * These report presence, not value: a field read as 0 still has its bit set, and an unset
    * field's getter also returns 0.
    */
   public final boolean hasSecondValue() {
      return (this.bitField0 & 2) == 2;
   }

   public final boolean hasFirstValue() {
      return (this.bitField0 & 1) == 1;
   }

   // Rethrows the given throwable unchanged, without wrapping checked exceptions.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Mutable counterpart with its own values and presence bits. buildPartial copies them into a
    * new message, and clone and the copy methods rebuild through a snapshot merged into a fresh
    * builder.
    */
   public static final class Builder extends AbstractMessage.AbstractMessageBuilder implements MessageLiteOrBuilder {
      public int bitField0;
      public int firstValue;
      public int secondValue;

      private Builder() {
      }

      public static Builder create() {
         return new Builder();
      }

      @Override
      public final MessageLiteBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.parseFrom(input, extensionRegistry);
         return this;
      }

      @Override
      public final MessageLite build() {
         // A freshly built message reports isInitialized as true, so the buildPartial result is
         // returned.
         PairMessage result = this.buildPartial();
         if (result.isInitialized()) {
            return result;
         } else {
            throw new UninitializedMessageException(result);
         }
      }

      @Override
      public final Object clone() {
         Builder result = new Builder();
         result.mergeFromProto(this.buildPartial());
         return result;
      }

      @Override
      public final AbstractMessageLite.Builder copyBuilder() {
         Builder result = new Builder();
         result.mergeFromProto(this.buildPartial());
         return result;
      }

      @Override
      public final AbstractMessageLite.Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.parseFrom(input, extensionRegistry);
         return this;
      }

      @Override
      public final AbstractMessage.AbstractMessageBuilder copyBuilderForType() {
         Builder result = new Builder();
         result.mergeFromProto(this.buildPartial());
         return result;
      }

      @Override
      public final AbstractMessage.AbstractMessageBuilder mergeFromMessage(AbstractMessage other) {
         this.mergeFromProto((PairMessage)other);
         return this;
      }

      /**
       * Values are copied whether or not they are set, and only the presence bits of set fields
       * carry over, so the has methods decide what counts as present.
       */
      public final PairMessage buildPartial() {
         PairMessage result = new PairMessage(this, null);
         int from_bitField0_ = this.bitField0;
         int to_bitField0_ = 0;
         if ((from_bitField0_ & 0x1) == 1) {
            to_bitField0_ |= 0x1;
         }

         result.firstValue = this.firstValue;
         if ((from_bitField0_ & 0x2) == 2) {
            to_bitField0_ |= 0x2;
         }

         result.secondValue = this.secondValue;
         result.bitField0 = to_bitField0_;
         return result;
      }

      /**
       * Only fields that are set overwrite this builder's values, so merging {first=3} into
       * {first=1, second=2} gives {first=3, second=2}. Unknown fields are appended after the
       * existing ones.
       */
      public final void mergeFromProto(PairMessage other) {
         if (other == PairMessage.DEFAULT_INSTANCE) {
            return;
         } else {
            if (other.hasFirstValue()) {
               int value = other.firstValue;
               this.bitField0 |= 0x1;
               this.firstValue = value;
            }

            if (other.hasSecondValue()) {
               int value = other.secondValue;
               this.bitField0 |= 0x2;
               this.secondValue = value;
            }

            this.unknownFields = this.unknownFields.concat(other.unknownFields);
         }
      }

      /**
       * On an InvalidProtocolBufferException the partial message attached to it is merged before
       * the exception is rethrown, so fields read before the error are kept in this builder.
       */
      public final void parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         PairMessage unfinishedMessage = null;

         PairMessage parsedMessage;
         try {
            try {
               parsedMessage = (PairMessage)PairMessage.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               unfinishedMessage = (PairMessage)e.unfinishedMessage;
               throw e;
            }
         } catch (Throwable t) {
            if (unfinishedMessage != null) {
               this.mergeFromProto(unfinishedMessage);
            }

            throw t;
         }

         this.mergeFromProto(parsedMessage);
      }
   }
}
