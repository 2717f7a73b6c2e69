/*
 * After a 300 ms pause, stores the visibility flag as isAutoScrollForced in the chat state.
 */
package com.cyridex.feature_chat.presentation.chat

import kotlinx.coroutines.delay

internal suspend fun ChatViewModel.onLastItemUnderBottom(visible: Boolean) {
    delay(300)
    updateState(LastItemUnderBottomState(visible))
}
