/*
 * Carries a fileName, textId and tokens count as a MessagePayload that can be flattened into a
 * Parcel and rebuilt through CREATOR.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable

data class FileMessagePayload(
    val fileName: String,
    val textId: String,
    val tokens: Int,
) : MessagePayload(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FileMessagePayload> {
            // Reads the fields in the same order writeToParcel writes them: two strings, then an
            // int. The !! throws if either string comes back null.
            override fun createFromParcel(parcel: Parcel): FileMessagePayload =
                FileMessagePayload(
                    fileName = parcel.readString()!!,
                    textId = parcel.readString()!!,
                    tokens = parcel.readInt(),
                )

            override fun newArray(size: Int): Array<FileMessagePayload?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(textId)
        parcel.writeInt(tokens)
    }
}
