/*
 * Binder proxy for RemoteService whose constructor passes the remote binder, descriptor and
 * transaction base to BinderProxyBase.
 */
package app.remote;

import app.binder.BinderProxyBase;

import android.os.IBinder;

public final class RemoteServiceProxy
    extends BinderProxyBase
    implements RemoteService
{
    public RemoteServiceProxy(IBinder remote,
                       String descriptor,
                       int transactionBase)
    {
        super(remote, descriptor, transactionBase);
    }


}
