/*
 * Holds the state for drawing a shadow: a reusable path, four paints and three colors that fade
 * one shadow color from partly opaque to transparent. Static gradient arrays pair colors with stop
 * positions, four for spot shadows and three for ambient ones.
 */
package app.shadow;

import app.graphics.Colors;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Holds the colors and paints used to draw shadows.
 */
public final class ShadowPainter {
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint startPaint = new Paint();
    public final Paint midPaint, endPaint;

    public int startColor, midColor, endColor;

    public static final int[] spotColors = new int[4];
    public static final int[] ambientColors = new int[3];
    public static final float[] spotPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final float[] ambientPositions = {0.0f, 0.5f, 1.0f};
    /**
     * @param shadowColor Color of the shadow
     */
    public final void setShadowColor(int shadowColor) {
        // Alpha falls from 68 to 20 to 0 going from start to end; only startPaint is given a color
        // here.
        startColor = Colors.withAlpha(shadowColor, 68);
        midColor = Colors.withAlpha(shadowColor, 20);
        endColor = Colors.withAlpha(shadowColor, 0);
        startPaint.setColor(startColor);
    }

    public ShadowPainter() {
        // This runs before midPaint is assigned, which works because setShadowColor touches only
        // startPaint.
        setShadowColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
        midPaint = new Paint(Paint.DITHER_FLAG);
        midPaint.setStyle(Paint.Style.FILL);
        endPaint = new Paint(midPaint);
    }
}
