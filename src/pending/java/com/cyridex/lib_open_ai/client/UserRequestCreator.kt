/*
 * Rebuilds a Message.UserRequest from id, text, time, an optional model id, a counted list of
 * payloads and two optional strings. Payloads are read polymorphically with readParcelable, so
 * each element carries its own type information in the Parcel.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class UserRequestCreator : Parcelable.Creator<Message.UserRequest> {
    override fun createFromParcel(parcel: Parcel): Message.UserRequest {
        return Message.UserRequest(
            id = parcel.readString()!!,
            text = parcel.readString()!!,
            createdAt = parcel.readLong(),
            modelId = parcel.readString(),
            payloads = parcel.readInt().let { count ->
                ArrayList<MessagePayload>(count).apply {
                    repeat(count) {
                        // The class loader of Message.UserRequest is used to find the payload
                        // classes, and a null element throws NullPointerException through !!.
                        this += parcel.readParcelable<MessagePayload>(
                            Message.UserRequest::class.java.classLoader,
                        )!!
                    }
                }
            },
            status = parcel.readString(),
            requestId = parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<Message.UserRequest?> {
        return arrayOfNulls(size)
    }
}
