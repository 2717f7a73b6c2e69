/*
 * Adapts an XMLBeans attribute group to a BiConsumer that writes an element at an integer index.
 * The kind chosen at construction picks which of the group's two arrays each call writes.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.Attribute;
import org.apache.xmlbeans.impl.xb.xsdschema.AttributeGroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;

public final class AttributeGroupSetter implements BiConsumer {
    public AttributeGroupSetter(AttributeGroupImpl group, int kind) {
        this.kind=kind;
        this.group=group;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object value) {
        // Any nonzero kind writes into the attribute array and zero writes into the
        // attribute-group-reference array, so kind 1 with key 2 calls setAttributeArray(2, value).
        if (this.kind !=0) {
            // The key must be an Integer and the value must match the chosen array's element type,
            // or the cast throws ClassCastException.
            int index = ((Integer) obj).intValue();
            this.group.setAttributeArray(index, (Attribute) value);
        } else {
            int index = ((Integer) obj).intValue();
            this.group.setAttributeGroupArray(index, (AttributeGroupRef) value);
        }
    }

    public final int kind;
    public final AttributeGroupImpl group;

}
