/*
 * Sends key events through a BaseInputConnection that is created on the first sendKeyEvent call
 * and reused for later ones.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

public class KeyInputConnection extends InputConnectionBase {

    public BaseInputConnection keyConnection;

    public KeyInputConnection(View view) {
        super(view);
    }

    @Override
    public void sendKeyEvent(KeyEvent keyEvent) {
        BaseInputConnection baseInputConnection = this.keyConnection;

        if (baseInputConnection == null) {
            // Built for the view passed to the constructor; false creates it as a connection that
            // is not a full editor.
            baseInputConnection = new BaseInputConnection(this.view, false);
            this.keyConnection = baseInputConnection;
        }

        baseInputConnection.sendKeyEvent(keyEvent);
    }
}
