package unnamed;

/**
 * Holds only a static default and, being abstract, is never instantiated.
 */
public abstract class Defaults7 {
    public static final DefaultSpec defaultValue;

    static {
        // Reading this makes SpecHolders initialize first.
        SpecHolder primary = SpecHolders.PRIMARY;
        // Assigned only after the SpecHolders read above.
        defaultValue = DefaultSpecs.STANDARD;
    }
}
