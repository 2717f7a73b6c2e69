/*
 * Pairs a Handler bound to the main Looper with a SerialTaskExecutor; both are fixed once
 * constructed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor implements TaskExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final SerialTaskExecutor taskExecutor;

    public MainThreadExecutor(SerialTaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }


}
