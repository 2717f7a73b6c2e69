/*
 * Holds a required base system prompt plus optional variants, parcelled as four strings in field
 * order. LLM embeds it inline at the end of its own parcel, so changing this order also changes
 * LLM's parcel format.
 */
package com.cyridex.lib_api_core.client

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ModelSystemPrompt(
    val base: String,
    val imageGen: String? = null,
    val webSearch: String? = null,
    val imageTransform: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelSystemPrompt> =
            object : Parcelable.Creator<ModelSystemPrompt> {
                // base is read with !!, so a null there throws NullPointerException; the three
                // optional fields come back as null when they were written as null.
                override fun createFromParcel(src: Parcel): ModelSystemPrompt =
                    ModelSystemPrompt(
                        base = src.readString()!!,
                        imageGen = src.readString(),
                        webSearch = src.readString(),
                        imageTransform = src.readString(),
                    )

                override fun newArray(size: Int): Array<ModelSystemPrompt?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(base)
        dest.writeString(imageGen)
        dest.writeString(webSearch)
        dest.writeString(imageTransform)
    }
}
