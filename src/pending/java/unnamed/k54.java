/*
 * Overrides sendKeyEvent to send each key event through b().dispatchKeyEventFromInputMethod,
 * together with field a.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public class k54 extends j54 {
    public k54(View view) {
        super(view);
    }

    @Override
    public final void sendKeyEvent(KeyEvent keyEvent) {
        b().dispatchKeyEventFromInputMethod(this.a, keyEvent);
    }
}
