/*
 * Wraps an image Uri and an optional ImageTransform as a Parcelable MessagePayload. writeToParcel
 * and CREATOR must agree on the layout: the Uri first, then the presence flag, then the transform
 * fields.
 */
package com.cyridex.lib_open_ai.client

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ImageMessagePayload(
    val imageUri: Uri,
    val imageTransform: ImageTransform?,
) : MessagePayload(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageMessagePayload> {
            // The Uri is read through readParcelable, and !! throws if it is null. The transform
            // is rebuilt directly by ImageTransform.CREATOR because writeToParcel writes its
            // fields inline, with no class header in front of them.
            override fun createFromParcel(parcel: Parcel): ImageMessagePayload =
                ImageMessagePayload(
                    imageUri = parcel.readParcelable<Uri>(ImageMessagePayload::class.java.classLoader)!!,
                    imageTransform = if (parcel.readInt() == 0) null else ImageTransform.CREATOR.createFromParcel(
                        parcel
                    ),
                )

            override fun newArray(size: Int): Array<ImageMessagePayload?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(imageUri, flags)
        // A presence flag (1 or 0) precedes the optional transform.
        imageTransform?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }
}
