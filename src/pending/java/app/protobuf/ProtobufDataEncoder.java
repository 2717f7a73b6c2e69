/*
 * Serializes objects into protobuf wire format on output. Each field is a tag varint (field number
 * shifted left by three, ORed with the wire type) followed by its payload. encodeObject dispatches
 * on runtime type: it recurses into collections and map entries, hands registered types to object
 * or value encoders, and sends the rest to the fallback encoder. With skipDefault true, zero and
 * empty values write nothing. Nested encoding temporarily swaps the output field, so an instance
 * carries per-call state and has no locking.
 */
package app.protobuf;

import app.util.CommonUtils;

import encoders.MarkerEncoder;

import holders.IntHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Writes objects as protobuf fields to a stream. Nested messages are encoded twice:
 * first into a counting stream to learn their length, then for real.
 */
public final class ProtobufDataEncoder implements Nd.e_2 {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Keyed by exact runtime class, because the lookup uses getClass(); a subclass of a registered
     * class finds no entry.
     */
    public final HashMap objectEncoders;
    /**
     * Consulted only after objectEncoders has no entry for the class.
     */
    public final HashMap valueEncoders;
    /**
     * Handles any object that no earlier branch of encodeObject matches, writing it as a nested
     * message.
     */
    public final Nd.d_2 fallbackEncoder;
    /**
     * A single context reused for every value-encoder call. encodeObject resets its fields before
     * each use.
     */
    public final ProtobufValueContext valueContext = new ProtobufValueContext(this);
    /**
     * Not final, because encodeNested points it at a counter during the measuring pass and then
     * restores it.
     */
    public OutputStream output;
    /**
     * Field descriptors tagged 1 and 2, built in the static block below.
     */
    public static final Nd.c_2 KEY_DESCRIPTOR;
    public static final Nd.c_2 VALUE_DESCRIPTOR;
    /**
     * Passed to encodeNested for every Map entry.
     */
    public static final MarkerEncoder DEFAULT_MARKER_ENCODER;

    public ProtobufDataEncoder(ByteArrayOutputStream output, HashMap objectEncoders, HashMap valueEncoders, Nd.d_2 fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * A field without a ProtobufAnnotation throws rather than producing an untagged value.
     */
    public static int getFieldNumber(Nd.c_2 field) {
        ProtobufAnnotation annotation = (ProtobufAnnotation) field.b(ProtobufAnnotation.class);
        if (annotation == null) {
            throw new Nd.b_2("Field has no @Protobuf config");
        }
        return ((ProtobufConfigImpl) annotation).tag;
    }

    @Override
    public Nd.e_2 add(Nd.c_2 field, double value) throws IOException {
        // skipDefault is true, so 0.0 writes nothing.
        encodeDouble(field, value, true);
        return this;
    }

    @Override
    public Nd.e_2 add(Nd.c_2 field, int value) throws IOException {
        encodeIntField(field, value, true);
        return this;
    }

    @Override
    public Nd.e_2 add(Nd.c_2 field, long value) throws IOException {
        // Zero is skipped. Otherwise it writes wire type 0 and the full 64-bit value; for example,
        // field 3 with value 300 gives bytes 0x18, 0xAC, 0x02.
        if (value == 0L) {
            return this;
        }
        ProtobufAnnotation annotation = (ProtobufAnnotation) field.b(ProtobufAnnotation.class);
        if (annotation == null) {
            throw new Nd.b_2("Field has no @Protobuf config");
        }
        int fieldNumber = ((ProtobufConfigImpl) annotation).tag;
        writeVarInt32(fieldNumber << 3);
        writeVarInt64(value);
        return this;
    }

    @Override
    public Nd.e_2 add(Nd.c_2 field, Object value) throws IOException {
        encodeObject(field, value, true);
        return this;
    }

    @Override
    public Nd.e_2 add(Nd.c_2 field, boolean value) throws IOException {
        // Booleans become varint 1 or 0, so false is skipped like any zero.
        encodeIntField(field, value ? 1 : 0, true);
        return this;
    }

    /**
     * Wire type 1: eight little-endian bytes follow the tag. -0.0 == 0.0 in Java, so negative zero
     * is skipped too.
     */
    public void encodeDouble(Nd.c_2 field, double value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0.0) {
            return;
        }
        writeVarInt32(getFieldNumber(field) << 3 | 1);
        byte[] bytes = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array();
        output.write(bytes);
    }

