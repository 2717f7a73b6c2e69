/*
 * Stores unparsed fields as parallel arrays of tags and values; storeField appends to them while
 * the set is mutable, and writeTo serializes them through a CodedFieldWriter. Each tag packs a
 * field number and a wire type, and the wire type fixes the value's class: Long for 0 and 1,
 * ByteString for 2, a nested UnknownFieldSet for group type 3, and Integer for 5.
 * getSerializedSize memoizes its total. merge builds a new mutable set from two existing ones. A
 * writer whose fieldOrder is not ascending receives the fields and the group markers in reverse
 * order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Immutable and zero-length; storeField on it goes to throwUnsupported instead of writing.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    /**
     * Only the first count entries of tags and values are valid; the arrays can be longer.
     */
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;
    /**
     * Stays -1 until getSerializedSize runs, then holds the cached total.
     */
    public int memoizedSize = -1;

    private UnknownFieldSet() {
        // A new mutable set starts with room for 8 fields.
        this(0, new int[8], new Object[8], true);
    }

    private UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSet merge(UnknownFieldSet first, UnknownFieldSet second) {
        // The second set's entries follow the first's. For example, counts 2 and 3 give arrays of
        // length 5, with the second set's fields at indexes 2 to 4. Neither input's arrays change,
        // though the value objects are shared, and the result is mutable even if the inputs were
        // not.
        int newCount = first.count + second.count;
        int[] newTags = Arrays.copyOf(first.tags, newCount);
        System.arraycopy(second.tags, 0, newTags, first.count, second.count);
        Object[] newValues = Arrays.copyOf(first.values, newCount);
        System.arraycopy(second.values, 0, newValues, first.count, second.count);
        return new UnknownFieldSet(newCount, newTags, newValues, true);
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet();
    }

    public static void writeField(int tag, Object value, FieldWriter writer) throws IOException {
        // The low three bits of a tag hold the wire type, the rest the field number.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        switch (wireType) {
            case 0:
                long longValue = (Long) value;
                CodedFieldWriter codedWriter = (CodedFieldWriter) writer;
                codedWriter.writeInt64(fieldNumber, longValue);
                break;
            case 1:
                longValue = (Long) value;
                ((CodedFieldWriter) writer).writeFixed64(fieldNumber, longValue);
                break;
            case 2:
                ByteString bytes = (ByteString) value;
                ((CodedFieldWriter) writer).writeBytes(fieldNumber, bytes);
                break;
            case 3:
                codedWriter = (CodedFieldWriter) writer;
                // Ascending order writes the start marker, then the nested fields, then the end
                // marker. Otherwise the markers swap places, matching the reversed field order
                // used by writeTo.
                if (codedWriter.fieldOrder() == SortOrder.ASCENDING) {
                    codedWriter.writeStartGroup(fieldNumber);
                    UnknownFieldSet unknownFields = (UnknownFieldSet) value;
                    unknownFields.writeTo(codedWriter);
                    codedWriter.writeEndGroup(fieldNumber);
                } else {
                    codedWriter.writeEndGroup(fieldNumber);
                    UnknownFieldSet unknownFields = (UnknownFieldSet) value;
                    unknownFields.writeTo(codedWriter);
                    codedWriter.writeStartGroup(fieldNumber);
                }
                break;
            case 5:
                int intValue = (Integer) value;
                ((CodedFieldWriter) writer).writeFixed32(fieldNumber, intValue);
                break;
            default:
                // Wire types 4, 6 and 7 have no case and go to throwUnchecked.
                Preconditions2.throwUnchecked(ProtocolErrors.invalidWireType());
                break;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof UnknownFieldSet other)) return false;
        int count = this.count;
        // Only the first count tags and values are compared. Extra array capacity, mutable and
        // memoizedSize are ignored, and values are compared with equals, so a null value would
        // throw.
        if (count != other.count) return false;
        int[] tags = this.tags;
        int[] otherTags = other.tags;
        for (int i = 0; i < count; i++) {
            if (tags[i] != otherTags[i]) {
                return false;
            }
        }
        Object[] objects = this.values;
        Object[] otherObjects = other.values;
        count = this.count;
        for (int i = 0; i < count; i++) {
            if (!objects[i].equals(otherObjects[i])) {
                return false;
            }
        }
        return true;
    }

    public final void ensureCapacity(int capacity) {
        if (capacity > tags.length) {
            // Growth is based on count, not on the array length. For example, count 8 needing 9
            // grows to 12. EMPTY needing 1 computes 0, raises it to 1, then to the minimum of 8.
            int newCapacity = count + (count / 2);
            if (newCapacity < capacity) {
                newCapacity = capacity;
            }
            if (newCapacity < 8) {
                newCapacity = 8;
            }
            tags = Arrays.copyOf(tags, newCapacity);
            values = Arrays.copyOf(values, newCapacity);
        }
    }

    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < count; i++) {
            int fieldNumber = tags[i] >>> 3;
            int wireType = tags[i] & 7;
            int tagSize;
            Integer intValue;
            Long longValue;
            switch (wireType) {
                case 0:
                    // Variable-length fields depend on the value, while fixed 64-bit and 32-bit
                    // fields depend only on the field number. The casts in those cases still check
                    // the value's class.
                    tagSize = CodedSizes.computeInt64Size(fieldNumber, (Long) values[i]);
                    size += tagSize;
                    break;
                case 1:
                    longValue = (Long) values[i];
                    tagSize = CodedSizes.computeFixed64Size(fieldNumber);
                    size += tagSize;
                    break;
                case 2:
                    ByteString bytes = (ByteString) values[i];
                    tagSize = CodedSizes.computeBytesSize(fieldNumber, bytes);
                    size += tagSize;
                    break;
                case 3:
                    tagSize = CodedSizes.computeTagSize(fieldNumber);
                    UnknownFieldSet unknownFields = (UnknownFieldSet) values[i];
                    // A group is counted as a start tag and an end tag of the same size, plus the
                    // nested set's own total.
                    tagSize = (tagSize * 2) + unknownFields.getSerializedSize();
                    size += tagSize;
                    break;
                case 5:
                    intValue = (Integer) values[i];
                    tagSize = CodedSizes.computeFixed32Size(fieldNumber);
                    size += tagSize;
                    break;
                default:
                    Preconditions2.throwUncheckedInt(ProtocolErrors.invalidWireType());
                    // The 0 is returned only if throwUncheckedInt returns; memoizedSize is not set
                    // in that case.
                    return 0;
            }
        }
        memoizedSize = size;
        return size;
    }

    public void storeField(int tag, Object value) {
        if (mutable) {
            // Fields are appended in call order, so writeTo replays them in that order, or in
            // reverse.
            ensureCapacity(count + 1);
            tags[count] = tag;
            values[count] = value;
            count++;
            return;
        }
        CoroutineErrors.throwUnsupported();
    }

    public void writeTo(FieldWriter writer) throws IOException {
        // An empty set writes nothing and never casts the writer.
        if (count != 0) {
            CodedFieldWriter codedWriter = (CodedFieldWriter) writer;
            if (codedWriter.fieldOrder() == SortOrder.ASCENDING) {
                for (int i = 0; i < count; i++) {
                    writeField(tags[i], values[i], writer);
                }
            } else {
                for (int i = count - 1; i >= 0; i--) {
                    writeField(tags[i], values[i], writer);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        int count = this.count;
        // Mixes count, a tag hash and a value hash with the factor 31, looking only at the first
        // count entries, as equals does. For example, an empty set gives 31 * 527 = 16337, plus 17
        // is 16354, times 31 is 506974, plus 17 is 506991.
        int result = 31 * (527 + count);

        int[] tags = this.tags;
        int tagsHash = 17;
        for (int i = 0; i < count; i++) {
            tagsHash = 31 * tagsHash + tags[i];
        }
        result += tagsHash;

        Object[] values = this.values;
        result *= 31;
        int valuesHash = 17;
        for (int i = 0; i < count; i++) {
            valuesHash = 31 * valuesHash + values[i].hashCode();
        }
        return result + valuesHash;
    }
}
