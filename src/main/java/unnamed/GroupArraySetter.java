/*
 * Adapts one of six indexed array setters on an XML schema group to a BiConsumer, and the index
 * given at construction fixes which setter is used. Each accept call unboxes an Integer position,
 * casts the value to that setter's element type and forwards both. Callers can therefore store
 * into any particle array of the group through one interface.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.All;
import org.apache.xmlbeans.impl.xb.xsdschema.AnyDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.ExplicitGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.GroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.LocalElement;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

public final class GroupArraySetter implements BiConsumer {
    public final int index;
    public final GroupImpl group;

    public GroupArraySetter(GroupImpl group, int index) {
        this.index = index;
        this.group = group;
    }

    @Override
    public final void accept(Object position, Object value) {
        // Indexes 0 to 4 choose the all, choice, group, element and any arrays, and every other
        // index, negatives included, falls through to the sequence setter. A value of the wrong
        // type throws ClassCastException, and a null position throws NullPointerException on
        // unboxing.
        switch (this.index) {
            case 0:
                this.group.setAllArray(((Integer) position).intValue(), (All) value);
                break;
            case 1:
                this.group.setChoiceArray(((Integer) position).intValue(), (ExplicitGroup) value);
                break;
            case 2:
                this.group.setGroupArray(((Integer) position).intValue(), (GroupRef) value);
                break;
            case 3:
                this.group.setElementArray(((Integer) position).intValue(), (LocalElement) value);
                break;
            case 4:
                this.group.setAnyArray(((Integer) position).intValue(), (AnyDocument.Any) value);
                break;
            default:
                this.group.setSequenceArray(((Integer) position).intValue(), (ExplicitGroup) value);
                break;
        }
    }
}
