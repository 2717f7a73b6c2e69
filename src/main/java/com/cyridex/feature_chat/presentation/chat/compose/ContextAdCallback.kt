package com.cyridex.feature_chat.presentation.chat.compose

import androidx.compose.runtime.State
import com.cyridex.feature_chat.presentation.chat.ChatItem.ContextAdRequest
import io.meltavan.sdk.models.VelocityNativeAd
import timber.log.Timber
import unnamed.LoadRequest

/** Handles the result of loading one context ad, then the shown ad's impression and clicks. */
internal class ContextAdCallback(
    private val contextAdCache: ContextAdCache,
    private val request: ContextAdRequest,
    private val onAdLoadFailedState: State<() -> Unit>,
    private val onAdShownState: State<() -> Unit>,
) : LoadRequest {

    /**
     * A blank ad is treated as a failure: the ad is destroyed, its cache slot is released and the
     * failure callback runs, so it is never cached.
     */
    override fun onLoaded(nativeAd: VelocityNativeAd) {
        val adText = contextAdText(nativeAd.data)
        if (adText.isBlank()) {
            nativeAd.destroyAd()
            contextAdCache.release(request.requestKey)
            onAdLoadFailedState.value.invoke()
            return
        }
        contextAdCache.completeSuccess(request.requestKey, nativeAd)
    }

    /**
     * Releases the slot so a later request with the same key can try again.
     */
    override fun onFailed() {
        contextAdCache.release(request.requestKey)
        onAdLoadFailedState.value.invoke()
    }

    /** The ad was seen: the chat reports it as shown. */
    override fun onImpression() = onAdShownState.value.invoke()

    override fun onClick() {
        Timber.d("Context ad clicked: %s", request.requestKey)
    }
}
