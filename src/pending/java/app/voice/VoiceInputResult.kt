/*
 * Carries voice text and a send flag through a Parcel: the text is written first and the flag as
 * an int, and CREATOR must read them in that order.
 */
package app.voice

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.parcel.ParcelCreator

data class VoiceInputResult (
    val text: CharSequence,
    val willSent: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TextUtils.writeToParcel(text, dest, flags)
        dest.writeInt(if (willSent) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator {
            val text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(it)
            // Only 1 reads as true; any other int gives false.
            val willSent = it.readInt() == 1
            VoiceInputResult(text = text, willSent = willSent)
        }
    }
}
