/*
 * Builds the list of message actions shown in an interaction sheet from its navigation arguments
 * and two config flags, and reports which action the user chose. initialState combines the parsed
 * arguments and the ConfigManager flags into an InteractionListState, which derives its actions
 * list as soon as it is constructed. Picking an action and closing the sheet both send Close:
 * picking carries the chosen MessageAction, and closing carries null.
 */
package com.cyridex.feature_chat.presentation.interaction

import androidx.lifecycle.SavedStateHandle
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import unnamed.MessageAction

class InteractionListViewModel(
    savedStateHandle: SavedStateHandle,
    private val featureFlags: ConfigManager,
) : BaseViewModel<InteractionListViewModel.InteractionListState, InteractionListViewModel.InteractionAction>() {

    /**
     * Parsed once when the view model is created, so every read of initialState reuses the same
     * argument values.
     */
    private val args = InteractionListBottomSheetFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Declared with get(), so both config flags are read from ConfigManager again on each access
     * instead of once.
     */
    override val initialState: InteractionListState get() = InteractionListState(
        chatType = args.chatType,
        isLastMessage = args.isLastMessage,
        isPinned = args.isPinned,
        isTextSelectionEnabled = featureFlags.getBoolean(ConfigKey.SELECT_TEXT_SHOW),
        isCompareEnabled = featureFlags.getBoolean(ConfigKey.COMPARE_MODELS_SHOW),
    )

    /**
     * actions is declared in the body, so it is not a parameter of copy, but it is recomputed from
     * the fields of every new instance; isPinned defaults to false, which selects PIN.
     */
    data class InteractionListState(
        val chatType: ChatType,
        val isLastMessage: Boolean,
        val isTextSelectionEnabled: Boolean,
        val isCompareEnabled: Boolean,
        val isPinned: Boolean = false,
    ) : BaseViewModel.ViewState {

        // Each takeIf gives null when its condition fails, and filterNotNull drops it, so the
        // order is kept. COPY, PIN or UNPIN, SHARE and REPORT are always present. For example, an
        // older unpinned message with text selection off gives COPY, PIN, SHARE, REPORT.
        val actions: List<MessageAction> = (
            listOf(MessageAction.COPY) +
                MessageAction.COMPARE.takeIf { isLastMessage && isCompareEnabled && chatType !in listOf(ChatType.TRANSLATOR, ChatType.ASSISTANT, ChatType.IMAGE_UPLOAD) } +
                (if (isPinned) MessageAction.UNPIN else MessageAction.PIN) +
                MessageAction.SHARE +
                (
                    listOf(
                        MessageAction.REGENERATE,
                        MessageAction.MAKE_IT_SHORTER,
                        MessageAction.MAKE_IT_LONGER,
                    ).takeIf { isLastMessage && (chatType != ChatType.TRANSLATOR) } ?: emptyList()
                    ).toList() +
                MessageAction.SELECT_TEXT.takeIf { isTextSelectionEnabled } +
                MessageAction.REPORT
            ).filterNotNull()
    }

    /**
     * Wraps the chosen action in Close, so picking any action also asks for the sheet to be
     * dismissed.
     */
    fun onInteractionClicked(action: MessageAction) = sendAction(InteractionAction.Close(action))

    /**
     * A Close with no type means the sheet was dismissed without choosing an action.
     */
    fun onCloseClicked() = sendAction(InteractionAction.Close())

    sealed class InteractionAction : Action {
        // Within this class, interactionType is null only when the action is sent from
        // onCloseClicked.
        data class Close(val interactionType: MessageAction? = null) : InteractionAction()
    }
}
