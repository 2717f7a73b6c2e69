/*
 * A broadcast receiver that ignores the context and intent and passes every delivery to the stored
 * callback.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CallbackReceiver extends BroadcastReceiver {

    public final ReceiverHost.Callback callback;

    public CallbackReceiver(ReceiverHost.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        callback.onReceived();
    }
}
