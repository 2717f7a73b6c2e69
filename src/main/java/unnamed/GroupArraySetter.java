package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.All;
import org.apache.xmlbeans.impl.xb.xsdschema.AnyDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.ExplicitGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.GroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.LocalElement;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

/**
 * Sets one entry of a particle array on the group. The index picks the array: 0 all, 1 choice, 2
 * group, 3 element, 4 any, and any other value sequence.
 */
public final class GroupArraySetter implements BiConsumer {
    public final int index;
    public final GroupImpl group;

    public GroupArraySetter(GroupImpl group, int i) {
        this.index = i;
        this.group = group;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The first argument must be an Integer position and the second must match the chosen
        // array's element type. Otherwise a ClassCastException is thrown.
        switch (this.index) {
            case 0:
                this.group.setAllArray(((Integer) obj).intValue(), (All) obj2);
                break;
            case 1:
                this.group.setChoiceArray(((Integer) obj).intValue(), (ExplicitGroup) obj2);
                break;
            case 2:
                this.group.setGroupArray(((Integer) obj).intValue(), (GroupRef) obj2);
                break;
            case 3:
                this.group.setElementArray(((Integer) obj).intValue(), (LocalElement) obj2);
                break;
            case 4:
                this.group.setAnyArray(((Integer) obj).intValue(), (AnyDocument.Any) obj2);
                break;
            // Values outside 0-4 land here. Sequence takes ExplicitGroup, the same type as choice.
            default:
                this.group.setSequenceArray(((Integer) obj).intValue(), (ExplicitGroup) obj2);
                break;
        }
    }
}
