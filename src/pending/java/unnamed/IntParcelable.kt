/*
 * Makes an observable int state parcelable by writing its current value as one int and rebuilding
 * a fresh instance from it.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

internal class IntParcelable(i: Int) : ObservableIntState(i), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(intValue)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<IntParcelable> =
            object : Parcelable.Creator<IntParcelable> {
                // Reads back the single int written by writeToParcel, so both must change
                // together.
                override fun createFromParcel(parcel: Parcel) = IntParcelable(parcel.readInt())
                override fun newArray(i: Int): Array<IntParcelable?> = arrayOfNulls(i)
            }
    }
}
