/*
 * Draws the top-left quarter-circle arc of a rounded corner, with a radius of size times fraction.
 */
package unnamed;

public class ArcDrawer extends Renderer {
    public final float scale;

    @Deprecated
    public ArcDrawer(float f) {
        this.scale = f;
    }

    public ArcDrawer() {
        this.scale = -1.0f;
    }

    @Override // unnamed.Renderer
    public final void drawArc(ShapePathBuilder path, float fraction, float size) {
        float radius = size * fraction;
        path.reset(0.0f, radius, 180.0f, 90.0f);
        float diameter = radius * 2.0f;
        // For size 20 and fraction 0.5, radius is 10 and the arc sweeps 90 degrees from 180 inside
        // a 20-by-20 box.
        path.addArc(0.0f, 0.0f, diameter, diameter, 180.0f, 90.0f);
    }
}
