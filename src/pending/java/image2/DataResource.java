/*
 * Wraps one decoded value, a bitmap, a byte array, an animated drawable or a file, as a resource,
 * using an integer tag to pick the cast and behaviour in each method. The tag set at construction
 * must match the object's real type, since every switch casts data by it.
 */
package image2;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import app.imageloader.Constants;
import app.imageloader.Preconditions2;

import java.io.File;

import resource.Resource;

public final class DataResource implements Resource {
    public final Object data;

    /**
     * 0: Bitmap, 1: byte[], 2: AnimatedImageDrawable, otherwise File
     */
    public final int dataType;

    /**
     * Takes the tag as given with no check; it is the only constructor that can make a type 0 or
     * type 2 resource.
     */
    public DataResource(Object data, int dataType) {
        this.dataType = dataType;
        this.data = data;
    }

    /**
     * Tags the array as type 1 after running it through the not-null check.
     */
    public DataResource(byte[] data) {
        this.dataType = 1;
        Preconditions2.checkNotNullWithMessage(data, "Argument must not be null");
        this.data = data;
    }

    /**
     * Tags the file as type 3, which every switch handles in its default branch.
     */
    public DataResource(File data) {
        this.dataType = 3;
        Preconditions2.checkNotNullWithMessage(data, "Argument must not be null");
        this.data = data;
    }

    @Override
    public Class getResourceClass() {
        switch (this.dataType) {
            case 0:
                return Bitmap.class;
            case 1:
                return byte[].class;
            case 2:
                // Animated drawables report the general Drawable class, not their own.
                return Drawable.class;
            default:
                // Returns the runtime class of the wrapped file object.
                return ((File) this.data).getClass();
        }
    }

    @Override
    public void recycle() {
        switch (this.dataType) {
            // Only an animated drawable needs cleanup: it is stopped and its callbacks are
            // cleared; other types do nothing.
            case 2:
                ((AnimatedImageDrawable) this.data).stop();
                ((AnimatedImageDrawable) this.data).clearAnimationCallbacks();
        }
    }

    @Override
    public Object get() {
        switch (this.dataType) {
            case 0:
                return (Bitmap) this.data;
            case 1:
                return (byte[]) this.data;
            case 2:
                return (AnimatedImageDrawable) this.data;
            default:
                return (File) this.data;
        }
    }

    @Override
    public int getSize() {
        switch (this.dataType) {
            case 0:
                return Constants.getBitmapByteSize((Bitmap) this.data);
            case 1:
                return ((byte[]) this.data).length;
            case 2:
                // Estimates two full ARGB_8888 frames; for a 100×50 drawable at 4 bytes per pixel
                // this gives 2 × 4 × 5000 = 40000.
                return 2 * (Constants.getBytesPerPixel(Bitmap.Config.ARGB_8888) * (((AnimatedImageDrawable) this.data).getIntrinsicWidth() * ((AnimatedImageDrawable) this.data).getIntrinsicHeight()));
            default:
                // Files count as size 1 whatever their length.
                return 1;
        }
    }
}
