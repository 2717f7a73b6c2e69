/*
 * Default shape constants: a size of 40 and the CornerFull shape token.
 */
package unnamed;

public final class ShapeDefaults {
    public static final ShapeDefaults INSTANCE = new ShapeDefaults();
    public static final float DEFAULT_SIZE = 40.0F;
    public static final ShapeToken DEFAULT_SHAPE = ShapeToken.CornerFull;

    private ShapeDefaults() {
    }
}
