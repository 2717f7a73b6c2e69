/*
 * Holds a path, paints and a shadow colour at three alpha levels. setShadowColor derives all three
 * from one base colour, and the constructor starts them from black.
 */
package app.drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import graphics.ToolBundleCompat;

public final class ShadowRenderer {
    /**
     * Colour slots start as zeros and pair one to one with the stop positions beside them: three
     * inner and four outer.
     */
    public static final int[] colorsInner = new int[3];
    public static final float[] positionsInner = {0.0f, 0.5f, 1.0f};
    public static final int[] colorsOuter = new int[4];
    public static final float[] positionsOuter = {0.0f, 0.0f, 0.5f, 1.0f};

    // Shadow color at three alpha levels.
    public int shadowAlpha;
    public int shadowAlphaMid;
    public int shadowAlphaOuter;

    public final Path path = new Path();

    public final Paint strokePaint = new Paint();
    public final Paint cornerPaint = new Paint();
    public final Paint edgePaint;
    public final Paint edgePaintCopy;

    public ShadowRenderer() {
        // Runs first, so the three shadow fields and cornerPaint's colour hold black-based values
        // as soon as the object exists.
        setShadowColor(Color.BLACK);
        // strokePaint is set fully transparent, so anything drawn with it leaves no visible
        // colour.
        strokePaint.setColor(Color.TRANSPARENT);
        edgePaint = new Paint(Paint.DITHER_FLAG);
        edgePaint.setStyle(Paint.Style.FILL);
        // The copy is made after the fill style is set, so it starts with the dither flag and FILL
        // as well.
        edgePaintCopy = new Paint(edgePaint);
    }

    public void setShadowColor(int color) {
        // The base colour is passed to withAlpha with 68, 20 and 0 in that order. Only the first
        // result is applied to cornerPaint here.
        shadowAlpha = ToolBundleCompat.withAlpha(color, 68);
        shadowAlphaMid = ToolBundleCompat.withAlpha(color, 20);
        shadowAlphaOuter = ToolBundleCompat.withAlpha(color, 0);
        cornerPaint.setColor(shadowAlpha);
    }
}
