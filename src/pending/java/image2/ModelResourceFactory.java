/*
 * Turns an already decoded Bitmap, Drawable or File into a resource, with the kind chosen at
 * construction deciding which cast and wrapper apply.
 */
package image2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import drawable.DrawableResource;

import java.io.File;

import load.BringIntoViewHandle;
import load.ResourceDecoder;

import resource.Resource;

public final class ModelResourceFactory implements ResourceDecoder {
    /**
     * Bitmap, Drawable, File
     */
    public final int kind;

    public ModelResourceFactory(int kind) {
        // 0 means Bitmap, 1 means Drawable, any other value means File.
        this.kind = kind;
    }

    @Override
    public boolean isValid(Object model, BringIntoViewHandle options) {
        // Each kind accepts the model unconditionally; the cast only throws if the model is of the
        // wrong type.
        switch (kind) {
            case 0:
                Bitmap _bitmap = (Bitmap) model;
                return true;
            case 1:
                Drawable _image = (Drawable) model;
                return true;
            default:
                File _file = (File) model;
                return true;
        }
    }

    @Override
    public Resource toResource(Object model, int width, int height, BringIntoViewHandle options) {
        // The requested width, height and options are ignored; the model is wrapped as is.
        switch (kind) {
            case 0:
                Bitmap _bitmap = (Bitmap) model;
                // Bitmaps are wrapped as DataResource type 0 with no null check.
                return new DataResource(_bitmap, 0);
            case 1:
                Drawable _image = (Drawable) model;
                // A null drawable yields no resource instead of a wrapper around null.
                if (_image == null) {
                    return null;
                }
                return new DrawableResource(_image, 0);
            default:
                File _file = (File) model;
                // Files go through the File constructor, giving DataResource type 3 and a not-null
                // check.
                return new DataResource(_file);
        }
    }
}
