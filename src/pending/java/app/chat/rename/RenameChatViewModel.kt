/*
 * Loads the chat's current name off the main thread and stores it as both the original and the
 * edited name. The initial state uses empty strings, so nameChanged stays false until the load
 * finishes.
 */
package app.chat.rename

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics6.AnalyticsHolder
import app.chat.usecase.GetChatNameUseCase
import app.chat.usecase.RenameChatUseCase
import app.mvi.base.BaseViewModel
import app.mvi.base.ViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class RenameChatViewModel(
  private val savedStateHandle: SavedStateHandle,
  private val analyticsAdapter: AnalyticsHolder,
  private val getChatNameUseCase: GetChatNameUseCase,
  private val renameChatUseCase: RenameChatUseCase,
  @JvmField val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel() {
  /**
   * The chat id is read lazily from saved state. requireNotNull throws if no chat id was passed.
   */
  private val args = lazy {
    RenameChatBottomSheetFragmentArgs(requireNotNull(savedStateHandle.get<String>("chatId")))
  }

  override fun createInitialState(): ViewState = RenameChatViewState(
    chatId = "",
    originalName = "",
    name = "",
  )

  init {
    // The update ignores the previous state and replaces it. Any edit made before the load
    // completes is overwritten by the loaded name.
    viewModelScope.launch(dispatcherIo) {
      val chatId = args.value.chatId
      val name = getChatNameUseCase(chatId)
      updateState2 { RenameChatViewState(chatId = chatId, originalName = name, name = name) }
    }
  }
}
