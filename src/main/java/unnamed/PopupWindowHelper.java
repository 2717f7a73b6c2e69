/*
 * Sets a popup window's layout type to the ordinary application window type, TYPE_APPLICATION.
 */
package unnamed;

import android.view.WindowManager;
import android.widget.PopupWindow;

public final class PopupWindowHelper {

    private PopupWindowHelper() {
    }

    public static void setOverlayLayoutType(PopupWindow popupWindow) {
        popupWindow.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION);
    }
}
