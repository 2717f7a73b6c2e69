/*
 * Safe-parcelable with no fields. Writing it emits only an empty object header, and its CREATOR
 * comes from the shared CreatorFactory.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.CreatorFactory;

public final class EmptyAuthParcel extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<EmptyAuthParcel> CREATOR = new CreatorFactory(16);

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The start offset returned here must be handed back to finishObjectHeader so the object's
        // length can be filled in.
        final int s = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, s);
    }
}
