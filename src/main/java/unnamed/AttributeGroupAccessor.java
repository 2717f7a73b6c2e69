/*
 * Maps an Integer index to one call on the wrapped xmlbeans attribute-group element. The kind,
 * fixed at construction, picks whether the call reads or inserts, and in which of two child lists,
 * so one class can act as an index-based getter or inserter for either list.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;

public final class AttributeGroupAccessor implements Function {
    public final int kind;
    public final AttributeGroupImpl impl;

    public AttributeGroupAccessor(AttributeGroupImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object o) {
        // The input must be a non-null Integer, or the cast or unboxing fails.
        int index = (Integer) o;
        switch (kind) {
            case 0: {
                return impl.getAttributeGroupArray(index);
            }
            case 1: {
                return impl.insertNewAttributeGroup(index);
            }
            case 2: {
                return impl.getAttributeArray(index);
            }
            // Every kind other than 0, 1 or 2 inserts a new attribute.
            default: {
                return impl.insertNewAttribute(index);
            }
        }
    }
}
