/*
 * Describes one chat model entry from the catalogue in ChatModelCatalogueHolder, and adds
 * companion lookups that rescan that catalogue on every call. It also implements Parcelable so an
 * entry can be passed between Android components. writeToParcel and CREATOR.createFromParcel must
 * walk the fields in the same order. The nested ModelSystemPrompt is written and read inline at
 * the end of that stream with no length marker, so its own field order is part of this format.
 * Equality and hashing use only modelName.
 */
package com.cyridex.lib_api_core.client

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import unnamed.ChatModelCatalogueHolder
import unnamed.LicenseTier
import unnamed.ModelCapability

@SuppressLint("ParcelCreator")
data class LLM(
    val modelName: String,
    val analyticsName: String,
    val iconUrl: String,
    val label: String,
    val description: String?,
    val isPro: Boolean,
    val isDefault: Boolean,
    val isWebSearch: Boolean,
    val isDeepResearch: Boolean,
    val isAssistant: Boolean,
    val isPhotoScan: Boolean,
    val capabilities: Map<ModelCapability, LicenseTier>,
    val answerMaxTokens: Int,
    val conversationMaxTokens: Int,
    val historyLimit: Int,
    val proDailyMessages: Int?,
    val systemPrompt: ModelSystemPrompt,
) : Parcelable {
    companion object {
        /**
         * Picks the first entry flagged isDefault, otherwise the first entry; an empty catalogue
         * makes first() throw NoSuchElementException.
         */
        fun getDefault(): LLM =
            allModels().firstOrNull { it.isDefault } ?: allModels().first()

        /**
         * Nothing is cached here: each lookup reads the holder's current list, so search results
         * follow that list's order.
         */
        fun allModels(): List<LLM> = ChatModelCatalogueHolder.catalogue.models

        fun findDeepResearch(): LLM? = allModels().firstOrNull { it.isDeepResearch }

        fun findWebSearch(): LLM? = allModels().firstOrNull { it.isWebSearch }

        /**
         * An exact, case-sensitive match comes first, and the name is lowercased and tried against
         * the alias table only on a miss. For example, "Claude-3-5-Sonnet" misses, becomes
         * "claude-3-5-sonnet", maps to "claude-4-5-sonnet", and that entry is returned if present;
         * any other miss returns null.
         */
        fun findByName(name: String): LLM? {
            return allModels().firstOrNull { it.modelName == name }
                ?: run {
                    // Legacy model names map onto their current replacement
                    when (name.lowercase()) {
                        "claude-sonnet", "claude-3-5-sonnet" -> "claude-4-5-sonnet"
                        else -> null
                    }?.let { canonicalName ->
                        allModels().firstOrNull { it.modelName == canonicalName }
                    }
                }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LLM> =
            object : Parcelable.Creator<LLM> {
                // Reads in exactly the order writeToParcel writes. Fields read with !! throw
                // NullPointerException if the parcel holds null there, and proDailyMessages is
                // read as a presence flag followed by the value only when the flag is non-zero.
                override fun createFromParcel(src: Parcel): LLM =
                    LLM(
                        modelName = src.readString()!!,
                        analyticsName = src.readString()!!,
                        iconUrl = src.readString()!!,
                        label = src.readString()!!,
                        description = src.readString(),
                        isPro = src.readInt() != 0,
                        isDefault = src.readInt() != 0,
                        isWebSearch = src.readInt() != 0,
                        isDeepResearch = src.readInt() != 0,
                        isAssistant = src.readInt() != 0,
                        isPhotoScan = src.readInt() != 0,
                        capabilities =
                            buildMap {
                                // Reads the count written by writeToParcel, then that many key and
                                // tier name pairs; a name that valueOf does not recognise throws
                                // IllegalArgumentException.
                                repeat(src.readInt()) {
                                    put(
                                        ModelCapability.valueOf(src.readString()!!),
                                        LicenseTier.valueOf(src.readString()!!),
                                    )
                                }
                            },
                        answerMaxTokens = src.readInt(),
                        conversationMaxTokens = src.readInt(),
                        historyLimit = src.readInt(),
                        proDailyMessages = if (src.readInt() != 0) src.readInt() else null,
                        systemPrompt = ModelSystemPrompt.CREATOR.createFromParcel(src),
                    )

                override fun newArray(size: Int): Array<LLM?> = arrayOfNulls(size)
            }
    }

    fun supports(capability: ModelCapability): Boolean = capabilities.containsKey(capability)

    /**
     * Returns false when the capability has no entry; ALL is open to everyone and PRO only when
     * hasSubscription is true.
     */
    fun isCapabilityAvailable(
        capability: ModelCapability,
        hasSubscription: Boolean,
    ): Boolean =
        when (capabilities[capability] ?: return false) {
            LicenseTier.ALL -> true
            LicenseTier.PRO -> hasSubscription
        }

    /**
     * Two LLMs with the same modelName are equal even if every other field differs, so sets and
     * map keys hold one entry per model name.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is LLM && other.modelName == modelName)

    override fun hashCode(): Int = modelName.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(modelName)
        dest.writeString(analyticsName)
        dest.writeString(iconUrl)
        dest.writeString(label)
        dest.writeString(description)
        dest.writeInt(if (isPro) 1 else 0)
        dest.writeInt(if (isDefault) 1 else 0)
        dest.writeInt(if (isWebSearch) 1 else 0)
        dest.writeInt(if (isDeepResearch) 1 else 0)
        dest.writeInt(if (isAssistant) 1 else 0)
        dest.writeInt(if (isPhotoScan) 1 else 0)
        // The count goes first so the reader knows how many pairs follow; a map with two entries
        // writes 2, then four strings, each key name followed by its tier name.
        dest.writeInt(capabilities.size)
        capabilities.forEach { (key, value) ->
            dest.writeString(key.name)
            dest.writeString(value.name)
        }
        dest.writeInt(answerMaxTokens)
        dest.writeInt(conversationMaxTokens)
        dest.writeInt(historyLimit)
        // A 0/1 flag separates null from a real count, since a bare int cannot express null; a
        // value of 5 is written as 1 then 5.
        if (proDailyMessages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(proDailyMessages)
        }
        // Appended inline with no size header, so it must stay last to match createFromParcel.
        systemPrompt.writeToParcel(dest, flags)
    }
}
