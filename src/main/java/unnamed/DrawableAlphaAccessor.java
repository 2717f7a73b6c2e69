/*
 * Exposes a Drawable's integer alpha as one shared android.util.Property named
 * drawableAlphaCompat. get reads it through getAlpha and set writes it through setAlpha, so both
 * calls need a Drawable and set needs an Integer.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

public class DrawableAlphaAccessor extends Property {
    public static final DrawableAlphaAccessor INSTANCE = new DrawableAlphaAccessor();

    private DrawableAlphaAccessor() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public final Object get(Object drawable) {
        return ((Drawable) drawable).getAlpha();
    }

    @Override
    public final void set(Object drawable, Object alpha) {
        ((Drawable) drawable).setAlpha((Integer) alpha);
    }
}
