/*
 * Phone sign-in credential holding either a session and SMS code or a temporary proof and phone
 * number. It reports provider "phone", can be cloned, and writes its fields to a parcel that
 * CREATOR reads back.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.CreatorFactory;

public final class PhoneAuthCredential extends AuthCredential implements Cloneable {
    public final String sessionInfo;
    public final String smsCode;
    public final String temporaryProof;
    public boolean instantVerify;
    public final String phoneNumber;
    @NonNull
    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new CreatorFactory(10);


    public PhoneAuthCredential(final boolean createInstantCredential, final String sessionInfo, final String smsCode, final String temporaryProof, final String phoneNumber) {
        boolean b = true;
        // Valid only when both members of one pair are non-empty: sessionInfo with smsCode, or
        // temporaryProof with phoneNumber. An empty smsCode with proof and phone set passes.
        // smsCode alone, with no sessionInfo and no proof, fails, and checkArgument throws
        // IllegalArgumentException.
        if (TextUtils.isEmpty(sessionInfo) || TextUtils.isEmpty(smsCode)) {
            if (TextUtils.isEmpty(temporaryProof) || TextUtils.isEmpty(phoneNumber)) {
                b = false;
            }
        }
        Preconditions.checkArgument(b, "Cannot create PhoneAuthCredential without either sessionInfo + smsCode or temporary proof + phoneNumber.");
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
        this.temporaryProof = temporaryProof;
        this.instantVerify = createInstantCredential;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final String getProvider() {
        return "phone";
    }

    @Override
    public final Object clone() {
        final String phoneNumber = this.phoneNumber;
        // Cloning goes through the constructor, so the pair check runs again, and instantVerify is
        // copied at its current value.
        return new PhoneAuthCredential(this.instantVerify, this.sessionInfo,
                this.smsCode, this.temporaryProof, phoneNumber);
    }


    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int s = SafeParcelWriter.beginObjectHeader(parcel);
        // Null strings are left out because the last argument is false; ids 1, 2, 4, 5 and 6 tag
        // each value.
        SafeParcelWriter.writeString(parcel, 1, this.sessionInfo, false);
        SafeParcelWriter.writeString(parcel, 2, this.smsCode, false);
        SafeParcelWriter.writeString(parcel, 4, this.temporaryProof, false);
        SafeParcelWriter.writeBoolean(parcel, 5, this.instantVerify);
        SafeParcelWriter.writeString(parcel, 6, this.phoneNumber, false);
        SafeParcelWriter.finishObjectHeader(parcel, s);
    }
}
