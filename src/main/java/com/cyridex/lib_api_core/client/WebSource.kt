/*
 * Holds four non-null strings as an Android Parcelable; writeToParcel writes them in declaration
 * order, and CREATOR reads them back in that same order.
 */
package com.cyridex.lib_api_core.client

import android.os.Parcel
import android.os.Parcelable

data class WebSource(
    val title: String,
    val url: String,
    val displayLink: String,
    val iconUrl: String,
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<WebSource> {
            // Reads must follow writeToParcel's order exactly, since Parcel fields are positional;
            // the !! would throw if a null string were read.
            override fun createFromParcel(parcel: Parcel) = WebSource(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
            override fun newArray(size: Int): Array<WebSource?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
        dest.writeString(displayLink)
        dest.writeString(iconUrl)
    }
}
