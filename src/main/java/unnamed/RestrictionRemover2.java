package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

/**
 * Consumer of an Integer index that removes one facet entry from the target. The selector, fixed
 * at construction, chooses which list.
 */
public final class RestrictionRemover2 implements Consumer {
    public final int selector;
    public final RestrictionTypeImpl target;

    public RestrictionRemover2(RestrictionTypeImpl restrictionTypeImpl, int i) {
        this.selector = i;
        this.target = restrictionTypeImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.selector;
        RestrictionTypeImpl restrictionTypeImpl = this.target;
        // The selector numbering is not alphabetical, so callers depend on these exact values
        // staying stable. Any value outside 0 to 12 removes an attribute. A null argument throws
        // NullPointerException when unboxed, before anything is removed.
        switch (i) {
            case 0:
                restrictionTypeImpl.removeEnumeration(((Integer) obj).intValue());
                return;
            case 1:
                restrictionTypeImpl.removeMinExclusive(((Integer) obj).intValue());
                return;
            case 2:
                restrictionTypeImpl.removeMaxLength(((Integer) obj).intValue());
                return;
            case 3:
                restrictionTypeImpl.removeAttributeGroup(((Integer) obj).intValue());
                return;
            case 4:
                restrictionTypeImpl.removeMaxInclusive(((Integer) obj).intValue());
                return;
            case 5:
                restrictionTypeImpl.removePattern(((Integer) obj).intValue());
                return;
            case 6:
                restrictionTypeImpl.removeWhiteSpace(((Integer) obj).intValue());
                return;
            case 7:
                restrictionTypeImpl.removeLength(((Integer) obj).intValue());
                return;
            case 8:
                restrictionTypeImpl.removeMinInclusive(((Integer) obj).intValue());
                return;
            case 9:
                restrictionTypeImpl.removeFractionDigits(((Integer) obj).intValue());
                return;
            case 10:
                restrictionTypeImpl.removeMinLength(((Integer) obj).intValue());
                return;
            case 11:
                restrictionTypeImpl.removeMaxExclusive(((Integer) obj).intValue());
                return;
            case 12:
                restrictionTypeImpl.removeTotalDigits(((Integer) obj).intValue());
                return;
            default:
                restrictionTypeImpl.removeAttribute(((Integer) obj).intValue());
                return;
        }
    }
}
