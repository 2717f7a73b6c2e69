/*
 * Compares two types structurally through a TypeSystemContext, recursing through their arguments.
 * areEquivalent first requires equal argument counts, equal type flags, an abbreviation on both or
 * neither, and the same constructor. If the two types are then the same reference, it returns true
 * at once; otherwise it compares each argument pair in order. areBoundsEquivalent compares
 * argument types, either as simple types or as the lower and upper types of type holders, and
 * calls back into areEquivalent.
 */
package unnamed;

public final class StructuralEquivalence {
    public static final StructuralEquivalence INSTANCE = new StructuralEquivalence();

    private StructuralEquivalence() {
    }

    public static boolean areEquivalent(TypeSystemContext typeSystemContext, Marker marker, Marker marker2) {
        if (typeSystemContext.getArgumentCount(marker) == typeSystemContext.getArgumentCount(marker2) && typeSystemContext.getTypeFlags(marker) == typeSystemContext.getTypeFlags(marker2) && (typeSystemContext.getAbbreviation(marker) == null) == (typeSystemContext.getAbbreviation(marker2) == null) && typeSystemContext.isSameConstructor(typeSystemContext.getTypeConstructor(marker), typeSystemContext.getTypeConstructor(marker2))) {
            // The reference check runs only after the shape checks pass, so identical references
            // still need matching counts, flags and constructors.
            if (typeSystemContext.isSameReference(marker, marker2)) {
                return true;
            }
            int argumentCount = typeSystemContext.getArgumentCount(marker);
            for (int i = 0; i < argumentCount; i++) {
                TypedElement argument = typeSystemContext.getArgument(marker, i);
                TypedElement argument2 = typeSystemContext.getArgument(marker2, i);
                // Arguments differ if only one of them is a star projection. Two star projections
                // match without further checks. Two non-star arguments must share variance and
                // have equivalent types.
                if (typeSystemContext.isStarProjection(argument) != typeSystemContext.isStarProjection(argument2) || (!typeSystemContext.isStarProjection(argument) && (typeSystemContext.getVarianceKind(argument) != typeSystemContext.getVarianceKind(argument2) || !areBoundsEquivalent(typeSystemContext, typeSystemContext.getArgumentType(argument), typeSystemContext.getArgumentType(argument2))))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean areBoundsEquivalent(TypeSystemContext typeSystemContext, Bounds bounds, Bounds bounds2) {
        // The same object matches before any conversion takes place.
        if (bounds == bounds2) {
            return true;
        }
        SimpleType asSimpleType = typeSystemContext.asSimpleType(bounds);
        SimpleType asSimpleType2 = typeSystemContext.asSimpleType(bounds2);
        // If either side is not a simple type, both must convert to type holders, or the result is
        // false. Lower types are compared before upper types.
        if (asSimpleType == null || asSimpleType2 == null) {
            TypeHolder asTypeHolder = typeSystemContext.asTypeHolder(bounds);
            TypeHolder asTypeHolder2 = typeSystemContext.asTypeHolder(bounds2);
            if (asTypeHolder == null || asTypeHolder2 == null || !areEquivalent(typeSystemContext, typeSystemContext.getLowerType(asTypeHolder), typeSystemContext.getLowerType(asTypeHolder2))) {
                return false;
            }
            return areEquivalent(typeSystemContext, typeSystemContext.getUpperType(asTypeHolder), typeSystemContext.getUpperType(asTypeHolder2));
        }
        return areEquivalent(typeSystemContext, asSimpleType, asSimpleType2);
    }
}
