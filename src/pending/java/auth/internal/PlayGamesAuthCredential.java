/*
 * Play Games sign-in credential that holds one non-empty string, reports provider
 * "playgames.google.com", and writes that string to a parcel as its only field.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.CreatorFactory;

public final class PlayGamesAuthCredential extends AuthCredential {
    public final String providerId;
    @NonNull
    public static final Parcelable.Creator<PlayGamesAuthCredential> CREATOR = new CreatorFactory(12);

    public PlayGamesAuthCredential(@NonNull final String s) {
        // checkNotEmpty throws IllegalArgumentException for a null or empty string, so the final
        // field can never hold one.
        this.providerId = Preconditions.checkNotEmpty(s);
    }

    @Override
    @NonNull
    public final String getProvider() {
        return "playgames.google.com";
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int s = SafeParcelWriter.beginObjectHeader(parcel);
        // The string is the only value written, tagged with field id 1.
        SafeParcelWriter.writeString(parcel, 1, this.providerId, false);
        SafeParcelWriter.finishObjectHeader(parcel, s);
    }
}
