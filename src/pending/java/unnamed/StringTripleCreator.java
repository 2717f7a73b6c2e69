/*
 * Rebuilds a StringTriple from a safe-parcel encoded Parcel. It validates the object header to
 * learn where the object ends, then reads field headers until that position. Fields 1, 2 and 3 are
 * stored as the triple's strings in that order, and any other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringTripleCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String string = null;
        String string2 = null;
        String string3 = null;
        // Field order in the parcel does not matter: absent fields stay null, and a repeated id
        // keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                string = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                string2 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                string3 = SafeParcelReader.createString(parcel, header);
            }
        }
        // Fails if reading did not stop exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringTriple(string, string2, string3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new StringTriple[size];
    }
}
