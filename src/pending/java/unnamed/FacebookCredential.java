/*
 * Credential carrying one non-empty ID token for the facebook.com provider. It is written to a
 * Parcel as safe-parcel field 1 and recreated through FacebookCredentialCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class FacebookCredential extends AuthCredentialBase {
    public static final Parcelable.Creator<FacebookCredential> CREATOR = new FacebookCredentialCreator();
    public final String idToken;

    public FacebookCredential(String str) {
        // Preconditions.checkNotEmpty rejects a null or empty string, so idToken is never empty.
        this.idToken = Preconditions.checkNotEmpty(str);
    }

    @Override
    public final String getProvider() {
        return "facebook.com";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null value would be left out, but idToken cannot be null here.
        SafeParcelWriter.writeString(parcel, 1, this.idToken, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
