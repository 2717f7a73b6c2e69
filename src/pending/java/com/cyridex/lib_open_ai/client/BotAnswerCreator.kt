/*
 * Rebuilds a Message.BotAnswer from a Parcel, reading primitives, strings and nested parcelables
 * strictly in constructor order. Each optional nested object is preceded by an int marker, where 0
 * means null, and the web sources are preceded by their count. Any change in field order here must
 * match the writer exactly, or later reads land on the wrong bytes.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashSet

class BotAnswerCreator : Parcelable.Creator<Message.BotAnswer> {
    override fun createFromParcel(parcel: Parcel): Message.BotAnswer {
        // Only requestId may be null among the plain strings; isFinal is stored as an int, where
        // any nonzero value means true.
        return Message.BotAnswer(
            id = parcel.readString()!!,
            text = parcel.readString()!!,
            createdAt = parcel.readLong(),
            modelName = parcel.readString()!!,
            updatedAt = parcel.readLong(),
            status = parcel.readString()!!,
            isFinal = (parcel.readInt() != 0),
            requestId = parcel.readString(),
            visualization = if (parcel.readInt() == 0) null else {
                // Visualization is read only when its marker int is nonzero, so a 0 leaves the
                // field null without reading further bytes.
                Message.BotAnswer.Visualization.CREATOR.createFromParcel(parcel)
            },
            webSources = parcel.readInt().let { count ->
                LinkedHashSet<WebSource>(count).apply {
                    repeat(count) {
                        add(WebSource.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            codeInterpreter = if (parcel.readInt() == 0) {
                null
            } else {
                CodeInterpreter.CREATOR.createFromParcel(parcel)
            },
            feedback = if (parcel.readInt() == 0) {
                null
            } else {
                // valueOf throws IllegalArgumentException if the stored name matches no Feedback
                // constant.
                Message.BotAnswer.Feedback.valueOf(parcel.readString()!!)
            },
        )
    }

    override fun newArray(size: Int): Array<Message.BotAnswer?> {
        return arrayOfNulls(size)
    }
}