    /**
     * Wire type 0. A negative int goes through writeVarInt32, whose unsigned shift makes it five
     * bytes long.
     */
    public void encodeIntField(Nd.c_2 field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        ProtobufAnnotation annotation = (ProtobufAnnotation) field.b(ProtobufAnnotation.class);
        if (annotation == null) {
            throw new Nd.b_2("Field has no @Protobuf config");
        }
        int fieldNumber = ((ProtobufConfigImpl) annotation).tag;
        writeVarInt32(fieldNumber << 3);
        writeVarInt32(value);
    }

    public void encodeObject(Nd.c_2 field, Object object, boolean skipDefault) throws IOException {
        // Null writes nothing, even when skipDefault is false.
        if (object == null) {
            return;
        }
        // Strings
        if (object instanceof CharSequence) {
            CharSequence str = (CharSequence) object;
            // Emptiness is checked in chars, but the length prefix below counts UTF-8 bytes; for
            // example, "é" is one char and two bytes.
            if (skipDefault && str.length() == 0) {
                return;
            }
            // Wire type 2, the length-delimited form: tag, byte count, then the bytes.
            writeVarInt32(getFieldNumber(field) << 3 | 2);
            byte[] bytes = str.toString().getBytes(UTF_8);
            writeVarInt32(bytes.length);
            output.write(bytes);
            return;
        }
        // Collections
        if (object instanceof Collection) {
            Collection col = (Collection) object;
            // Each element becomes its own field with the same tag and skipDefault false, so zeros
            // and empty strings inside a list still appear. An empty collection writes nothing.
            Iterator iter = col.iterator();
            while (iter.hasNext()) {
                encodeObject(field, iter.next(), false);
            }
            return;
        }
        // Maps
        if (object instanceof Map) {
            Map map = (Map) object;
            // Each entry is written as a nested message with skipDefault false, so even an empty
            // entry keeps its tag and length.
            Iterator iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                encodeNested(DEFAULT_MARKER_ENCODER, field, iter.next(), false);
            }
            return;
        }
        // Double
        if (object instanceof Double) {
            // Tested before Number so that doubles take fixed 64-bit form rather than a truncated
            // varint.
            encodeDouble(field, (Double) object, skipDefault);
            return;
        }
        // Float
        if (object instanceof Float) {
            float value = (Float) object;
            if (skipDefault && value == 0.0f) {
                return;
            }
            // Wire type 5: four little-endian bytes follow the tag.
            writeVarInt32(getFieldNumber(field) << 3 | 5);
            byte[] bytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array();
            output.write(bytes);
            return;
        }
        // Numbers (ints, longs)
        if (object instanceof Number) {
            // Any remaining Number, such as Byte, Short, Integer or Long, is widened to long and
            // written as a varint.
            long num = ((Number) object).longValue();
            if (skipDefault && num == 0L) {
                return;
            }
            ProtobufAnnotation annotation = (ProtobufAnnotation) field.b(ProtobufAnnotation.class);
            if (annotation == null) {
                throw new Nd.b_2("Field has no @Protobuf config");
            }
            int fieldNumber = ((ProtobufConfigImpl) annotation).tag;
            writeVarInt32(fieldNumber << 3);
            writeVarInt64(num);
            return;
        }
        // Booleans
        if (object instanceof Boolean) {
            boolean bool = (Boolean) object;
            encodeIntField(field, bool ? 1 : 0, skipDefault);
            return;
        }
        // Byte arrays
        if (object instanceof byte[]) {
            byte[] bytes = (byte[]) object;
            // An empty array is dropped only when skipDefault is true; inside a collection it
            // still writes a tag and a zero length.
            if (skipDefault && bytes.length == 0) {
                return;
            }
            writeVarInt32(getFieldNumber(field) << 3 | 2);
            writeVarInt32(bytes.length);
            output.write(bytes);
            return;
        }
        // Look up object encoder by class
        Nd.d_2 objEncoder = (Nd.d_2) objectEncoders.get(object.getClass());
        if (objEncoder != null) {
            encodeNested(objEncoder, field, object, skipDefault);
            return;
        }
        // Look up value encoder by class
        Nd.f_2 valEncoder = (Nd.f_2) valueEncoders.get(object.getClass());
        if (valEncoder != null) {
            ProtobufValueContext ctx = valueContext;
            // Resets the shared context so this call may add exactly one value; skipDefault
            // carries over as inline.
            ctx.done = false;
            ctx.fieldName = field;
            ctx.inline = skipDefault;
            valEncoder.encode(object, ctx);
            return;
        }
        // IntHolder
        if (object instanceof IntHolder) {
            IntHolder holder = (IntHolder) object;
            // Passes true whatever skipDefault was, so a holder value of 0 writes nothing, even
            // inside a collection.
            encodeIntField(field, holder.value, true);
            return;
        }
        // Enum
        if (object instanceof Enum) {
            // Writes the ordinal, not a declared number. Ordinal 0 is always skipped, even inside
            // a collection.
            encodeIntField(field, ((Enum) object).ordinal(), true);
            return;
        }
        // Fallback: encode as nested object
        encodeNested(fallbackEncoder, field, object, skipDefault);
    }

    /**
     * The length prefix is right only if the encoder writes the same bytes on both passes, since
     * the measured pass and the real pass are separate runs.
     */
    public void encodeNested(Nd.d_2 encoder, Nd.c_2 field, Object object, boolean skipDefault) throws IOException {
        CountingOutputStream counter = new CountingOutputStream();
        counter.count = 0L;
        long length;
        try {
            OutputStream prevOutput = output;
            output = counter;
            try {
                encoder.encode(object, this);
            } finally {
                // Restored in finally so that a failing encoder does not leave output pointing at
                // the counter.
                output = prevOutput;
            }
            length = counter.count;
        } catch (Throwable t) {
            // Closing is still attempted on failure. A close error is attached as suppressed, so
            // the original throwable propagates.
            try {
                counter.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        counter.close();
        // An empty nested message is dropped entirely only when skipDefault is true.
        if (skipDefault && length == 0L) {
            return;
        }
        writeVarInt32(getFieldNumber(field) << 3 | 2);
        // The length is written as a 64-bit varint; for example, 200 bytes gives 0xC8, 0x01.
        writeVarInt64(length);
        encoder.encode(object, this);
    }

    /**
     * Seven bits per byte, lowest group first, with the high bit set on every byte but the last.
     * For example, 150 gives 0x96, 0x01. The unsigned shift makes a negative value end after five
     * bytes.
     */
    public void writeVarInt32(int value) throws IOException {
        while ((value & 0xFFFFFF80) != 0L) {
            output.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        output.write(value & 0x7F);
    }

    /**
     * Same scheme for longs, so a negative value takes ten bytes.
     */
    public void writeVarInt64(long value) throws IOException {
        while ((value & ~0x7FL) != 0L) {
            output.write(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        output.write(((int) value & 0x7F));
    }

    static {
        // Each descriptor stores its config under ProtobufAnnotation.class, which is where
        // getFieldNumber looks for the tag.
        ProtobufConfigImpl keyConfig = new ProtobufConfigImpl(1);
        HashMap keyAnnotations = new HashMap();
        keyAnnotations.put(ProtobufAnnotation.class, keyConfig);
        KEY_DESCRIPTOR = new Nd.c_2("key", CommonUtils.copyUnmodifiableMap(keyAnnotations));

        ProtobufConfigImpl valueConfig = new ProtobufConfigImpl(2);
        HashMap valueAnnotations = new HashMap();
        valueAnnotations.put(ProtobufAnnotation.class, valueConfig);
        VALUE_DESCRIPTOR = new Nd.c_2("value", CommonUtils.copyUnmodifiableMap(valueAnnotations));

        DEFAULT_MARKER_ENCODER = new MarkerEncoder(1);
    }
}
