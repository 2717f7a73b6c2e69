/*
 * Rebuilds a Message.AnalyticsAnswer from a Parcel by reading id, creation time, source and a
 * counted map of string pairs in that fixed order; the writer must use the same order, because
 * Parcel fields carry no names.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

class AnalyticsAnswerCreator : Parcelable.Creator<Message.AnalyticsAnswer> {
    override fun createFromParcel(parcel: Parcel): Message.AnalyticsAnswer {
        return Message.AnalyticsAnswer(
            id = parcel.readString()!!,
            createdAt = parcel.readLong(),
            source = parcel.readString()!!,
            params = parcel.readInt().let { count ->
                LinkedHashMap<String, String>(count).apply {
                    // A count of zero gives an empty map; LinkedHashMap keeps the written order,
                    // and a repeated key keeps only its last value.
                    repeat(count) {
                        // The key is read before its value, and a null string for either throws
                        // NullPointerException through !!.
                        put(parcel.readString()!!, parcel.readString()!!)
                    }
                }
            },
        )
    }

    override fun newArray(size: Int): Array<Message.AnalyticsAnswer?> {
        return arrayOfNulls(size)
    }
}
