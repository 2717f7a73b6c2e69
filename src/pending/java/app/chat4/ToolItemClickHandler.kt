/*
 * Runs one of two suspending tasks chosen by kind. 0 handles a tool click for a
 * ChatToolsPresenter, and any other value picks and starts a text-to-speech engine on a
 * TtsManager. owner and payload are cast at run time, so their types must match kind or a
 * ClassCastException is thrown. For tool clicks, subscription and login gates can defer the
 * selection into a callback passed with the navigation action.
 */
package app.chat4

import app.chat3.NavigateToAuthorizationAction
import app.chat3.NavigateToSubscriptionAction
import app.chat3.ToolReSelectedAction
import app.speech.SpeechEngine
import app.speech.TtsManager
import app.speech.TtsStatus
import com.cyridex.feature_chat.R
import com.cyridex.feature_chat.presentation.tools.ToolItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ToolItemClickHandler(
    private val kind: Int,
    private val isEnabled: Boolean,
    private val owner: Any,
    private val payload: Any,
) {
    suspend fun run() {
        when (kind) {
            0 -> onToolClick()
            else -> selectEngine()
        }
    }

    private suspend fun onToolClick() {
        val item = payload as ToolItem
        val owner = owner as ChatToolsPresenter
        // The check below uses the state as it stands after this 200 ms wait.
        delay(200)
        val state = owner.state
        // The gates run only when the current model is not among the tool's supported models;
        // otherwise an already-selected warning is sent. A null state yields a null llm, which is
        // checked like any other value.
        if (state?.llm !in item.type.supportedLlms) {
            val hasSubscription = owner.checkHasSubscriptionUseCase.hasSubscription()
            val isUserLoggedIn = owner.isUserLoggedInUseCase.hasProfileEmail()

            when {
                // Subscription is checked before login, so a logged-out user without a
                // subscription goes to subscription first. If the tool has no placement, return
                // leaves the method without sending anything.
                item.type.isSubscriptionRequired && !hasSubscription -> {
                    owner.sendAction(
                        NavigateToSubscriptionAction(
                            placement = item.type.placement ?: return,
                            isCancelable = false,
                            isClosable = true,
                            {
                                owner.onToolItemClick(item)
                            },
                        ),
                    )
                }

                item.type.isSubscriptionRequired && !isUserLoggedIn -> {
                    owner.sendAction(
                        NavigateToAuthorizationAction(
                            {
                                owner.onToolItemClick(item)
                            },
                        ),
                    )
                }

                else -> {
                    owner.onToolItemClick(item)
                }
            }
        } else {
            owner.sendAction(ToolReSelectedAction(R.string.warning_tool_already_selected))
        }
    }

    private suspend fun selectEngine() {
        val manager = owner as TtsManager
        val text = payload as String
        // ready is set before selectEngine reads it, and utteranceId is stored before either
        // engine starts.
        manager.ready = isEnabled
        manager.state.update { it.copy(utteranceId = text) }

        when (manager.selectEngine(manager.ready)) {
            SpeechEngine.ANDROID -> manager.initEngine(text)
            SpeechEngine.GOOGLE -> {
                manager.state.update { it.copy(status = TtsStatus.PREPARING, progressMills = 0) }
                // Google engine setup runs on the main dispatcher, after the status has been set
                // to PREPARING with progress reset to 0.
                withContext(Dispatchers.Main.immediate) {
                    manager.initGoogleEngine(text)
                }
            }
        }
    }
}
