/*
 * Rebuilds a FileMessagePayload by reading name, path and then an int size, in that order.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable

class ModelInfoCreator : Parcelable.Creator<FileMessagePayload> {
    override fun createFromParcel(parcel: Parcel): FileMessagePayload {
        // Name and path must be non-null in the Parcel, or !! throws NullPointerException.
        return FileMessagePayload(
            name = parcel.readString()!!,
            path = parcel.readString()!!,
            sizeOfMessage = parcel.readInt(),
        )
    }

    override fun newArray(size: Int): Array<FileMessagePayload?> {
        return arrayOfNulls(size)
    }
}
