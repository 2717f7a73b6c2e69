/*
 * Takes the chat settings result bundle and, when a ChatSettings value is present, runs
 * onChatSettingsResultTask for the fragment's view model. The task runs in the view model scope on
 * its IO dispatcher. The result key is cleared in every case, including when nothing could be
 * read.
 */
package com.cyridex.feature_chat.presentation.chat

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.cyridex.lib_chat_settings.model.ChatSettings
import fragmentresult.clearResult
import kotlinx.coroutines.launch

internal class ChatSettingsResultListener(
    private val fragment: ChatFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // 33 is the API level that added the typed getParcelable. Below it, the untyped call plus
        // a safe cast turns a value of the wrong type into null.
        val chatSettings = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("CHAT_SETTINGS_REQUEST_KEY", ChatSettings::class.java)
        } else {
            bundle.getParcelable<Parcelable>("CHAT_SETTINGS_REQUEST_KEY") as? ChatSettings
        }
        if (chatSettings != null) {
            with(fragment.viewModel) {
                // The task is launched, not awaited, so the clearResult call below does not wait
                // for it to finish.
                viewModelScope.launch(dispatcherIo) {
                    onChatSettingsResultTask(
                        viewModel = this@with,
                        chatSettings = chatSettings,
                    )
                }
            }
        }
        fragment.clearResult("CHAT_SETTINGS_REQUEST_KEY")
    }
}
