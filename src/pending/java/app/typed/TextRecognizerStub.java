/*
 * A binder wrapper whose two methods each fill the Parcel returned by I(), pass it to K with a
 * transaction code, and turn the binder read from the reply into a TextRecognizerProxy.
 * newRecognizer uses code 1 and sends only the object wrapper. newRecognizerWithOptions uses code
 * 2 and also writes the options. Both methods return null when the reply holds no binder, and both
 * reuse a TextRecognizerProxy in the same process when queryLocalInterface finds one.
 */
package app.typed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzsi;

public final class TextRecognizerStub extends Y6.a_2 implements TextRecognizerApi {
    public TextRecognizerStub(IBinder iBinder, String str, int flags) {
        super(iBinder, str, flags);
    }

    /**
     * Sends only the wrapper under code 1 and returns a proxy for the binder in the reply, or null
     * if there is none.
     */
    public final TextRecognizerProxy newRecognizer(S6.b_2 objectWrapper) throws RemoteException {
        int mode = app.typed.Defaults.DEFAULT_MODE;
        Parcel data = I();
        data.writeStrongBinder(objectWrapper);
        Parcel reply = K(data, 1);
        IBinder strongBinder = reply.readStrongBinder();
        TextRecognizerProxy textRecognizerProxy;
        // A null binder in the reply means there is no recognizer, and the caller receives null.
        if (strongBinder == null) {
            textRecognizerProxy = null;
        } else {
            // queryLocalInterface returns an object only when the binder lives in this process. If
            // that object is a TextRecognizerProxy it is reused; otherwise the raw binder is
            // wrapped in a new proxy.
            IInterface localInterface = strongBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            textRecognizerProxy = localInterface instanceof TextRecognizerProxy ? (TextRecognizerProxy) localInterface : new TextRecognizerProxy(strongBinder);
        }
        // The reply is recycled only after the binder has been read from it, and before the method
        // returns.
        reply.recycle();
        return textRecognizerProxy;
    }

    /**
     * Same flow as newRecognizer, except that it uses code 2 and the options are written after the
     * wrapper.
     */
    public final TextRecognizerProxy newRecognizerWithOptions(S6.b_2 objectWrapper, zzsi options) throws RemoteException {
        int mode = app.typed.Defaults.DEFAULT_MODE;
        Parcel data = I();
        data.writeStrongBinder(objectWrapper);
        // The 1 is written just before options.writeToParcel. Since writeToParcel is called
        // directly on options, a null options throws NullPointerException.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = K(data, 2);
        IBinder strongBinder = reply.readStrongBinder();
        TextRecognizerProxy textRecognizerProxy;
        if (strongBinder == null) {
            textRecognizerProxy = null;
        } else {
            // As in newRecognizer, a proxy in the same process is reused; otherwise a new proxy
            // wraps the remote binder.
            IInterface localInterface = strongBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            textRecognizerProxy = localInterface instanceof TextRecognizerProxy ? (TextRecognizerProxy) localInterface : new TextRecognizerProxy(strongBinder);
        }
        reply.recycle();
        return textRecognizerProxy;
    }
}
