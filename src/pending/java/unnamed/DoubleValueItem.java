/*
 * ValueItem holding one double, built empty, copied or read from a Reader; its size counts the
 * double's 8 bytes.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class DoubleValueItem extends ValueItem {
    public final double value;

    public DoubleValueItem(DoubleValueItem other) {
        super(other);
        this.value = other.value;
    }

    public DoubleValueItem() {
        this.value = 0.0d;
    }

    public DoubleValueItem(Reader reader) {
        // The superclass reads its part first, so the double must follow it in the input.
        super(reader);
        this.value = reader.readDouble();
    }

    @Override
    public final ValueItem copy() {
        return new DoubleValueItem(this);
    }

    @Override
    public final int byteSize() {
        return super.byteSize() + 8;
    }

    @Override
    public final Map getFieldMap() {
        return Collections.singletonMap("position", new FieldSupplier(this, 19));
    }
}
