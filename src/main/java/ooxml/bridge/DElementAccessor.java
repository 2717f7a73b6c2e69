/*
 * Gives Function-shaped access to the E array of a CTDImpl. The index comes in as a boxed Integer,
 * and the chosen read or insert call's result is returned as an Object.
 */
package ooxml.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;

public final class DElementAccessor implements Function {
    // 0 reads an element, anything else inserts a new one.
    public final int selector;
    public final CTDImpl target;

    public DElementAccessor(final CTDImpl target, final int selector) {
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
