/*
 * Holds static helpers that build Android media and text classifier objects from arguments in a
 * different order, plus a display cutout setter and two empty methods.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.view.WindowManager;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextSelection;

public abstract class WindowHelpers {

    public static void noOpC() {}

    /**
     * The caller passes pid and uid first, and the constructor receives packageName first.
     */
    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(
            int pid, int uid, String packageName) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    /**
     * Takes the indices before the text; the builder takes the text first.
     */
    public static TextClassification.Request.Builder newClassificationRequestBuilder(
            int startIndex, int endIndex, CharSequence text) {
        return new TextClassification.Request.Builder(text, startIndex, endIndex);
    }

    public static TextSelection.Request.Builder newSelectionRequestBuilder(
            int startIndex, int endIndex, CharSequence text) {
        return new TextSelection.Request.Builder(text, startIndex, endIndex);
    }

    public static void noOpT() {
    }

    /**
     * Changes the given params in place and returns nothing, so the caller must still hand these
     * params to its window.
     */
    public static void setCutoutShortEdgesMode(WindowManager.LayoutParams attrs) {
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
