/*
 * Gives Function-shaped access to the E array of a CTMRImpl, which IndexedArraySetter case 2
 * writes to. The index is taken as a boxed Integer.
 */
package ooxml.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;

public final class EAccessor implements Function {
    // 0 reads an element, anything else inserts a new one.
    public final int selector;
    public final CTMRImpl target;

    public EAccessor(final CTMRImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(final Object o) {
        // A null input throws NullPointerException on unboxing, and a non-Integer input throws
        // ClassCastException.
        final int index = (Integer) o;
        return switch (selector) {
            case 0 -> target.getEArray(index);
            default -> target.insertNewE(index);
        };
    }
}
