/*
 * Record holding an array of 16-bit values read from the input until it runs out, with a data size
 * of two bytes per value.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class TabStopsRecord extends BaseRecord {

    public static final short[] EMPTY = new short[0];

    public final short[] elements;

    public TabStopsRecord() {
        // Shares the single empty array, so the data size is 0.
        elements = EMPTY;
    }

    public TabStopsRecord(TabStopsRecord other) {
        super(other);
        // The array is cloned so the copy does not share it with the source.
        elements = other.elements == null ? null : other.elements.clone();
    }

    public TabStopsRecord(LittleEndianInput in) {
        // Integer division drops an odd trailing byte: 5 remaining bytes give 2 values, and the
        // fifth byte is not read.
        int size = in.remaining()/2;

        elements = new short[size];
        for (int i = 0; i < elements.length; ++i) {
            elements[i] = in.readShort();
        }
    }

    @Override
    public final Enum getGenericRecordType() {
        return NameRecordType.TAB_ID;
    }

    @Override
    public final int getDataSize() {
        return (elements.length*2);
    }

    @Override
    public final short getSid() {
        return (short)0x013D;
    }

    @Override
    public final NameRecordType getRecordKind() {
        return NameRecordType.TAB_ID;
    }

    @Override
    public final Map getGenericProperties() {
        return Collections.singletonMap("elements", new TextAtomSupplier(this,6));
    }
}
