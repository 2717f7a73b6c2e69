/*
 * Takes a loaded image File and passes it to the fragment's onImageFileReady, or passes a load
 * error to boi.a.e without telling the fragment. The getClass() calls only null-check their
 * arguments.
 */
package unnamed;

import com.cyridex.feature_chat.presentation.image.DetailedImageFragment;

import java.io.File;

public final class DetailedImageSaveCallback implements bof {
    public final DetailedImageFragment fragment;

    public DetailedImageSaveCallback(DetailedImageFragment detailedImageFragment) {
        this.fragment = detailedImageFragment;
    }

    @Override
    public final void e(do8 error, b4i target) {
        target.getClass();
        boi.a.e(error);
    }

    @Override
    public final void h(Object obj, Object obj2, qi5 dataSource) {
        File file = (File) obj;
        obj2.getClass();
        dataSource.getClass();
        this.fragment.onImageFileReady(file);
    }
}
