/*
 * Rebuilds a Message.WebSourcesAnswer from a Parcel holding nullable text, a long timestamp, then
 * a count followed by that many WebSource entries.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable

internal class WebSourcesAnswerCreator : Parcelable.Creator<Message.WebSourcesAnswer> {
    override fun createFromParcel(parcel: Parcel): Message.WebSourcesAnswer = Message.WebSourcesAnswer(
        text = parcel.readString(),
        timestamp = parcel.readLong(),
        webSources = mutableListOf<WebSource>().also { list ->
            val listSize = parcel.readInt()
            // A count of zero or less yields an empty list. Each entry is decoded in place by
            // WebSource.CREATOR.
            repeat(listSize) {
                list.add(WebSource.CREATOR.createFromParcel(parcel))
            }
        },
    )

    override fun newArray(size: Int) = arrayOfNulls<Message.WebSourcesAnswer>(size)
}
