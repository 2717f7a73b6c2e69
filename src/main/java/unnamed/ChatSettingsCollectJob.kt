package unnamed

import com.cyridex.feature_chat_settings_dialog.presentation.DefaultChatSettingsFragment
import com.cyridex.feature_chat_settings_dialog.presentation.DefaultChatSettingsViewModel
import com.cyridex.feature_chat_settings_dialog.presentation.SettingsEventCollector2

/** The default chat settings' actions, handled by [SettingsEventCollector2] while its screen shows. */
class ChatSettingsCollectJob(
    private val fragment: DefaultChatSettingsFragment,
) {

    suspend fun run(): Unit =
        fragment.viewModel.actionFlow.collect(
            SettingsEventCollector2(
                fragment,
            ),
        )
}

/** Runs [fragment]'s [ChatSettingsCollectJob] until the screen leaves. */
suspend fun DefaultChatSettingsViewModel.collectJob(fragment: DefaultChatSettingsFragment) = ChatSettingsCollectJob(fragment).run()
