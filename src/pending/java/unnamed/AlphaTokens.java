/*
 * Exposes two AlphaToken constants, built once in the static initializer, through static getters
 * and a singleton with a private constructor. Primary comes from AlphaToken.of(1) and secondary
 * from AlphaToken.of(2).
 */
package unnamed;

public final class AlphaTokens {
    /**
     * The singleton is created before the static block runs. This does no harm because the
     * constructor reads neither token field.
     */
    public static final AlphaTokens instance = new AlphaTokens();

    public static final AlphaToken primary;
    public static final AlphaToken secondary;

    private AlphaTokens() {
    }

    public static AlphaToken getPrimary() {
        return primary;
    }

    public static AlphaToken getSecondary() {
        return secondary;
    }

    static {
        AlphaToken.of(0);
        primary = AlphaToken.of(1);
        AlphaToken.of(3);
        AlphaToken.of(4);
        secondary = AlphaToken.of(2);
    }
}
