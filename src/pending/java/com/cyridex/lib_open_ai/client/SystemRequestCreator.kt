/*
 * Rebuilds a Message.SystemRequest from id, text and creation time.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable

class SystemRequestCreator : Parcelable.Creator<Message.SystemRequest> {
    override fun createFromParcel(parcel: Parcel): Message.SystemRequest {
        // Text is read before createdAt, unlike the creators that read the time right after the
        // id.
        return Message.SystemRequest(
            id = parcel.readString()!!,
            text = parcel.readString()!!,
            createdAt = parcel.readLong(),
        )
    }

    override fun newArray(size: Int): Array<Message.SystemRequest?> {
        return arrayOfNulls(size)
    }
}
