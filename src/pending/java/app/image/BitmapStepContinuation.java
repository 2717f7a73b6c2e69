/*
 * Resume state for BitmapDecoder.loadOrientationMatrix. invokeSuspend stores the resumed result,
 * sets label's top bit and re-enters that method with null and this object.
 */
package app.image;

public final class BitmapStepContinuation extends gh.c_2 {
    public Object result;
    public int label;
    public final BitmapDecoder decoder;

    public BitmapStepContinuation(BitmapDecoder bitmapDecoder, gh.c_2 continuation) {
        super(continuation);
        this.decoder = bitmapDecoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on every resume leaves label negative after any resume.
        this.label |= Integer.MIN_VALUE;
        return this.decoder.loadOrientationMatrix(null, this);
    }
}
