package com.cyridex.feature_chat.presentation.chat.compose

import androidx.compose.runtime.mutableStateMapOf
import io.meltavan.sdk.models.NativeAd
import io.meltavan.sdk.models.VelocityNativeAd

/**
 * The chat's context ads by request key. A request's slot is taken when its ad starts loading, so
 * an item drawn again while its ad loads, or after it came, loads no second one; a released slot
 * may be taken again. The slots are snapshot state: an ad that comes is drawn.
 */
internal class ContextAdCache {
    /** A key with no ad yet is a load in progress. */
    private val slots = mutableStateMapOf<String, VelocityNativeAd?>()

    /** Takes the slot of [requestKey]; false when it is already taken. */
    fun acquire(requestKey: String): Boolean {
        if (requestKey in slots) return false
        slots[requestKey] = null
        return true
    }

    fun completeSuccess(requestKey: String, nativeAd: VelocityNativeAd) {
        slots[requestKey] = nativeAd
    }

    fun release(requestKey: String) {
        slots.remove(requestKey)
    }

    operator fun get(requestKey: String): VelocityNativeAd? = slots[requestKey]
}

/** The ad's words as the chat shows them: its title, then its description; blank parts are left out. */
internal fun contextAdText(nativeAd: NativeAd): String =
    listOf(nativeAd.title, nativeAd.description).filter { it.isNotBlank() }.joinToString("\n")
