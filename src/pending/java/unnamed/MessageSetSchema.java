/*
 * Implements the message schema for messages in MessageSet form, where each extension is wrapped
 * in a group item holding its type id and payload. Each operation combines two parts kept on the
 * message: unknown fields, through unknownFieldSchema, and extension fields, through
 * extensionSchema. Parsing runs through mergeFrom with a reader, which calls parseField once per
 * top-level field.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class MessageSetSchema implements ProtoSchema {
    public final UnknownFieldSchema unknownFieldSchema;
    /**
     * Computed once from the default instance; when false, mergeFrom(obj, obj2),
     * getSerializedSize, hashCode and equals look only at unknown fields, while writeTo and
     * isInitialized still read extensions.
     */
    public final boolean hasExtensions;
    public final ExtensionSchema extensionSchema;
    public final ProtoMessage defaultInstance;

    private MessageSetSchema(UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema, ProtoMessage defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    public static MessageSetSchema create(UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema, ProtoMessage defaultInstance) {
        return new MessageSetSchema(unknownFieldSchema, extensionSchema, defaultInstance);
    }

    @Override
    public final boolean isInitialized(Object obj) {
        return this.extensionSchema.getExtensions(obj).isInitialized();
    }

    @Override
    public final void mergeFrom(Object obj, Object obj2) {
        Class cls = SchemaUtils.messageClass;
        UnknownFieldSchema schema = this.unknownFieldSchema;
        // Unknown fields of obj2 are merged with obj's and the result is stored back on obj.
        schema.setToMessage(obj, schema.merge(schema.getFromMessage(obj), schema.getFromMessage(obj2)));
        if (this.hasExtensions) {
            ExtensionSchema extensions = this.extensionSchema;
            ExtensionFieldSet other = extensions.getExtensions(obj2);
            // An empty source set skips the call to getMutableExtensions on obj, since nothing
            // would be copied.
            if (!other.isEmpty()) {
                extensions.getMutableExtensions(obj).mergeFrom(other);
            }
        }
    }

    @Override
    public final void makeImmutable(Object obj) {
        this.unknownFieldSchema.makeImmutable(obj);
        this.extensionSchema.makeImmutable(obj);
    }

    @Override
    public final ProtoMessageBase newInstance() {
        ProtoMessage instance = this.defaultInstance;
        // A ProtoMessageBase default supplies a fresh mutable instance directly; any other message
        // is made with buildPartial from a new builder of its type.
        return instance instanceof ProtoMessageBase ? ((ProtoMessageBase) instance).newMutableInstance() : instance.newBuilderForType().buildPartial();
    }

    @Override
    public final int getSerializedSize(AbstractProtoMessage message) {
        UnknownFieldSchema schema = this.unknownFieldSchema;
        int size = schema.getSerializedSizeAsMessageSet(schema.getFromMessage(message));
        if (!this.hasExtensions) {
            return size;
        }
        ExtensionFieldSet extensions = this.extensionSchema.getExtensions(message);
        int extensionSize = 0;
        // Extension entries sit in two parts of the sorted field map, the array part and the
        // overflow entries; both loops are needed so each entry is counted once.
        for (int i = 0; i < extensions.fields.entryList.size(); i++) {
            extensionSize += ExtensionFieldSet.getMessageSetSerializedSize(extensions.fields.getArrayEntryAt(i));
        }
        SortedFieldMap fieldMap = extensions.fields;
        for (Map.Entry entry : (Iterable<Map.Entry>) fieldMap.getOverflowEntries()) {
            extensionSize += ExtensionFieldSet.getMessageSetSerializedSize(entry);
        }
        return size + extensionSize;
    }

    @Override
    public final void writeTo(Object obj, FieldWriter fieldWriter) throws IOException {
        Iterator it = this.extensionSchema.getExtensions(obj).iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            FieldDescriptor descriptor = (FieldDescriptor) entry.getKey();
            // Only a singular, non-packed, message-typed extension can be a MessageSet item;
            // anything else fails and the method returns before unknown fields are written.
            if (((ProtoMessageBase.ExtensionDescriptor) descriptor).fieldType.javaType != JavaType.MESSAGE || ((ProtoMessageBase.ExtensionDescriptor) descriptor).isRepeated || ((ProtoMessageBase.ExtensionDescriptor) descriptor).isPacked) {
                CoroutineErrors.fail("Found invalid MessageSet item.");
                return;
            }
            // A lazy entry is written from its byte form via toByteString; other entries pass
            // their value object to writeMessageSetItem.
            boolean isLazy = entry instanceof LazyField.LazyEntry;
            int number = ((ProtoMessageBase.ExtensionDescriptor) descriptor).number;
            if (isLazy) {
                ByteString bytes = ((LazyField) ((LazyField.LazyEntry) entry).entry.getValue()).toByteString();
                ((CodedFieldWriter) fieldWriter).writeMessageSetItem(number, bytes);
            } else {
                ((CodedFieldWriter) fieldWriter).writeMessageSetItem(number, entry.getValue());
            }
        }
        UnknownFieldSchema schema = this.unknownFieldSchema;
        schema.writeAsMessageSetTo(schema.getFromMessage(obj), fieldWriter);
    }

    @Override
    public final int hashCode(ProtoMessageBase message) {
        UnknownFieldSchema schema = this.unknownFieldSchema;
        int hashCode = schema.getFromMessage(message).hashCode();
        if (!this.hasExtensions) {
            return hashCode;
        }
        // Example: unknown-field hash 2 and extension hash 7 give 7 + 2 * 53 = 113.
        return this.extensionSchema.getExtensions(message).fields.hashCode() + (hashCode * 53);
    }

    @Override
    public final void mergeFrom(Object obj, CodedFieldReader reader, ExtensionRegistry registry) throws IOException {
        UnknownFieldSchema schema = this.unknownFieldSchema;
        UnknownFields unknownFields = schema.getBuilderFromMessage(obj);
        ExtensionSchema extensions = this.extensionSchema;
        ExtensionFieldSet extensionSet = extensions.getMutableExtensions(obj);
        try {
            // Field number Integer.MAX_VALUE marks the end of input; the loop also stops when
            // parseField returns false.
            while (reader.getFieldNumber() != Integer.MAX_VALUE) {
                if (!parseField(reader, registry, extensions, extensionSet, schema, unknownFields)) {
                    return;
                }
            }
        } finally {
            // The builder is written back in finally, so fields read before an exception still end
            // up on obj.
            schema.setBuilderToMessage(obj, unknownFields);
        }
    }

    @Override
    public final boolean equals(ProtoMessageBase message, ProtoMessageBase other) {
        UnknownFieldSchema schema = this.unknownFieldSchema;
        if (!schema.getFromMessage(message).equals(schema.getFromMessage(other))) {
            return false;
        }
        if (!this.hasExtensions) {
            return true;
        }
        return this.extensionSchema.getExtensions(message).equals(this.extensionSchema.getExtensions(other));
    }

    // Reads one field; tag 11 opens a MessageSet item holding a type id (tag 16) and its payload (tag 26).
    public final boolean parseField(CodedFieldReader reader, ExtensionRegistry registry, ExtensionSchema extensions, ExtensionFieldSet extensionSet, UnknownFieldSchema schema, Object obj) throws IOException {
        // A tag is the field number shifted left 3 bits plus the wire type: 11 is field 1
        // start-group, 12 its end-group, 16 field 2 varint and 26 field 3 length-delimited.
        int tag = reader.tag;
        ProtoMessage instance = this.defaultInstance;
        if (tag != 11) {
            // Outside an item only length-delimited fields are looked up as extensions; other wire
            // types are skipped.
            if ((tag & 7) != 2) {
                return reader.skipField();
            }
            // tag >>> 3 is the field number; tag 42 gives field 5 with wire type 2.
            ProtoMessageBase.ExtensionInfo extension = extensions.findExtensionByNumber(registry, instance, tag >>> 3);
            if (extension == null) {
                return schema.mergeOneFieldFrom(obj, reader, 0);
            }
            extensions.parseLengthPrefixedItem(reader, extension, registry, extensionSet);
            return true;
        }
        int typeId = 0;
        ProtoMessageBase.ExtensionInfo extension = null;
        ByteString byteString = null;
        while (reader.getFieldNumber() != Integer.MAX_VALUE) {
            int itemTag = reader.tag;
            if (itemTag == 16) {
                reader.requireWireType(0);
                typeId = reader.input.readUInt32();
                // The type id may arrive before or after the payload, so the lookup is kept for
                // the tag 26 branch and for the step after the loop.
                extension = extensions.findExtensionByNumber(registry, instance, typeId);
            } else if (itemTag == 26) {
                if (extension != null) {
                    extensions.parseLengthPrefixedItem(reader, extension, registry, extensionSet);
                } else {
                    // Payload with no matching extension yet, because the type id is unseen or
                    // unregistered, is kept as bytes; a later payload replaces it.
                    byteString = reader.readBytes();
                }
            } else if (!reader.skipField()) {
                break;
            }
        }
        // The item must close with end-group tag 12, or the input is rejected.
        if (reader.tag != 12) {
            throw new InvalidProtocolException("Protocol message end-group tag did not match expected tag.");
        }
        // Buffered bytes are resolved once both parts are known: parsed into the extension if one
        // was found, otherwise kept as an unknown length-delimited field under typeId, which stays
        // 0 if no type id was read.
        if (byteString != null) {
            if (extension != null) {
                extensions.parseItem(byteString, extension, registry, extensionSet);
            } else {
                schema.addLengthDelimited(obj, typeId, byteString);
            }
        }
        return true;
    }
}
