/*
 * Rebuilds a Message.FileMessage by reading id, time, name, type, URI, source and size, then an
 * optional web source, in that order.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable

class FileMessageCreator : Parcelable.Creator<Message.FileMessage> {
    override fun createFromParcel(parcel: Parcel): Message.FileMessage {
        // Source is restored by name through valueOf, which throws IllegalArgumentException on an
        // unknown name; webSource is read only after a nonzero marker int.
        return Message.FileMessage(
            id = parcel.readString()!!,
            createdAt = parcel.readLong(),
            fileName = parcel.readString()!!,
            fileType = parcel.readString()!!,
            fileUri = parcel.readString()!!,
            source = Message.FileMessage.Source.valueOf(parcel.readString()!!),
            fileSize = parcel.readInt(),
            webSource = if (parcel.readInt() == 0) null else WebSource.CREATOR.createFromParcel(parcel),
        )
    }

    override fun newArray(size: Int): Array<Message.FileMessage?> {
        return arrayOfNulls(size)
    }
}
