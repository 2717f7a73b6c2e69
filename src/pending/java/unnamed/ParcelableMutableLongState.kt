/*
 * A mutable long state that can be written to a Parcel and restored from it. writeToParcel stores
 * only the current long value, and CREATOR reads that one long back into a new instance. The write
 * and read sides must stay matched.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class ParcelableMutableLongState(value: Long) : MutableLongStateImpl(value), Parcelable {
    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(getLongValue())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableMutableLongState> = object : Parcelable.Creator<ParcelableMutableLongState> {
            override fun createFromParcel(parcel: Parcel): ParcelableMutableLongState {
                return ParcelableMutableLongState(parcel.readLong())
            }

            override fun newArray(size: Int): Array<ParcelableMutableLongState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
