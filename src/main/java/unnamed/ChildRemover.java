/*
 * Adapts one of three child-removal calls on a RealGroupImpl to a Consumer that receives a boxed
 * Integer index. The kind, fixed at construction, selects sequence, all or choice removal.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;

public final class ChildRemover implements Consumer {
    public final int kind;
    public final RealGroupImpl group;

    public ChildRemover(RealGroupImpl group, int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final void accept(Object index) {
        switch (this.kind) {
            case 0:
                this.group.removeSequence(((Integer) index).intValue());
                return;
            case 1:
                this.group.removeAll(((Integer) index).intValue());
                return;
            // Any kind other than 0 or 1 lands here, so choice removal is the fallback. A
            // non-Integer argument fails the cast with ClassCastException.
            default:
                this.group.removeChoice(((Integer) index).intValue());
                return;
        }
    }
}
