/*
 * Rebuilds a ChatModelCatalogue by reading fields in the exact order writeToParcel wrote them.
 */
package com.cyridex.lib_api_core.catalogue

import android.os.Parcel
import android.os.Parcelable
import com.cyridex.lib_api_core.client.LLM

class ChatModelCatalogueCreator : Parcelable.Creator<ChatModelCatalogue> {
    override fun createFromParcel(source: Parcel): ChatModelCatalogue {
        // A count of zero gives an empty model list, and the quota is then read right away.
        val modelsCount = source.readInt()
        val models =
            List(modelsCount) {
                LLM.CREATOR.createFromParcel(source)
            }
        // This read only lines up once exactly modelsCount models have been consumed.
        val quota = ChatModelQuota.CREATOR.createFromParcel(source)
        return ChatModelCatalogue(models, quota)
    }

    override fun newArray(size: Int): Array<ChatModelCatalogue?> {
        return arrayOfNulls(size)
    }
}
