/*
 * Gives Function-shaped access to the Mr array of a CTMImpl, which IndexedArraySetter case 1
 * writes to. The index is taken as a boxed Integer.
 */
package ooxml.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;

public final class MrAccessor implements Function {
    // 0 reads an element, anything else inserts a new one.
    public final int selector;
    public final CTMImpl target;

    public MrAccessor(final CTMImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(final Object o) {
        // A null input throws NullPointerException on unboxing, and a non-Integer input throws
        // ClassCastException.
        final int index = (Integer) o;
        return switch (selector) {
            case 0 -> target.getMrArray(index);
            default -> target.insertNewMr(index);
        };
    }
}
