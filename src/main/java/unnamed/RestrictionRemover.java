/*
 * Adapts index removal on an XML Schema restriction element to a Consumer. The constructor fixes
 * one facet kind, and each accepted index removes that entry from the matching facet list, such as
 * pattern, length or enumeration.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class RestrictionRemover implements Consumer {
    public final int kind;
    public final RestrictionDocumentImpl.RestrictionImpl restriction;

    public RestrictionRemover(RestrictionDocumentImpl.RestrictionImpl restriction, int kind) {
        this.kind = kind;
        this.restriction = restriction;
    }

    // kind selects the facet list from which the given index is removed
    @Override
    public final void accept(Object o) {
        // The argument must be an Integer: another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        int index = (Integer) o;
        // Kinds 0 to 10 each map to one facet. Any other value, including a negative one, falls
        // through to removeMaxInclusive instead of failing.
        switch (kind) {
            case 0 -> {
                restriction.removePattern(index);
            }
            case 1 -> {
                restriction.removeTotalDigits(index);
            }
            case 2 -> {
                restriction.removeLength(index);
            }
            case 3 -> {
                restriction.removeFractionDigits(index);
            }
            case 4 -> {
                restriction.removeMinInclusive(index);
            }
            case 5 -> {
                restriction.removeMaxLength(index);
            }
            case 6 -> {
                restriction.removeWhiteSpace(index);
            }
            case 7 -> {
                restriction.removeMinExclusive(index);
            }
            case 8 -> {
                // For example, kind 8 with index 2 removes the third enumeration facet.
                restriction.removeEnumeration(index);
            }
            case 9 -> {
                restriction.removeMaxExclusive(index);
            }
            case 10 -> {
                restriction.removeMinLength(index);
            }
            default -> {
                restriction.removeMaxInclusive(index);
            }
        }

    }
}
