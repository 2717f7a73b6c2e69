/*
 * Holds one shared constant, a reference width set to 342 in a static initializer.
 */
package unnamed;

public final class Dimens {
    public static final Dimens INSTANCE = new Dimens();
    public static final float referenceWidth;

    static {
        Dp.Companion companion = Dp.Companion;
        referenceWidth = 342.0F;
    }

    private Dimens() {
    }
}
