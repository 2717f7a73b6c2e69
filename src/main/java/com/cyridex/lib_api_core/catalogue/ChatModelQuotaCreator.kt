/*
 * Reads a ChatModelQuota back from a parcel.
 */
package com.cyridex.lib_api_core.catalogue

import android.os.Parcel
import android.os.Parcelable

class ChatModelQuotaCreator : Parcelable.Creator<ChatModelQuota> {
    override fun createFromParcel(source: Parcel): ChatModelQuota {
        // Kotlin evaluates arguments left to right, so the three reads follow the written order.
        return ChatModelQuota(source.readInt(), source.readInt(), source.readInt())
    }

    override fun newArray(size: Int): Array<ChatModelQuota?> {
        return arrayOfNulls(size)
    }
}
