/*
 * Rebuilds a Message.Ping from just its id and creation time.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable

class PingCreator : Parcelable.Creator<Message.Ping> {
    override fun createFromParcel(parcel: Parcel): Message.Ping {
        return Message.Ping(
            id = parcel.readString()!!,
            createdAt = parcel.readLong(),
        )
    }

    /**
     * arrayOfNulls returns an array of size null slots, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<Message.Ping?> {
        return arrayOfNulls(size)
    }
}
