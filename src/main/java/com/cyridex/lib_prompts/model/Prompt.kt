/*
 * Prompt holds one prompt's texts and optional display assets, and can be passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel handle the eight strings
 * in the same field order. id, title, analyticsName and text must be non-null when read back.
 */
package com.cyridex.lib_prompts.model

import android.os.Parcel
import android.os.Parcelable

data class Prompt(
    val id: String,
    val title: String,
    val analyticsName: String,
    val subtitle: String?,
    val text: String,
    val displayText: String?,
    val icon: String?,
    val image: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(analyticsName)
        dest.writeString(subtitle)
        dest.writeString(text)
        dest.writeString(displayText)
        dest.writeString(icon)
        dest.writeString(image)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Prompt> {
        override fun createFromParcel(parcel: Parcel): Prompt {
            // Reads must follow writeToParcel's order exactly. If a non-null field comes back
            // null, the !! throws a NullPointerException.
            return Prompt(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Prompt?> {
            return arrayOfNulls(size)
        }
    }
}
