/*
 * A Consumer that removes one indexed child from an XML schema restriction element, with the kind
 * of child fixed by a selector. Each instance pairs a RestrictionTypeImpl with a selector. accept
 * casts its argument to Integer and passes that index to the matching remove method. For example,
 * selector 5 with index 2 calls removePattern(2).
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RestrictionTypeRemover implements Consumer {
    /**
     * Chooses which remove method accept calls. It is fixed at construction, so one instance
     * always removes the same kind of child.
     */
    public final int selector;
    public final RestrictionTypeImpl target;

    public RestrictionTypeRemover(RestrictionTypeImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object index) {
        // The argument must be a non-null Integer. Null or another type fails the cast or the
        // unboxing before anything is removed.
        switch (selector) {
            case 0:
                target.removeEnumeration(((Integer) index).intValue());
                return;
            case 1:
                target.removeMinExclusive(((Integer) index).intValue());
                return;
            case 2:
                target.removeMaxLength(((Integer) index).intValue());
                return;
            case 3:
                target.removeAttributeGroup(((Integer) index).intValue());
                return;
            case 4:
                target.removeMaxInclusive(((Integer) index).intValue());
                return;
            case 5:
                target.removePattern(((Integer) index).intValue());
                return;
            case 6:
                target.removeWhiteSpace(((Integer) index).intValue());
                return;
            case 7:
                target.removeLength(((Integer) index).intValue());
                return;
            case 8:
                target.removeMinInclusive(((Integer) index).intValue());
                return;
            case 9:
                target.removeFractionDigits(((Integer) index).intValue());
                return;
            case 10:
                target.removeMinLength(((Integer) index).intValue());
                return;
            case 11:
                target.removeMaxExclusive(((Integer) index).intValue());
                return;
            case 12:
                target.removeTotalDigits(((Integer) index).intValue());
                return;
            // Any selector outside 0 to 12, negatives included, lands here and removes an
            // attribute.
            default:
                target.removeAttribute(((Integer) index).intValue());
                return;
        }
    }
}
