/*
 * Resume state for BitmapDecoder.transformAndCompress. The matrix, format and value fields hold
 * data across the pause. invokeSuspend stores the resumed result, sets label's top bit and calls
 * transformAndCompress again with nulls and 0, passing this object as the last argument.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class CompressContinuation extends gh.c_2 {
    public Matrix matrix;
    public Bitmap.CompressFormat format;
    public int value;
    public Object result;
    public int label;
    public final BitmapDecoder decoder;

    public CompressContinuation(BitmapDecoder bitmapDecoder, gh.c_2 continuation) {
        super(continuation);
        this.decoder = bitmapDecoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.decoder.transformAndCompress(null, null, null, 0, null, this);
    }
}
