package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

public class DrawableAlphaAccessor extends Property {
    public static final DrawableAlphaAccessor INSTANCE = new DrawableAlphaAccessor();

    private DrawableAlphaAccessor() {
        // Exposes Drawable alpha (0 to 255) as an Integer property, so property animators can
        // drive it.
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public final Object get(Object o) {
        return ((Drawable) o).getAlpha();
    }

    @Override
    public final void set(Object o, Object o1) {
        ((Drawable) o).setAlpha((Integer) o1);
    }
}
