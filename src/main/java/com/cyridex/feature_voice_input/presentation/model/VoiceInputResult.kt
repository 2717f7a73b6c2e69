/*
 * Holds recognized voice text and a flag for whether to send it as a Parcelable, so it can pass
 * between Android components. Writing and reading must keep the same field order.
 */
package com.cyridex.feature_voice_input.presentation.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class VoiceInputResult(
    val text: CharSequence,
    val willSent: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        TextUtils.writeToParcel(text, out, flags)
        // The boolean is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        out.writeInt(if (willSent) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VoiceInputResult> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<VoiceInputResult> {
        override fun createFromParcel(parcel: Parcel): VoiceInputResult {
            // Reads the text and then the flag, the same order writeToParcel writes them, so a
            // mismatch would misread the bytes.
            return VoiceInputResult(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VoiceInputResult?> {
            return arrayOfNulls(size)
        }
    }
}
