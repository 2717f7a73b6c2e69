/*
 * Pairs an id with a name and flattens them into a Parcel as two strings, which
 * ImageMessagePayload embeds after its presence flag.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable

data class ImageTransform(
    val id: String,
    val name: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageTransform> {
            // Reads id, then name, matching writeToParcel. A null for either string makes !!
            // throw.
            override fun createFromParcel(parcel: Parcel): ImageTransform =
                ImageTransform(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<ImageTransform?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }
}
