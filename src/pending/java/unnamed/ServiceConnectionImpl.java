/*
 * ServiceConnection whose callbacks only log through owner.b and post a task to owner.a(), so the
 * connect and disconnect work runs later in those tasks rather than inside the callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final fkl owner;

    /**
     * The vjl argument is not stored or used.
     */
    public ServiceConnectionImpl(fkl owner, vjl ignored) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        fkl owner = this.owner;
        owner.b.c("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        // The posted kjl task holds both this connection and the received IBinder.
        kjl connectedTask = new kjl(this, iBinder);
        owner.a().post(connectedTask);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        fkl owner = this.owner;
        owner.b.c("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        qjl disconnectedTask = new qjl(this);
        owner.a().post(disconnectedTask);
    }
}
