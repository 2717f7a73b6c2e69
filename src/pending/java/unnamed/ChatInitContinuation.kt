package unnamed

import com.cyridex.feature_chat.presentation.chat.ChatViewModel

/**
 * Suspend ChatViewModel extension returning its session store's sessionList() result directly.
 */
internal suspend fun ChatViewModel.isSessionDisabled(): Boolean = sessionStore.sessionList()
