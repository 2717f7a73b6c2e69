/*
 * Rebuilds a Message.OperationAnswer from id, creation time, source and an OperationType stored by
 * name.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable

class OperationAnswerCreator : Parcelable.Creator<Message.OperationAnswer> {
    override fun createFromParcel(parcel: Parcel): Message.OperationAnswer {
        // Type is looked up with valueOf, so an unknown name throws IllegalArgumentException
        // instead of yielding a default.
        return Message.OperationAnswer(
            id = parcel.readString()!!,
            createdAt = parcel.readLong(),
            source = parcel.readString()!!,
            type = OperationType.valueOf(parcel.readString()!!),
        )
    }

    override fun newArray(size: Int): Array<Message.OperationAnswer?> {
        return arrayOfNulls(size)
    }
}
