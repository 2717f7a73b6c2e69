/*
 * Final proxy type passing binder, descriptor and code unchanged to BinderProxyBase's constructor.
 */
package app.typed;

import android.os.IBinder;
import app.binder.BinderProxyBase;

public final class RemoteBinderProxy extends BinderProxyBase {
    public RemoteBinderProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
