/*
 * Protocol-buffer message with one repeated field of ItemMessage entries under field number 1,
 * plus unrecognised bytes kept verbatim. Parsing goes through PARSER, which runs the stream
 * constructor; the builder's mergeFromStream uses that parser and, on failure, merges what was
 * read before rethrowing. A builder collects items across merges, and buildPartial hands its list
 * to a new message as read-only. Serialized size and the initialized check are each computed once
 * and cached.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends AbstractMessage implements MessageLiteOrBuilder {
   /**
    * Each call creates a fresh message from the stream; a parse error carries the partly filled
    * message in unfinishedMessage.
    */
   public static final MessageParser PARSER = new MessageParser() {
      @Override
      public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) {
         return new ItemListMessage(input, registry, (AccessMarker)null);
      }
   };
   /**
    * Shared empty message; its items list is set in the static block because the boolean
    * constructor leaves it unset.
    */
   public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage(true);
   public List items;
   /**
    * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
    */
   public byte memoizedIsInitialized;
   public int memoizedSerializedSize;
   public final ByteString unknownFields;

   static {
      DEFAULT_INSTANCE.items = Collections.emptyList();
   }

   public ItemListMessage(AbstractMessage.AbstractMessageBuilder builder, AccessMarker marker) {
      this(builder);
   }

   public ItemListMessage(CodedInputStream input, ExtensionRegistryLite registry, AccessMarker marker) {
      this(input, registry);
   }

   private ItemListMessage(AbstractMessage.AbstractMessageBuilder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.unknownFields;
   }

   private ItemListMessage(boolean defaultInstance) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ByteString.EMPTY;
   }

   private ItemListMessage(CodedInputStream input, ExtensionRegistryLite registry) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      try {
         this.items = Collections.emptyList();
         ByteString.Output unknownOutput = ByteString.newOutput();
         // Skipped fields are copied into this buffer, so writeTo can emit them back unchanged.
         CodedOutputStream unknownStream = CodedOutputStream.newInstance(unknownOutput, 1);
         boolean done = false;
         // Becomes true once items is replaced by a private ArrayList; only the first matching tag
         // allocates it, so a message without items keeps the shared empty list.
         boolean mutable = false;

         try {
            while(!done) {
               // A tag is the field number shifted left three bits plus the wire type; 0 means the
               // input ended.
               int tag = input.readTag();
               if (tag != 0) {
                  // 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form
                  // carrying one embedded ItemMessage.
                  if (tag == 10) {
                     if (!mutable) {
                        this.items = new ArrayList();
                        mutable = true;
                     }

                     this.items.add(input.readMessage(ItemMessage.PARSER, registry));
                     continue;
                  }

                  // skipField copies any other field to unknownStream and returns false on an
                  // end-group tag, which like tag 0 ends the loop.
                  if (input.skipField(tag, unknownStream)) {
                     continue;
                  }
               }

               done = true;
            }
         } catch (InvalidProtocolBufferException parseError) {
            // Attaching the partial message lets mergeFromStream keep the items read before the
            // error.
            parseError.unfinishedMessage = this;
            throw parseError;
         } catch (IOException ioError) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioError.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
         } finally {
            // Runs on success and failure alike, so even a partial message gets a read-only list
            // and its unknown bytes.
            if (mutable) {
               this.items = Collections.unmodifiableList(this.items);
            }

            try {
               unknownStream.flush();
            } catch (IOException ignored) {
            } finally {
               this.unknownFields = unknownOutput.toByteString();
            }
         }
      } catch (Throwable error) {
         // Rethrows the caught error unchanged, so the checked InvalidProtocolBufferException
         // leaves a constructor that declares no exceptions.
         throw sneakyThrow(error);
      }
   }

   @Override
   public final MessageLiteBuilder toBuilder() {
      ItemListMessage.ItemListBuilder builder = ItemListMessage.ItemListBuilder.newBuilder();
      builder.mergeFromMessage(this);
      return builder;
   }

   @Override
   public final MessageLiteBuilder newBuilderForType() {
      return ItemListMessage.ItemListBuilder.newBuilder();
   }

   @Override
   public final void writeTo(CodedOutputStream output) {
      // Computing the size first fills the size caches of this message and of each item, which the
      // length prefixes written by writeMessage then read.
      this.getSerializedSize();

      for(int index = 0; index < this.items.size(); ++index) {
         output.writeMessage(1, (MessageLite)this.items.get(index));
      }

      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         int total = 0;

         for(int index = 0; index < this.items.size(); ++index) {
            // Each entry costs its tag, a length varint and its body: a 5-byte item adds 1 + 1 + 5
            // = 7 bytes.
            total += CodedOutputStream.computeMessageSize(1, (MessageLite)this.items.get(index));
         }

         total += this.unknownFields.size();
         this.memoizedSerializedSize = total;
         return total;
      }
   }

   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         // The message counts as initialized only if every item is; the first failing item stops
         // the scan and caches 0.
         for(int index = 0; index < this.items.size(); ++index) {
            if (!((ItemMessage)this.items.get(index)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public static final class ItemListBuilder extends AbstractMessage.AbstractMessageBuilder implements MessageLiteOrBuilder {
      /**
       * Bit 1 set means items is a mutable ArrayList this builder created and may append to; clear
       * means the list may be shared or read-only and must be copied first.
       */
      public int bitField;
      public List items;

      private ItemListBuilder() {
         this.items = Collections.emptyList();
      }

      public static ItemListMessage.ItemListBuilder newBuilder() {
         return new ItemListMessage.ItemListBuilder();
      }

      @Override
      public final MessageLiteBuilder mergeFromStreamReturn(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         this.mergeFromStream(input, registry);
         return this;
      }

      @Override
      public final MessageLite build() {
         ItemListMessage message = this.buildPartial();
         if (message.isInitialized()) {
            return message;
         } else {
            throw new UninitializedMessageException(message);
         }
      }

      @Override
      public final Object clone() {
         // clone, copy and newBuilderCopy all go through buildPartial, which freezes this
         // builder's list, so a later merge here copies before adding.
         ItemListMessage.ItemListBuilder builder = newBuilder();
         builder.mergeFromMessage(this.buildPartial());
         return builder;
      }

      @Override
      public final AbstractMessageLite.Builder copy() {
         ItemListMessage.ItemListBuilder builder = newBuilder();
         builder.mergeFromMessage(this.buildPartial());
         return builder;
      }

      @Override
      public final AbstractMessageLite.Builder mergeFromStreamResult(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         this.mergeFromStream(input, registry);
         return this;
      }

      @Override
      public final AbstractMessage.AbstractMessageBuilder newBuilderCopy() {
         ItemListMessage.ItemListBuilder builder = newBuilder();
         builder.mergeFromMessage(this.buildPartial());
         return builder;
      }

      @Override
      public final AbstractMessage.AbstractMessageBuilder mergeFrom(AbstractMessage message) {
         this.mergeFromMessage((ItemListMessage)message);
         return this;
      }

      public final ItemListMessage buildPartial() {
         ItemListMessage message = new ItemListMessage(this, (AccessMarker)null);
         // Freezing the list and clearing bit 1 hands it to the message read-only; a later merge
         // into this builder then copies it instead of changing the message's items.
         if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
         }

         message.items = this.items;
         return message;
      }

      public final void mergeFromMessage(ItemListMessage message) {
         if (message == ItemListMessage.DEFAULT_INSTANCE) {
            return;
         }

         if (!message.items.isEmpty()) {
            // An empty builder list adopts the incoming list without copying; bit 1 is cleared
            // because that list belongs to the message.
            if (this.items.isEmpty()) {
               this.items = message.items;
               this.bitField &= -2;
            } else {
               // Copy once into a private ArrayList before the first append: builder [a] merging
               // [b, c] copies to [a], sets bit 1 and ends with [a, b, c].
               if ((this.bitField & 1) != 1) {
                  this.items = new ArrayList(this.items);
                  this.bitField |= 1;
               }

               this.items.addAll(message.items);
            }
         }

         // Unknown bytes accumulate in merge order by concatenation.
         this.unknownFields = this.unknownFields.concat(message.unknownFields);
      }

      public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         ItemListMessage unfinished = null;
         ItemListMessage parsed;

         try {
            try {
               parsed = (ItemListMessage)ItemListMessage.PARSER.parsePartialFrom(input, registry);
            } catch (InvalidProtocolBufferException parseError) {
               unfinished = (ItemListMessage)parseError.unfinishedMessage;
               throw parseError;
            }
         } catch (Throwable error) {
            // On a parse error the part read before it is still merged, then the error propagates;
            // any other failure leaves unfinished null and merges nothing.
            if (unfinished != null) {
               this.mergeFromMessage(unfinished);
            }

            throw error;
         }

         this.mergeFromMessage(parsed);
      }
   }
}
