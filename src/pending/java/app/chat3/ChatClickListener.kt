/*
 * Maps an integer type code, fixed at construction, to one click behaviour on the chat fragment's
 * listen bubble, banner, close button or settings. The listen-bubble codes use the view model's
 * TTS manager and report playback progress divided by 1000 to TTS analytics before stopping or
 * pausing playback. The close code also navigates up from the fragment. Any code outside 0 to 3
 * opens settings when the settings delegate has a current state.
 */
package app.chat3

import android.view.View
import app.navigation.NavigationHelper
import app.speech.TtsStatus
import app.tasks.AnalyticsEvent
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_html_banners.domain.Placement

/** Click handlers for the chat screen's listen bubble, banner, close and settings buttons. */
class ChatClickListener(
    private val fragment: ChatFragment,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                fragment.binding.listenView.hide()
                fragment.viewModel.ttsAnalyticsAdapter.analytics.logEvent(AnalyticsEvent("close_listen_bubble"))
                // Progress is read before stop(), so the reported value is the position at close.
                // With integer progress, 12500 is sent as "12".
                fragment.viewModel.ttsManager.let { tts ->
                    fragment.viewModel.ttsAnalyticsAdapter.trackBubbleAction(
                        "close",
                        (tts.state.value.progress / 1000).toString(),
                    )
                    tts.stop()
                }
            }

            1 -> {
                // The branch follows the status in the view model's state, not the TTS manager's
                // own state. Statuses other than playing, paused or finished are ignored.
                fragment.viewModel.ttsManager.let { tts ->
                    when (fragment.viewModel.state.value.ttsState.status) {
                        TtsStatus.PLAYING -> {
                            fragment.viewModel.ttsAnalyticsAdapter.trackBubbleAction(
                                "pause",
                                (tts.state.value.progress / 1000).toString(),
                            )
                            tts.pause()
                        }

                        TtsStatus.PAUSED, TtsStatus.FINISHED -> {
                            fragment.viewModel.ttsAnalyticsAdapter.analytics.logEvent(AnalyticsEvent("tap_play_listen_bubble"))
                            tts.play()
                        }

                        else -> Unit
                    }
                }
            }

            2 -> {
                fragment.viewModel.actionDelegate.dispatch(NavigateToHtmlBannerAction(Placement.ASSISTANT_TAB, false))
            }

            3 -> {
                fragment.keyboardHelper.hideKeyboard(v)
                // Listening time is reported only while the listen view is shown
                val listeningInProgress = fragment.binding.listenView.visibility == View.VISIBLE

                fragment.viewModel.ttsManager.let { tts ->
                    // Send analytics before stopping
                    if (listeningInProgress) {
                        fragment.viewModel.ttsAnalyticsAdapter.trackBubbleAction(
                            "chat_close",
                            (tts.state.value.progress / 1000).toString(),
                        )
                    }
                    // Playback stops whether or not the listen view was shown, and it always stops
                    // before the fragment navigates up.
                    tts.stop()
                }

                NavigationHelper.findNavController(fragment).navigateUp()
            }

            else -> {
                val settingsDelegate = fragment.viewModel.settingsDelegate
                val state = settingsDelegate.currentState()
                // Without a current state, neither the analytics event nor the settings screen
                // happens.
                if (state != null) {
                    settingsDelegate.analytics.trackSettingsOpen(state.chatSource.analyticSource, "settings_icon")
                    settingsDelegate.openSettings()
                }
            }
        }
    }
}
