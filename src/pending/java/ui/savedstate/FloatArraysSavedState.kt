/*
 * Saves two nullable float arrays together with a view's parent state during Android state saving.
 */
package ui.savedstate

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import ui.parcel.CreatorFactory

class FloatArraysSavedState : View.BaseSavedState {
    var firstValues: FloatArray? = null
    var secondValues: FloatArray? = null

    @Suppress("unused")
    constructor(superState: android.os.Parcelable?) : super(superState)

    @Suppress("unused")
    constructor(parcel: Parcel?) : super(parcel)

    /**
     * Writes the parent state, then firstValues, then secondValues; whatever reads the parcel must
     * take them in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeFloatArray(firstValues)
        out.writeFloatArray(secondValues)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FloatArraysSavedState> = CreatorFactory(4)
    }
}
