/*
 * Saves one long value with a view's parent state during Android state saving; savedValue is 0
 * until it is set.
 */
package ui.savedstate

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import ui.parcel.CreatorFactory

class LongSavedState : View.BaseSavedState {
    var savedValue: Long = 0

    @Suppress("unused")
    constructor(superState: android.os.Parcelable?) : super(superState)

    @Suppress("unused")
    constructor(`in`: Parcel?) : super(`in`)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // The long is written after the parent state, so a reader must consume the parent state
        // first.
        out.writeLong(savedValue)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<LongSavedState> = CreatorFactory(3)
    }
}
