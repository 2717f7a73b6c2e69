/*
 * Applies a connectivity result on the main thread: run asserts it is on that thread and stores
 * connected in the callback's enclosing monitor. It notifies the monitor's listener only when the
 * value actually changed, so repeated identical reports are silent.
 */
package unnamed;

public class NetworkStateUpdater implements Runnable {
    public final ConnectivityCallback callback;
    public final boolean connected;

    public NetworkStateUpdater(ConnectivityCallback networkCallback, boolean connected) {
        this.callback = networkCallback;
        this.connected = connected;
    }

    @Override
    public final void run() {
        ConnectivityCallback callback = this.callback;
        ThreadChecks.assertMainThread();
        ConnectivityReceiver.FrameworkMonitor monitor = callback.this$0;
        boolean wasConnected = monitor.isConnected;
        boolean isConnected = this.connected;
        monitor.isConnected = isConnected;
        if (wasConnected != isConnected) {
            monitor.listener.onConnectivityChanged(isConnected);
        }
    }
}
