/*
 * Resume state for BitmapDecoder.decodeSampled. The function, value and options fields hold data
 * across the pause. invokeSuspend stores the resumed result, sets label's top bit and calls
 * decodeSampled again with two nulls and this object.
 */
package app.image;

import android.graphics.BitmapFactory;

import kotlin.jvm.functions.Function1;

public final class DecodeContinuation extends gh.c_2 {
    public Function1 function;
    public Integer value;
    public BitmapFactory.Options options;
    public Object result;
    public int label;
    public final BitmapDecoder decoder;

    public DecodeContinuation(BitmapDecoder bitmapDecoder, gh.c_2 continuation) {
        super(continuation);
        this.decoder = bitmapDecoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.decoder.decodeSampled(null, null, this);
    }
}
