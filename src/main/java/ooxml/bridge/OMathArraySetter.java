/*
 * Replaces the element at an index in one of four arrays of a CTOMathImpl through a BiConsumer.
 * The index is taken as a boxed Integer, and the new element as an Object cast to the setter's
 * parameter type. ArraySizeSupplier counts these same arrays with selectors 14, 15, 16 and 18.
 */
package ooxml.bridge;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTD;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTSSub;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;

public final class OMathArraySetter implements BiConsumer {
    // Picks which array setter is called on target.
    public final int selector;
    public final CTOMathImpl target;

    public OMathArraySetter(final CTOMathImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void accept(final Object o, final Object value) {
        final int index = (Integer) o;
        // Selectors 0 to 2 pick D, SSub and MoveToRangeEnd. Every other value, such as 3 or -1,
        // sets a PermEnd element, so value must then be a CTPerm or the cast throws
        // ClassCastException.
        switch (selector) {
            case 0 -> target.setDArray(index, (CTD) value);
            case 1 -> target.setSSubArray(index, (CTSSub) value);
            case 2 -> target.setMoveToRangeEndArray(index, (CTMarkupRange) value);
            default -> target.setPermEndArray(index, (CTPerm) value);
        }
    }
}
