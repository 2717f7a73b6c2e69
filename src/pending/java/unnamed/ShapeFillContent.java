/*
 * Fills the combined paths of its PathContent siblings with an animated color. Color, opacity and
 * an optional blur radius come from keyframe animations that the constructor creates, hands to the
 * owning layer and listens to; addValueCallback can swap in callback-driven values or a color
 * filter. draw and getBounds each rebuild the shared path from the child paths under the parent
 * matrix, and draw first folds opacity, parent alpha, color filter and blur into one anti-aliased
 * paint. invalidate passes redraw requests to the drawable callback.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class ShapeFillContent implements DrawingContent, DrawingBoundsSource, KeyPathElement {
    /**
     * Scratch path that getBounds and draw reset and refill; only its fill type persists between
     * calls.
     */
    public final Path path = new Path();
    public final ArrayList<PathContent> contents = new ArrayList<>();

    public final BaseLayer layer;
    public final PaintWrapper paint = new PaintWrapper(Paint.ANTI_ALIAS_FLAG);

    public ShapeFillContent(DrawableCallback drawableCallback, BaseLayer layer, ShapeFillData fill) {
        this.layer = layer;
        String name = fill.name;
        BlendRule blendRule = fill.blendRule;
        ColorData colorData = fill.colorData;
        this.name = name;
        this.hidden = fill.hidden;
        this.drawable = drawableCallback;
        // Blur is set up before the early return below, so a fill lacking color or opacity data
        // can still carry a blur animation.
        if (layer.getBlur() != null) {
            this.blurAnimation = layer.getBlur().getKeyframes().createAnimation();
            blurAnimation.addListener(this);
            layer.addAnimation(blurAnimation);
        }
        // If either source is missing, both animations stay null and the path keeps its default
        // fill type.
        if (colorData == null || blendRule == null) {
            colorAnimation = null;
            opacityAnimation = null;
            return;
        }
        path.setFillType(fill.fillType);
        KeyframeAnimation createAnimation = colorData.createAnimation();
        colorAnimation = (ColorKeyframeAnimation)createAnimation;
        createAnimation.addListener(this);
        layer.addAnimation(createAnimation);

        KeyframeAnimation createAnimation2 = blendRule.createAnimation();
        opacityAnimation = (IntegerKeyframeAnimation)createAnimation2;
        createAnimation2.addListener(this);
        layer.addAnimation(createAnimation2);
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Keeps only the PathContent entries of contentsAfter, appending them without clearing the
        // list; contentsBefore is ignored.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = contentsAfter.get(i);
            if (content instanceof PathContent) {
                contents.add((PathContent)content);
            }
        }
    }
    public final DrawableCallback drawable;

    @Override
    public final String getName() {
        return name;
    }

    public KeyframeAnimation blurAnimation;
    public final String name;
    public final boolean hidden;

    public float lastBlurRadius;
    public ValueCallbackAnimation colorFilterAnimation;

    public final ColorKeyframeAnimation colorAnimation;
    public final IntegerKeyframeAnimation opacityAnimation;

    @Override
    public final void addValueCallback(ValueHolder2 callback, Object drawingProperty) {
        PointF point = LottieProperty.POSITION;
        // Properties are compared by reference; Integer.valueOf returns a cached instance for
        // small values, so an autoboxed 1 or 4 from the caller matches these branches.
        if (drawingProperty == Integer.valueOf(1)) {
            colorAnimation.setValueCallback(callback);
            return;
        }
        if (drawingProperty == Integer.valueOf(4)) {
            opacityAnimation.setValueCallback(callback);
            return;
        }
        ColorFilter filter = LottieProperty.COLOR_FILTER;
        BaseLayer baseLayer = this.layer;
        // The previous color-filter animation is removed from the layer before being replaced, and
        // a null callback only clears it, so at most one stays registered.
        if (drawingProperty == filter) {
            if (colorFilterAnimation != null) {
                baseLayer.removeAnimation(colorFilterAnimation);
            }
            if (callback == null) {
                colorFilterAnimation = null;
                return;
            }
            colorFilterAnimation = new ValueCallbackAnimation(callback);
            colorFilterAnimation.addListener(this);
            baseLayer.addAnimation(colorFilterAnimation);
            return;
        }
        // An existing blur animation just takes the new callback; otherwise a callback-driven one
        // is created, listened to and added to the layer.
        if (drawingProperty == LottieProperty.BLUR_RADIUS) {
            if (blurAnimation != null) {
                blurAnimation.setValueCallback(callback);
                return;
            }
            blurAnimation = new ValueCallbackAnimation(callback);
            blurAnimation.addListener(this);
            baseLayer.addAnimation(blurAnimation);
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyBoundsCorrection) {
        // Bounds cover the union of child paths in parent space, grown by 1 on every side;
        // computed bounds (10, 10, 20, 20) become (9, 9, 21, 21).
        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(contents.get(i).getPath(), parentMatrix);
        }
        path.computeBounds(outBounds, false);
        outBounds.set(
            outBounds.left - 1.0f, outBounds.top - 1.0f,
            outBounds.right + 1.0f, outBounds.bottom + 1.0f
        );
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, PaintOverride paintOverride) {
        if (hidden) {
            return;
        }
        TraceSection beginSection = TraceLog.DEFAULT;
        ColorKeyframeAnimation colorAnim = colorAnimation;
        int baseColor = colorAnim.getColor(colorAnim.getCurrentKeyframe(), colorAnim.getInterpolatedProgress());
        // Opacity is divided by 100 and scaled by parentAlpha: opacity 50 with parentAlpha 255
        // gives 127.5, cast to 127 before MiscUtils.clamp.
        float alpha = ((float)((Integer)opacityAnimation.getValue())) / 100.0f;
        float opacity = (alpha * ((float)parentAlpha));
        int i = MiscUtils.clamp((int)opacity);
        // The clamped alpha replaces the top byte of the animated color, so base 0xFF3366CC with
        // alpha 127 becomes 0x7F3366CC.
        int color = (baseColor & 0xFFFFFF) | (i << 24);
        paint.setColor(color);
        ValueCallbackAnimation colorFilter = colorFilterAnimation;
        if (colorFilter != null) {
            ColorFilter colorFilterValue = (ColorFilter)colorFilter.getValue();
            paint.setColorFilter(colorFilterValue);
        }
        KeyframeAnimation blurAnimation = this.blurAnimation;
        if (blurAnimation != null) {
            float blurRadius = (Float)blurAnimation.getValue();
            // A zero radius clears the mask; an unchanged nonzero radius keeps whatever filter the
            // paint already has.
            if (blurRadius == 0.0f) {
                paint.setMaskFilter(null);
            } else if (blurRadius != lastBlurRadius) {
                BlurMaskFilter blurMaskFilter;
                // Reuses the filter cached on the layer when its radius matches; otherwise builds
                // one at half the animated radius, so 10 gives 5, and stores it on the layer.
                if (layer.cachedBlurRadius == blurRadius) {
                    blurMaskFilter = layer.cachedBlurFilter;
                } else {
                    blurMaskFilter = new BlurMaskFilter(blurRadius / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    layer.cachedBlurFilter = blurMaskFilter;
                    layer.cachedBlurRadius = blurRadius;
                }
                paint.setMaskFilter(blurMaskFilter);
            }
            lastBlurRadius = blurRadius;
        }
        // The override gets the fill's own alpha on a 0-255 scale without parentAlpha, so opacity
        // 50 gives 127; with no override any shadow layer is cleared.
        if (paintOverride != null) {
            paintOverride.apply((int)(alpha * 255.0f), paint);
        } else {
            paint.clearShadowLayer();
        }
        path.reset();
        for (int i2 = 0; i2 < contents.size(); i2++) {
            path.addPath(contents.get(i2).getPath(), parentMatrix);
        }
        canvas.drawPath(path, paint);
        TraceSection endSection = TraceLog.DEFAULT;
    }

    @Override
    public final void invalidate() {
        this.drawable.invalidateSelf();
    }
}
