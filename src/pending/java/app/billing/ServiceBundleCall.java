/*
 * Stores a client and the call arguments at construction. In call(), it marshals them into a
 * request parcel for the client's service and unmarshals a Bundle from the reply. The service and
 * package name are read from the client when call() runs, so a service replaced later is the one
 * used. A null service or null extras makes call() throw NullPointerException.
 */
package app.billing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.play_billing.C0_2;
import com.google.android.gms.internal.play_billing.z0_2;

import java.util.concurrent.Callable;

/**
 * Runs billing service transaction 8 with the api version, the package name,
 * both strings and the |extras| Bundle, and returns the Bundle from the reply.
 */
public final class ServiceBundleCall implements Callable {

    public final BillingClientImpl client;
    public final int apiVersion;
    public final String skuType;
    public final String extraString;
    public final Bundle extras;

    public ServiceBundleCall(BillingClientImpl client, int apiVersion, String skuType, String extraString,
            BillingFlowParams flowParams, Bundle extras) {

        this.client = client;
        this.apiVersion = apiVersion;
        this.skuType = skuType;
        this.extraString = extraString;
        this.extras = extras;
    }

    @Override
    public final Object call() throws RemoteException {
        z0_2 service = (z0_2) this.client.service;
        String packageName = this.client.context.getPackageName();
        int version = this.apiVersion;
        String type = this.skuType;
        String extra = this.extraString;
        Bundle bundle = this.extras;
        Parcel data = service.h();
        data.writeInt(version);
        data.writeString(packageName);
        data.writeString(type);
        data.writeString(extra);
        // The fourth string slot is always written as null.
        data.writeString(null);
        // reading the field makes sure C0_2 is initialized
        int initialized = C0_2.a;
        // The 1 written before the Bundle follows the usual AIDL marker for a non-null parcelable
        // that comes next.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = service.G(data, 8);
        Bundle result = (Bundle) C0_2.a(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }
}
