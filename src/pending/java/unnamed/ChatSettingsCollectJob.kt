package unnamed

import com.cyridex.feature_chat_settings_dialog.presentation.DefaultChatSettingsFragment
import com.cyridex.feature_chat_settings_dialog.presentation.SettingsEventCollector2

class ChatSettingsCollectJob(
    private val fragment: DefaultChatSettingsFragment,
) {

    suspend fun run(): Unit =
        fragment.viewModel.events.collect(
            SettingsEventCollector2(
                fragment,
            ),
        )
}
