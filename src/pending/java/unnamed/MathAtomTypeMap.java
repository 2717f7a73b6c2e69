/*
 * At class load, builds a table from each MathAtomType ordinal to a case number from 1 to 13, so
 * switch statements can branch on a fixed int. Types that are not listed keep the default 0.
 */
package unnamed;

/* Maps each math atom type to the case index used by switches over the type. */
public abstract class MathAtomTypeMap {
    /**
     * Indexed by MathAtomType.ordinal(): 1 through 13 for the thirteen listed types, and 0 for any
     * other constant.
     */
    public static final int[] $SwitchMap$unnamed$MathAtomType;

    static {
        // Sized by values().length, so every ordinal is a valid index.
        int[] mapping = new int[MathAtomType.values().length];
        // Each store catches NoSuchFieldError, so a constant absent from the enum at run time
        // leaves its slot at 0 instead of failing class initialization, and the other entries are
        // still filled.
        try {
            mapping[MathAtomType.KMTMathAtomColor.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MathAtomType.KMTMathAtomTextColor.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MathAtomType.KMTMathAtomOrdinary.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MathAtomType.KMTMathAtomPlaceholder.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MathAtomType.KMTMathAtomLargeOperator.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MathAtomType.KMTMathAtomBinaryOperator.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MathAtomType.KMTMathAtomRelation.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MathAtomType.KMTMathAtomOpen.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MathAtomType.KMTMathAtomClose.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MathAtomType.KMTMathAtomPunctuation.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MathAtomType.KMTMathAtomFraction.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MathAtomType.KMTMathAtomInner.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MathAtomType.KMTMathAtomRadical.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MathAtomType = mapping;
    }
}
