/*
 * Rebuilds a Message.CodeInterpreterAnswer from id, creation time and a nested CodeInterpreter
 * payload, read in that order.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable

class CodeInterpreterAnswerCreator :
    Parcelable.Creator<Message.CodeInterpreterAnswer> {
    override fun createFromParcel(parcel: Parcel): Message.CodeInterpreterAnswer {
        // The payload has no presence marker, so it is always read and never null here.
        return Message.CodeInterpreterAnswer(
            id = parcel.readString()!!,
            createdAt = parcel.readLong(),
            payload = CodeInterpreter.CREATOR.createFromParcel(parcel),
        )
    }

    override fun newArray(size: Int): Array<Message.CodeInterpreterAnswer?> {
        return arrayOfNulls(size)
    }
}
