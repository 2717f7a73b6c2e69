/*
 * Cuts a bitmap to a rounded rectangle of a fixed radius by drawing it through a clamped shader
 * into a fresh pooled bitmap. The source is first copied into a shader-friendly config when
 * needed, and that copy is returned to the pool afterwards. The radius also feeds the disk cache
 * key, equality and hash, so transformations with equal radii are interchangeable.
 */
package image2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import app.imageloader.Constants;
import app.imageloader.Preconditions2;

import bitmappool.ToolBundleCompat;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

import load.CacheKey;

public final class RoundedCornersTransformation extends ViewStateHolder {
    private static final String ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners";

    /**
     * Identifier bytes that start every cache key this transformation writes.
     */
    public static final byte[] ID_BYTES = ID.getBytes(CacheKey.CHARSET);

    /**
     * Rounding radius in pixels; the constructor only accepts values above zero.
     */
    public final int radius;

    public RoundedCornersTransformation(int roundingRadius) {
        Preconditions2.checkArgument(
            "roundingRadius must be greater than 0.", roundingRadius > 0);
        radius = roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Appends the radius as 4 big-endian bytes, so radius 8 adds 00 00 00 08 and different
        // radii give different keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public Bitmap transform(ToolBundleCompat pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint defaultPaint = ServiceTags.DEFAULT_PAINT;
        int roundingRadius = this.radius;
        Preconditions2.checkArgument(
            "roundingRadius must be greater than 0.", roundingRadius > 0);
        Lock lock = ServiceTags.DRAW_LOCK;
        Bitmap.Config safeConfig = Bitmap.Config.RGBA_F16;
        // Output stays RGBA_F16 when the source is RGBA_F16 and is ARGB_8888 otherwise; safeConfig
        // below lands on the same choice.
        Bitmap.Config outConfig = safeConfig.equals(toTransform.getConfig()) ? safeConfig : Bitmap.Config.ARGB_8888;
        if (!safeConfig.equals(toTransform.getConfig())) {
            safeConfig = Bitmap.Config.ARGB_8888;
        }
        // Draw the source into a bitmap of a shader-compatible config if needed
        Bitmap inBitmap;
        // A source already in that config is drawn from directly; otherwise, for example an
        // RGB_565 source, it is copied into a pooled ARGB_8888 bitmap of the same size.
        if (safeConfig.equals(toTransform.getConfig())) {
            inBitmap = toTransform;
        } else {
            inBitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), safeConfig);
            new Canvas(inBitmap).drawBitmap(toTransform, 0.0F, 0.0F, null);
        }
        // The result keeps the input's dimensions; outWidth and outHeight are not used.
        Bitmap result = pool.get(inBitmap.getWidth(), inBitmap.getHeight(), outConfig);
        // Alpha is needed so the cut-off corners can be transparent.
        result.setHasAlpha(true);
        // CLAMP on both axes makes the shader repeat edge pixels instead of tiling the image.
        BitmapShader shader = new BitmapShader(inBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        RectF rect = new RectF(0.0F, 0.0F, result.getWidth(), result.getHeight());
        // All canvas work on the result is done while holding the shared draw lock, and the
        // finally block always releases it.
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            // Clears the bitmap to transparent first so nothing but the rounded shape remains,
            // whatever pixels the pooled bitmap held.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            float cornerRadius = roundingRadius;
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            // Detaches the canvas from the result before the bitmap is returned.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        // Only the intermediate copy goes back to the pool; the caller's source bitmap is left
        // alone.
        if (!inBitmap.equals(toTransform)) {
            pool.put(inBitmap);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedCornersTransformation) {
            RoundedCornersTransformation other = (RoundedCornersTransformation) o;
            // Equality depends on the radius alone.
            return radius == other.radius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the radius with a fixed constant, keeping the hash consistent with radius-only
        // equality.
        return Constants.hashCode(
            -569625254, Constants.hashCode(radius, 17));
    }
}
