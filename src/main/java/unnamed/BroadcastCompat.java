/*
 * Static Android broadcast helpers. One turns on identity sharing in a BroadcastOptions and
 * returns the result. Two send an intent with a null receiver permission plus an options bundle,
 * and one does nothing.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class BroadcastCompat {

    public static BroadcastOptions withShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static void noOp() {
    }

    public static void sendBroadcastWithOptions(
            Context context,
            Intent intent,
            Bundle bundle
    ) {
        // A null receiver permission means receivers need no permission to get this broadcast.
        context.sendBroadcast(intent, null, bundle);
    }

    public static void sendBroadcastWithOptionsLegacy(
            Context context,
            Intent intent,
            Bundle bundle
    ) {
        context.sendBroadcast(intent, null, bundle);
    }
}
