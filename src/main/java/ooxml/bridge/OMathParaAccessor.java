/*
 * Gives Function-shaped access to the OMath array of a CTOMathParaImpl, which IndexedArraySetter
 * case 3 writes to. The chosen read or insert call's result is returned as an Object.
 */
package ooxml.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;

public final class OMathParaAccessor implements Function {
    // 0 reads an element, anything else inserts a new one.
    public final int selector;
    public final CTOMathParaImpl target;

    public OMathParaAccessor(final CTOMathParaImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(final Object o) {
        // A null input throws NullPointerException on unboxing, and a non-Integer input throws
        // ClassCastException.
        final int index = (Integer) o;
        return switch (selector) {
            case 0 -> target.getOMathArray(index);
            default -> target.insertNewOMath(index);
        };
    }
}
