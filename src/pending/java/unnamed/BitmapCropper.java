package unnamed;

import android.graphics.Bitmap;

import kotlin.Pair;

public abstract class BitmapCropper {
    // size packs the target width in its high 32 bits and the target height in its low 32 bits;
    // the result is the bitmap's aspect fitted into the target and centred in it
    public static final FloatRect cropToAspect(Bitmap input, long size) {
        float bitmapAspect = (float) input.getWidth() / input.getHeight();
        float targetWidth = (int) (size >> 32);
        float targetHeight = (int) (size & 4294967295L);
        Pair pair;
        // Example: a 200x100 bitmap (aspect 2) in a 100x100 target gives a 100x50 fit, left 0 and
        // top 25, so the rect is (0, 25, 100, 75).
        if (bitmapAspect > targetWidth / targetHeight) {
            pair = new Pair<>(targetWidth, targetWidth / bitmapAspect);
        } else {
            pair = new Pair<>(bitmapAspect * targetHeight, targetHeight);
        }
        float croppedWidth = ((Number) pair.getFirst()).floatValue();
        float croppedHeight = ((Number) pair.getSecond()).floatValue();
        float left = (targetWidth - croppedWidth) / 2.0f;
        float top = (targetHeight - croppedHeight) / 2.0f;
        return new FloatRect(left, top, croppedWidth + left, croppedHeight + top);
    }
}
