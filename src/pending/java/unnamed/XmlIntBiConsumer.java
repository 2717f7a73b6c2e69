/*
 * BiConsumer that applies a fixed int array to an XmlObjectBase at a given index, through one of
 * two XmlComplexContentImpl helpers chosen by kind.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class XmlIntBiConsumer implements BiConsumer {
    public final int kind;
    public final int[] values;

    public XmlIntBiConsumer(int[] values, int kind) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final void accept(Object target, Object position) {
        int kind = this.kind;
        XmlObjectBase object = (XmlObjectBase) target;
        // The position must be an Integer, or the cast throws.
        Integer index = (Integer) position;
        int[] values = this.values;
        // Kind 0 selects o; every other kind, including a negative one, selects h.
        switch (kind) {
            case 0 -> {
                XmlComplexContentImpl.o(values, object, index);
            }
            default -> {
                XmlComplexContentImpl.h(values, object, index);
            }
        }

    }
}
