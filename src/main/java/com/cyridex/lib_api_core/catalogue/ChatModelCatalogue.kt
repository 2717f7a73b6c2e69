/*
 * Bundles the model list with its quota for parceling, writing a size-prefixed list of models
 * followed by the quota.
 */
package com.cyridex.lib_api_core.catalogue

import android.os.Parcel
import android.os.Parcelable
import com.cyridex.lib_api_core.client.LLM

/**
 * Available models catalogue.
 */
data class ChatModelCatalogue(
    val models: List<LLM>,
    val quota: ChatModelQuota,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The count goes first so ChatModelCatalogueCreator knows how many models to read back
        // before the quota.
        dest.writeInt(models.size)
        models.forEach { it.writeToParcel(dest, flags) }
        // The quota is written last, and the creator reads it last.
        quota.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatModelCatalogue> = ChatModelCatalogueCreator()
    }
}
