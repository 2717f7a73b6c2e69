/*
 * Holds one shared Paint, created once when the class loads, with anti-aliasing and bitmap
 * filtering turned on.
 */
package unnamed;

import android.graphics.Paint;

public final class DefaultPaintHolder {

    public static final DefaultPaintHolder INSTANCE = new DefaultPaintHolder();

    public static final Paint paint;

    static {
        // ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    private DefaultPaintHolder() {
    }
}
