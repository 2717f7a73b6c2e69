/*
 * Looks up a ChatHapticHelperImpl from the Koin scope of the given component on each call, with no
 * caching here.
 */
package com.cyridex.feature_chat.presentation.chat

import android.content.ComponentCallbacks
import com.cyridex.lib_haptic.helper.impl.ChatHapticHelperImpl
import di.getKoinScope

class ChatHapticHelperProvider(
    private val callbacks: ComponentCallbacks,
) : () -> ChatHapticHelperImpl {

    override fun invoke(): ChatHapticHelperImpl {
        return callbacks.getKoinScope().get()
    }
}
