/*
 * Adapts an ExtensionTypeImpl into a Consumer of boxed Integer indexes. Each index it receives
 * removes either an attribute group or an attribute at that position, depending on the kind fixed
 * at construction.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;

public final class AttributeRemover
        implements Consumer {
    public final ExtensionTypeImpl impl;

    public AttributeRemover(ExtensionTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 removes an attribute group, and any other kind removes an attribute. A value that
        // is not an Integer throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.impl.removeAttributeGroup(((Integer) value)
                        .intValue());
                break;
            default:
                this.impl.removeAttribute(((Integer) value)
                        .intValue());
        }

    }

    public final int kind;
}
