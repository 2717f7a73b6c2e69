/*
 * Lazily reports how many facets of one kind an XML Schema restriction holds, returning the count
 * boxed as an Integer. The int kind chosen at construction picks which sizeOf...Array method get
 * calls, so one class covers twelve facet kinds. Each get call asks the restriction again instead
 * of caching a count.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class RestrictionCountSupplier implements Supplier {
    public final int kind;
    public final RestrictionDocumentImpl.RestrictionImpl restriction;

    public RestrictionCountSupplier(RestrictionDocumentImpl.RestrictionImpl restriction, int kind) {
        this.kind = kind;
        this.restriction = restriction;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 10 map to fixed facets. Any other value, including 11 and negatives, falls
        // through to the maxInclusive count. For example, kind 7 returns the enumeration count.
        switch (kind) {
            case 0:
                return Integer.valueOf(restriction.sizeOfPatternArray());
            case 1:
                return Integer.valueOf(restriction.sizeOfTotalDigitsArray());
            case 2:
                return Integer.valueOf(restriction.sizeOfLengthArray());
            case 3:
                return Integer.valueOf(restriction.sizeOfFractionDigitsArray());
            case 4:
                return Integer.valueOf(restriction.sizeOfMinInclusiveArray());
            case 5:
                return Integer.valueOf(restriction.sizeOfMaxLengthArray());
            case 6:
                return Integer.valueOf(restriction.sizeOfMinExclusiveArray());
            case 7:
                return Integer.valueOf(restriction.sizeOfEnumerationArray());
            case 8:
                return Integer.valueOf(restriction.sizeOfWhiteSpaceArray());
            case 9:
                return Integer.valueOf(restriction.sizeOfMaxExclusiveArray());
            case 10:
                return Integer.valueOf(restriction.sizeOfMinLengthArray());
            default:
                return Integer.valueOf(restriction.sizeOfMaxInclusiveArray());
        }
    }
}
