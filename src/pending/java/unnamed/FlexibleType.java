/*
 * Holds a lower and an upper SimpleType bound and delegates to the lower one. Nullability changes
 * apply to both bounds, while refine and replaceDelegate change only the lower bound and keep the
 * upper one. Substitution maps each bound separately, and each mapped result must be non-null and
 * a SimpleType.
 */
package unnamed;

public final class FlexibleType extends DelegatingType {

    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    public FlexibleType(SimpleType simpleType, SimpleType simpleType2) {
        super();
        this.lowerBound = simpleType;
        this.upperBound = simpleType2;
    }

    @Override
    public final SimpleType getDelegate() {
        return this.lowerBound;
    }

    @Override
    public final FlexibleType makeNullable(boolean z) {
        return new FlexibleType(this.lowerBound.withNullability(z), this.upperBound.withNullability(z));
    }

    /**
     * substitute and substituteOverride both route to substituteSubtype, so all three give the
     * same result.
     */
    @Override
    public final SimpleType substitute(ResultAdapter substitutor) {
        return substituteSubtype(substitutor);
    }

    @Override
    public final SimpleType withNullability(boolean nullability) {
        // Goes through makeNullable, so both bounds change together and a new FlexibleType is
        // returned.
        return makeNullable(nullability);
    }

    @Override
    public final SimpleType refine(TypeAttributes newAttributes) {
        return new FlexibleType(this.lowerBound.refine(newAttributes), this.upperBound);
    }

    @Override
    public final KotlinType substituteOverride(ResultAdapter substitutor) {
        return substituteSubtype(substitutor);
    }

    @Override
    public final FlexibleType substituteSubtype(ResultAdapter substitutor) {
        KotlinType kotlinTypeMapResult = substitutor.mapResult(this.lowerBound);
        // getClass acts as a null check here. A substitutor that returns null for a bound fails
        // with NullPointerException, and a result that is not a SimpleType fails the cast.
        kotlinTypeMapResult.getClass();
        SimpleType lower = (SimpleType) kotlinTypeMapResult;
        KotlinType kotlinTypeMapResult2 = substitutor.mapResult(this.upperBound);
        kotlinTypeMapResult2.getClass();
        return new FlexibleType(lower, (SimpleType) kotlinTypeMapResult2);
    }

    @Override
    public final DelegatingType replaceDelegate(SimpleType simpleType) {
        return new FlexibleType(simpleType, this.upperBound);
    }
}
