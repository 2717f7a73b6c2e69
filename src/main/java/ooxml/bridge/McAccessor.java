/*
 * Gives Function-shaped access to the Mc array of a CTMCSImpl, which IndexedArraySetter case 0
 * writes to. The chosen read or insert call's result is returned as an Object.
 */
package ooxml.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;

public final class McAccessor implements Function {
    // 0 reads an element, anything else inserts a new one.
    public final int selector;
    public final CTMCSImpl target;

    public McAccessor(final CTMCSImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(final Object o) {
        // A null input throws NullPointerException on unboxing, and a non-Integer input throws
        // ClassCastException.
        final int index = (Integer) o;
        return switch (selector) {
            case 0 -> target.getMcArray(index);
            default -> target.insertNewMc(index);
        };
    }
}
