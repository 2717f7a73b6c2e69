/*
 * Declares the operations a popup window controller offers: showing state and dismissal, size and
 * offsets, background drawable, input method mode, the list adapter that supplies its rows, and a
 * prompt text. Implementations supply the behaviour behind each call.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupWindowController {
    void dismiss();

    Drawable getBackground();

    int getHeight();

    CharSequence getPrompt();

    int getWidth();

    boolean isShowing();

    void setAdapter(ListAdapter adapter);

    void setBackgroundDrawable(Drawable drawable);

    void setHorizontalOffset(int offset);

    void setInputMethodMode(int mode);

    void setPrompt(CharSequence prompt);

    void setSize(int width, int height);

    void setVerticalOffset(int offset);
}
