/*
 * Rebuilds a Message.UnknownType from only its id and creation time.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable

class UnknownTypeCreator : Parcelable.Creator<Message.UnknownType> {
    override fun createFromParcel(parcel: Parcel): Message.UnknownType {
        // Only these two fields are read, so the writer must write nothing more for this type.
        return Message.UnknownType(
            id = parcel.readString()!!,
            createdAt = parcel.readLong(),
        )
    }

    override fun newArray(size: Int): Array<Message.UnknownType?> {
        return arrayOfNulls(size)
    }
}
