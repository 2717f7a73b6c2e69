/*
 * Binder stub and client proxy for a one-method remote interface that delivers a String array. The
 * proxy writes the interface token and the array, then sends transaction 1 one-way. The stub's
 * onTransact checks the token, answers the interface-descriptor query, turns code 1 into a call to
 * receive, and passes any other code to Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceStub extends Binder implements StringArrayReceiver
{
    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
    {
        String descriptor = StringArrayReceiver.DESCRIPTOR;
        // For codes 1 to 0xFFFFFF the token is enforced before dispatch, so a parcel written with
        // another descriptor makes enforceInterface throw.
        if ((code >= 1) && (code <= 0xFFFFFF))
        {
            data.enforceInterface(descriptor);
        }
        if (code == IBinder.INTERFACE_TRANSACTION)
        {
            reply.writeString(descriptor);
            return true;
        }
        if (code != 1)
        {
            return super.onTransact(code, data, reply, flags);
        }
        String[] strings = data.createStringArray();
        receive(strings);
        return true;
    }

    /**
     * attachInterface registers this object under the descriptor, so a same-process
     * queryLocalInterface can return it directly.
     */
    public RemoteInterfaceStub()
    {
        attachInterface(this, StringArrayReceiver.DESCRIPTOR);
    }

    public static class RemoteInterfaceProxy implements StringArrayReceiver
    {
        public final IBinder remote;

        public RemoteInterfaceProxy(IBinder remote)
        {
            this.remote = remote;
        }

        @Override
        public final IBinder asBinder()
        {
            return remote;
        }

        @Override
        public final void receive(String[] strings) throws RemoteException
        {
            Parcel data = Parcel.obtain();
            try
            {
                data.writeInterfaceToken(StringArrayReceiver.DESCRIPTOR);
                data.writeStringArray(strings);
                // One-way call: no reply parcel is expected.
                remote.transact(1, data, null, 1);
            }
            finally
            {
                // The parcel is recycled even when transact throws.
                data.recycle();
            }
        }
    }
}
