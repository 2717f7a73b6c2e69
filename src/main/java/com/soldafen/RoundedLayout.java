/*
 * LinearLayout that paints its own filled rounded rectangle behind its children, with corner
 * radius and fill color changeable at runtime.
 */
package com.soldafen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.LinearLayout;

class RoundedLayout extends LinearLayout {
    private float cornerRadius = 16f;
    private int color = Color.WHITE;
    private final Paint paint;

    public RoundedLayout(Context context) {
        super(context);
        // ViewGroups skip onDraw by default; without this the rounded fill would never be painted.
        setWillNotDraw(false);
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // A transparent background keeps anything square from showing outside the rounded corners.
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rect is rebuilt from the current bounds on every draw, so a resize needs no extra
        // bookkeeping.
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
