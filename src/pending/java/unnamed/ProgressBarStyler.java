/*
 * Restyles a ProgressBar from its XML attributes by replacing bitmap drawables with rounded shapes
 * painted by a horizontally repeating bitmap shader. applyStyle reads the indeterminate and
 * progress drawables and hands each to tileDrawable. tileDrawable recurses into layer lists, keeps
 * each layer's id, gravity, size and insets, and returns drawables that are neither layers nor
 * bitmaps unchanged. Layers with the progress or secondaryProgress id, and every indeterminate
 * animation frame, are wrapped in a ClipDrawable, so their level controls how much of them shows.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressBarStyler {
    /**
     * Order matters: index 0 of the obtained attributes is the indeterminate drawable and index 1
     * the progress drawable, matching the getDrawable calls below.
     */
    public static final int[] DRAWABLE_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * Set from the first bitmap tileDrawable meets and never replaced by later ones; stays null if
     * no bitmap drawable is found.
     */
    public Bitmap sampleBitmap;
    public final ProgressBar progressBar;

    public ProgressBarStyler(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void applyStyle(AttributeSet attrs, int defStyleLocal) {
        ProgressBar progressBar = this.progressBar;
        StyledAttributes attributes = StyledAttributes.obtain(defStyleLocal, 0, progressBar.getContext(), attrs, DRAWABLE_ATTRS);
        Drawable it = attributes.getDrawable(0);
        if (it != null) {
            // Each frame is rebuilt so tiled shapes replace the original bitmaps, keeping frame
            // order, durations and one-shot mode. Level 10000, the top of the drawable level
            // range, makes every clipped frame show in full.
            if (it instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) it;
                int frameCount = animationDrawable.getNumberOfFrames();
                AnimationDrawable wrapped = new AnimationDrawable();
                wrapped.setOneShot(animationDrawable.isOneShot());
                for (int i = 0; i < frameCount; i++) {
                    Drawable frame = tileDrawable(animationDrawable.getFrame(i), true);
                    frame.setLevel(10000);
                    wrapped.addFrame(frame, animationDrawable.getDuration(i));
                }
                wrapped.setLevel(10000);
                it = wrapped;
            }
            progressBar.setIndeterminateDrawable(it);
        }
        Drawable progressDrawable = attributes.getDrawable(1);
        if (progressDrawable != null) {
            // The top-level progress drawable is not clipped itself. Clipping comes only from its
            // progress and secondaryProgress layers when it is a layer list.
            progressBar.setProgressDrawable(tileDrawable(progressDrawable, false));
        }
        attributes.recycle();
    }

    public final Drawable tileDrawable(Drawable drawable, boolean isCircular) {
        if (drawable instanceof LayerDrawable) {
            int layerCount = ((LayerDrawable) drawable).getNumberOfLayers();
            Drawable[] layers = new Drawable[layerCount];
            int i = 0;
            while (i < layerCount) {
                int id = ((LayerDrawable) drawable).getId(i);
                layers[i] = tileDrawable(((LayerDrawable) drawable).getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
                i++;
            }
            LayerDrawable layerDrawable = new LayerDrawable(layers);
            // A second pass is needed because the new LayerDrawable exists only after all its
            // children are built. It copies each layer's layout from the original at the same
            // index.
            int i2 = 0;
            while (i2 < layerCount) {
                int id2 = ((LayerDrawable) drawable).getId(i2);
                layerDrawable.setId(i2, id2);
                layerDrawable.setLayerGravity(i2, ((LayerDrawable) drawable).getLayerGravity(i2));
                layerDrawable.setLayerWidth(i2, ((LayerDrawable) drawable).getLayerWidth(i2));
                layerDrawable.setLayerHeight(i2, ((LayerDrawable) drawable).getLayerHeight(i2));
                layerDrawable.setLayerInsetLeft(i2, ((LayerDrawable) drawable).getLayerInsetLeft(i2));
                layerDrawable.setLayerInsetRight(i2, ((LayerDrawable) drawable).getLayerInsetRight(i2));
                layerDrawable.setLayerInsetTop(i2, ((LayerDrawable) drawable).getLayerInsetTop(i2));
                layerDrawable.setLayerInsetBottom(i2, ((LayerDrawable) drawable).getLayerInsetBottom(i2));
                layerDrawable.setLayerInsetStart(i2, ((LayerDrawable) drawable).getLayerInsetStart(i2));
                layerDrawable.setLayerInsetEnd(i2, ((LayerDrawable) drawable).getLayerInsetEnd(i2));
                i2++;
            }
            return layerDrawable;
        }
        if (!(drawable instanceof BitmapDrawable)) {
            return drawable;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        if (this.sampleBitmap == null) {
            this.sampleBitmap = bitmap;
        }
        // Eight values give an x and a y radius of 5 for each of the four corners.
        float[] radius = {5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
        RoundRectShape roundRect = new RoundRectShape(radius, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRect);
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // REPEAT on the x axis tiles the bitmap along the bar's length. CLAMP on the y axis
        // repeats its edge pixels if the shape is taller than the bitmap.
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, tileMode);
        shapeDrawable.getPaint().setShader(bitmapShader);
        shapeDrawable.getPaint().setColorFilter(((BitmapDrawable) drawable).getPaint().getColorFilter());
        // The color filter is copied first so tinting of the original bitmap carries over. When
        // clipping, 3 and 1 are passed as ClipDrawable's gravity and orientation arguments.
        return isCircular ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
    }
}
