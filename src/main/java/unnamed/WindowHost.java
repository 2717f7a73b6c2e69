/*
 * Interface through which an Android Window.Callback and a window title are handed to an
 * implementer.
 */
package unnamed;

import android.view.Window;

public interface WindowHost {
    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);
}
