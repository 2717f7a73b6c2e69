/*
 * Parcels the three chat quota limits as plain ints in a fixed order that ChatModelQuotaCreator
 * mirrors.
 */
package com.cyridex.lib_api_core.catalogue

import android.os.Parcel
import android.os.Parcelable

/**
 * Quota for chat models.
 */
data class ChatModelQuota(
    val freeTotalMessages: Int,
    val maxFiles: Int,
    val maxFileTokens: Int,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The order of these three writes is the format, so changing it breaks reading.
        dest.writeInt(freeTotalMessages)
        dest.writeInt(maxFiles)
        dest.writeInt(maxFileTokens)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatModelQuota> = ChatModelQuotaCreator()
    }
}
