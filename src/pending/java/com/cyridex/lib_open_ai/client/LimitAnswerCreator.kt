/*
 * Rebuilds a Message.LimitAnswer from id, creation time and a LimitType stored by its name.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable

class LimitAnswerCreator : Parcelable.Creator<Message.LimitAnswer> {
    override fun createFromParcel(parcel: Parcel): Message.LimitAnswer {
        // valueOf throws IllegalArgumentException if the name matches no LimitType constant.
        return Message.LimitAnswer(
            id = parcel.readString()!!,
            createdAt = parcel.readLong(),
            type = LimitType.valueOf(parcel.readString()!!),
        )
    }

    override fun newArray(size: Int): Array<Message.LimitAnswer?> {
        return arrayOfNulls(size)
    }
}
