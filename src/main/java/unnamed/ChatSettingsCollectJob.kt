package unnamed

import com.cyridex.feature_chat_settings_dialog.presentation.DefaultChatSettingsFragment
import com.cyridex.feature_chat_settings_dialog.presentation.DefaultChatSettingsViewModel
import com.cyridex.feature_chat_settings_dialog.presentation.DefaultChatSettingsEventCollector

/** The default chat settings' actions, handled by [DefaultChatSettingsEventCollector] while its screen shows. */
class ChatSettingsCollectJob(
    private val fragment: DefaultChatSettingsFragment,
) {

    suspend fun run(): Unit =
        fragment.viewModel.actionFlow.collect(
            DefaultChatSettingsEventCollector(
                fragment,
            ),
        )
}

/** Runs [fragment]'s [ChatSettingsCollectJob] until the screen leaves. */
suspend fun DefaultChatSettingsViewModel.collectJob(fragment: DefaultChatSettingsFragment) = ChatSettingsCollectJob(fragment).run()
