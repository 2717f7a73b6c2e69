/*
 * Load target whose size is fixed at construction. getSize reports that size to the receiver at
 * once, the current request is stored and returned, and the lifecycle callbacks do nothing. Of the
 * callbacks shown, only onLoadCleared is not final.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class SizedTarget implements LoadTarget {
    public LoadRequest request;
    public final int width;
    public final int height;

    public SizedTarget() {
        // Integer.MIN_VALUE for both sides goes through the same size check as explicit values.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int width, int height) {
        if (SizeValidator.isValidSize(width, height)) {
            this.width = width;
            this.height = height;
        } else {
            // An invalid size is reported, and throw null then raises NullPointerException, so no
            // object is built.
            ErrorLogger.fail(HashUtils.concat(width, height, "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ", " and height: "));
            throw null;
        }
    }

    @Override
    public final LoadRequest getRequest() {
        return this.request;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void getSize(SizeReceiver sizeReceiver) {
        sizeReceiver.onSizeReady(this.width, this.height);
    }

    @Override
    public final void setRequest(LoadRequest request) {
        this.request = request;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
