/*
 * Routes text edits from several input widgets to the screen chosen by type: 0 is the language
 * search, 1 the auth email, 2 a ChatInput, 3 the chat rename and any other value the YouTube link.
 * Types 3 and above react in onTextChanged and the rest in afterTextChanged, while
 * beforeTextChanged does nothing. Every branch except the ChatInput one first compares the new
 * text with the text already in the state. That way a state update that writes back the same text
 * starts no further update.
 */
package translation.language

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.billing.SuspendBlock
import app.chat.rename.RenameChatViewState
import app.dispatch3.SwitchFunction1
import app.dispatch3.UploadYoutubeViewState
import app.auth.AuthViewState
import com.cyridex.feature_auth.presentation.auth.AuthFragment
import com.cyridex.feature_rename_chat.presentation.RenameChatBottomSheetFragment
import com.cyridex.feature_translator.presentation.TranslationLanguageListFragment
import com.cyridex.feature_youtube_summary.presentation.UploadYoutubeBottomSheetFragment
import com.cyridex.lib_design.view.ChatInput
import kotlinx.coroutines.launch
import presentation.voiceinput.StringReducer

/**
 * TextWatcher shared by several screens; [type] selects the screen that owns it.
 */
class TextChangeWatcher(private val self: Any?, private val type: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = when (type) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> Unit
        else -> Unit
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = when (type) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> {
            val owner = self as RenameChatBottomSheetFragment
            val prop = owner.viewModel
            // A null sequence counts as an empty name.
            val name = s?.toString() ?: ""
            if ((prop.state.value as RenameChatViewState).name != name) {
                prop.updateState(StringReducer(name, 6))
            }
            Unit
        }
        else -> {
            val owner = self as UploadYoutubeBottomSheetFragment
            val viewModel = owner.viewModel
            val link = s?.toString() ?: ""
            if ((viewModel.state.value as UploadYoutubeViewState).link != link) {
                // An empty link gets its own update instead of storing the empty string.
                if (link.isNotEmpty()) {
                    viewModel.updateState(StringReducer(link, 7))
                } else {
                    viewModel.updateState(SwitchFunction1(3))
                }
            }
            Unit
        }
    }

    override fun afterTextChanged(s: Editable?) = when (type) {
        0 -> {
            val owner = self as TranslationLanguageListFragment
            val prop = owner.viewModel
            val text = s.toString()
            if (text != (prop.state.value as TranslationLanguageListViewState).searchText) {
                // The new search text is applied in a coroutine on the view model's IO dispatcher
                // inside viewModelScope, so it is cancelled with the view model.
                prop.viewModelScope.launch(prop.dispatcherIo, block = SuspendBlock(prop, text, null, 2))
            }
            Unit
        }
        1 -> {
            val owner = self as AuthFragment
            val viewModel = owner.viewModel
            val email = s.toString()
            if ((viewModel.state.value as AuthViewState).email != email) {
                viewModel.updateState(StringReducer(email, 1))
            }
            // The email error is cleared on every edit, even when the text equals the state.
            owner.binding.emailLayout.error = null
            Unit
        }
        2 -> {
            val owner = self as ChatInput
            owner.onTextEntered?.invoke(s?.toString())
            // One icon shows while there is text and another when the text is empty or null.
            owner.binding.actionButton.setIconResource(
                if (s != null && s.length != 0) 2131231381 else 2131231475
            )
            Unit
        }
        else -> Unit
    }
}
