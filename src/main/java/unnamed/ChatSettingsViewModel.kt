/*
 * Adds a pro flag to the shared chat settings view model. onLoad starts the base load first, then
 * reads the subscription state on the IO dispatcher, and the two do not wait for each other.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_chat_settings_dialog.presentation.BaseChatSettingsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/** The chat's settings sheet: a pro model is chosen only once the subscription check said yes. */
class ChatSettingsViewModel(
    savedStateHandle: SavedStateHandle,
    private val settingsRepository: SettingsRepository,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseChatSettingsViewModel(savedStateHandle, settingsRepository, dispatcherIo) {
    /**
     * Stays false until the repository answers. A failed result also leaves it false, because
     * getOrDefault maps a failure to false.
     */
    override var isProUser: Boolean = false
        private set

    override val authSource: AuthNavSource.Placement = AuthNavSource.Placement.CHAT_SETTINGS_MODEL

    override fun onLoad() {
        super.onLoad()
        // The launch does not suspend onLoad, so the flag can still be false right after onLoad
        // returns.
        viewModelScope.launch(dispatcherIo) { isProUser = settingsRepository.isProUser().getOrDefault(false) }
    }
}
