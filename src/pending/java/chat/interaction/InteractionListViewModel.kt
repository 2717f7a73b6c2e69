/*
 * Rebuilds the bottom sheet arguments from the SavedStateHandle during init. It then combines them
 * with two remote config flags into the initial InteractionListState. createInitialState reads
 * args, which only init assigns.
 */
package chat.interaction

import adapter.ChatConfigAdapter
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import app.mvi.base.BaseViewModel
import com.cyridex.lib_config.ConfigKey
import chat.config.RemoteConfigManager
import com.cyridex.feature_chat.domain.models.ChatType
import java.io.Serializable

class InteractionListViewModel(
    savedStateHandle: SavedStateHandle,
    private val configAdapter: ChatConfigAdapter,
) : BaseViewModel<InteractionListState>() {

    private val args: InteractionListBottomSheetFragmentArgs

    init {
        // Each key is first checked for presence, so a missing argument and a null value raise
        // different errors, in the same way as fromBundle.
        if (!savedStateHandle.contains("isLastMessage")) {
            throw IllegalArgumentException("Required argument \"isLastMessage\" is missing and does not have an android:defaultValue")
        }
        val isLastMessage = savedStateHandle.get<Boolean>("isLastMessage")
            ?: throw IllegalArgumentException("Argument \"isLastMessage\" of type boolean does not support null values")
        if (!savedStateHandle.contains("hasCodeInterpreter")) {
            throw IllegalArgumentException("Required argument \"hasCodeInterpreter\" is missing and does not have an android:defaultValue")
        }
        val hasCodeInterpreter = savedStateHandle.get<Boolean>("hasCodeInterpreter")
            ?: throw IllegalArgumentException("Argument \"hasCodeInterpreter\" of type boolean does not support null values")
        if (!savedStateHandle.contains("chatType")) {
            throw IllegalArgumentException("Required argument \"chatType\" is missing and does not have an android:defaultValue")
        }
        // The same Parcelable-or-Serializable requirement as fromBundle is checked before chatType
        // is read.
        if (!Parcelable::class.java.isAssignableFrom(ChatType::class.java) &&
                !Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
            throw UnsupportedOperationException(ChatType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        val chatType = savedStateHandle.get<ChatType>("chatType")
            ?: throw IllegalArgumentException("Argument \"chatType\" is marked as non-null but was passed a null value")
        args = InteractionListBottomSheetFragmentArgs(isLastMessage, hasCodeInterpreter, chatType)
    }

    override fun createInitialState(): InteractionListState {
        return InteractionListState(
            chatType = args.chatType,
            isLastMessage = args.isLastMessage,
            hasCodeInterpreter = args.hasCodeInterpreter,
            isTextSelectionEnabled = (configAdapter.configManager as RemoteConfigManager).getBoolean(ConfigKey.SELECT_TEXT_SHOW),
            isCompareEnabled = (configAdapter.configManager as RemoteConfigManager).getBoolean(ConfigKey.COMPARE_MODELS_SHOW),
        )
    }
}
