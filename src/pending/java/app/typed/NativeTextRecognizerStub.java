/*
 * Client-side binder proxy that asks a remote service to create a text recognizer.
 * createRecognizer writes the wrapper binder and the options into a parcel, sends transaction 1
 * and wraps the binder that comes back.
 */
package app.typed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.remote.ObjectWrapper;

import com.google.android.gms.internal.mlkit_vision_text_common.RecognizerOptionsParcel;

public final class NativeTextRecognizerStub extends ipc.BinderProxyBase implements NativeTextRecognizerCreator {
    @Override
    public final RemoteBinderProxy createRecognizer(ObjectWrapper iObjectWrapper, RecognizerOptionsParcel options) throws RemoteException {
        Parcel data = obtainParcel();
        int flags = ParcelHelper.flags;
        data.writeStrongBinder(iObjectWrapper);
        // The value 1 is the usual parcel marker saying that a parcelable follows. The options
        // must then be written right after it.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = transact(data, 1);
        IBinder binder = reply.readStrongBinder();
        RemoteBinderProxy proxy;
        // A null binder from the service yields a null proxy rather than an exception.
        if (binder == null) {
            proxy = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
            // If the binder lives in this process and already implements RemoteBinderProxy, it is
            // reused. Otherwise it is wrapped in a new proxy under the same interface descriptor.
            proxy = localInterface instanceof RemoteBinderProxy ? (RemoteBinderProxy) localInterface
                    : new RemoteBinderProxy(binder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizer", 4);
        }
        reply.recycle();
        return proxy;
    }

    public NativeTextRecognizerStub(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
