/*
 * Maps an Integer index to an element of the wrapped CTDataFieldsImpl. Mode 0 returns the existing
 * data field at that index, and any other mode inserts a new data field there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;

public final class DataFieldAccessor implements Function {
    public final int mode;
    public final CTDataFieldsImpl dataFields;

    public DataFieldAccessor(CTDataFieldsImpl dataFields, int mode) {
        this.mode = mode;
        this.dataFields = dataFields;
    }

    @Override
    public final Object apply(Object value) {
        // A non-Integer argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        int index = ((Integer) value).intValue();
        switch (this.mode) {
            case 0: {
                return dataFields.getDataFieldArray(index);
            }
            default: {
                return dataFields.insertNewDataField(index);
            }
        }
    }
}
