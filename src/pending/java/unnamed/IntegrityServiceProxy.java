/*
 * Wraps an IBinder as a client of the IIntegrityService interface named by its descriptor string,
 * adding no calls of its own.
 */
package unnamed;

import android.os.IBinder;

public final class IntegrityServiceProxy extends BinderProxyBase implements IIntegrityService {
    public IntegrityServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.integrity.protocol.IIntegrityService");
    }
}
