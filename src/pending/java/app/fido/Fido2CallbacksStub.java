/*
 * Binder stub registered under the FIDO2 app callbacks descriptor that passes a remote result on
 * to a TaskSource. onTransact lets the base Binder try system codes and checks the interface token
 * on call codes. For code 1 it reads an optional Status and an optional PendingIntent, rejects a
 * parcel with unread bytes, then completes the callbacks through StatusTaskUtil.
 */
package app.fido;

import android.app.PendingIntent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.codec.StatusTaskUtil;

import app.task.TaskSource;

import app.parcel.ParcelSupport;

public final class Fido2CallbacksStub extends Binder implements IInterface {
   public final TaskSource callbacks;

   public Fido2CallbacksStub(TaskSource callbacks) {
      this.callbacks = callbacks;
      this.attachInterface(this, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks");
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes above IBinder.LAST_CALL_TRANSACTION are system transactions, which the base Binder
      // handles.
      if (code > 16777215) {
         if (super.onTransact(code, data, reply, flags)) {
            return true;
         }
      } else {
         data.enforceInterface(this.getInterfaceDescriptor());
      }

      boolean handled;
      if (code != 1) {
         handled = false;
      } else {
         int marker = ParcelSupport.marker;
         Status status;
         // Each parcelable is preceded by an int flag, and zero means null.
         if (data.readInt() == 0) {
            status = null;
         } else {
            status = (Status)Status.CREATOR.createFromParcel(data);
         }

         PendingIntent intent;
         if (data.readInt() == 0) {
            intent = null;
         } else {
            intent = (PendingIntent)PendingIntent.CREATOR.createFromParcel(data);
         }

         int remaining = data.dataAvail();
         // Leftover bytes mean the sender wrote a different layout, so the call fails instead of
         // completing the task.
         if (remaining > 0) {
            throw new BadParcelableException(com.itextpdf.text.pdf.a_2.j(remaining, "Parcel data not fully consumed, unread size: "));
         }

         StatusTaskUtil.complete(status, intent, this.callbacks);
         handled = true;
      }

      return handled;
   }
}
