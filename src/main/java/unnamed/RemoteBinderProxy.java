/*
 * Wraps a remote IBinder as an IInterface whose asBinder returns that same binder object.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteBinderProxy implements IInterface {
    public final IBinder binder;

    public RemoteBinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
