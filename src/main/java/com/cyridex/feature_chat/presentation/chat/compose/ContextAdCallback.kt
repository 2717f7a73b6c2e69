package com.cyridex.feature_chat.presentation.chat.compose

import androidx.compose.runtime.State
import com.cyridex.feature_chat.presentation.chat.ChatItem.ContextAdRequest
import io.meltavan.sdk.callbacks.AdCallback
import io.meltavan.sdk.models.NativeAd

/** Handles the result of loading one context ad. */
internal class ContextAdCallback(
    private val contextAdCache: ContextAdCache,
    private val request: ContextAdRequest,
    private val onAdLoadFailedState: State<() -> Unit>,
) : AdCallback {

    /**
     * A blank ad is treated as a failure: its cache slot is released and the failure callback runs,
     * so it is never cached. (The loaded ad's data holds nothing to free: the SDK's ad object that
     * loaded it stays with the loader.)
     */
    override fun onSuccess(nativeAd: NativeAd) {
        val adText = contextAdText(nativeAd)
        if (adText.isBlank()) {
            contextAdCache.release(request.requestKey)
            onAdLoadFailedState.value.invoke()
            return
        }
        contextAdCache.completeSuccess(request.requestKey, nativeAd)
    }

    /**
     * Releases the slot so a later request with the same key can try again.
     */
    override fun onError(error: String) {
        contextAdCache.release(request.requestKey)
        onAdLoadFailedState.value.invoke()
    }
}
