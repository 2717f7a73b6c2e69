/*
 * Fetches a TtsManagerImpl from the given component's Koin scope each time it is invoked.
 */
package com.cyridex.feature_chat.presentation.chat

import android.content.ComponentCallbacks
import com.cyridex.lib_tts.tts.TtsManagerImpl
import di.getKoinScope

class TtsManagerProvider(
    private val callbacks: ComponentCallbacks,
) : () -> TtsManagerImpl {

    override fun invoke(): TtsManagerImpl {
        return callbacks.getKoinScope().get()
    }
}
