/*
 * Passes the window's current layout attributes to the shared helper.
 */
package unnamed;

import android.view.Window;

public class WindowAttributesApplier extends BaseWindowAttributesApplier {

    @Override
    public void applyAttributes(Window window) {
        WindowParamsHelper.apply(window.getAttributes());
    }
}
