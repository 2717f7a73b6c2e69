/*
 * Mutable drawing parameters, defaulting to no offset, skew or rotation, a scale of 1 and a miter
 * limit of 8.
 */
package unnamed;

public final class PaintSettings {
    public float offsetX;
    public float offsetY;
    public float skewX;
    public float skewY;
    public float rotation = 0.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float miterLimit = 8.0f;
    public long color;

    public PaintSettings() {
        // If gwi.b is null, this throws before color is copied from gwi.c.
        gwi.b.getClass();
        color = gwi.c;
    }
}
