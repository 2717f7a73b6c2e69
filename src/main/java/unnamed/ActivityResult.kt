/*
 * Carries an activity's result code and optional Intent across a Parcel, and prints the code by
 * name when known. writeToParcel writes the code, then a 0/1 presence flag, then the Intent. The
 * Parcel constructor, reached through CREATOR, reads the same fields in the same order.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class ActivityResult(val resultCode: Int, val data: Intent?) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resultCode)
        // The flag tells the reader whether an Intent follows, so a null data field writes nothing
        // more.
        out.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "ActivityResult{" +
        "resultCode=" + resultCodeToString(resultCode) +
        ", data=" + data +
        '}'

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult?> = object : Parcelable.Creator<ActivityResult?> {
            override fun createFromParcel(input: Parcel): ActivityResult {
                return ActivityResult(input)
            }

            override fun newArray(size: Int): Array<ActivityResult?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Known codes print by constant name; any other code, such as 5, prints as "5".
         */
        fun resultCodeToString(resultCode: Int): String = when (resultCode) {
            Activity.RESULT_CANCELED -> "RESULT_CANCELED"
            Activity.RESULT_OK -> "RESULT_OK"
            else -> resultCode.toString()
        }
    }

    constructor(input: Parcel) : this(
        input.readInt(),
        if (input.readInt() != 0) Intent.CREATOR.createFromParcel(input) else null,
    )
}
