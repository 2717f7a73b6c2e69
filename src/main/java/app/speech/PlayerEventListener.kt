/*
 * Reacts to ExoPlayer events on behalf of TtsManager by reporting analytics and driving the shared
 * state flow. An error is sent to analytics, the running update job is cancelled, and a
 * PlaybackErrorTask is launched with the error code. Readiness starts both playback and the update
 * coroutine. The end of playback reports completion and resets progress.
 */
package app.speech

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.errors.PlaybackErrorTask
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AnalyticsEvent

class PlayerEventListener(
    val controller: TtsManager,
    val player: ExoPlayer,
) : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        with(controller) {
            with(analyticsAdapter) {
                // Code 2002 sends the timeout event; every other code, 2000 and 2001 included,
                // sends the same other-error message with the code and its name.
                when(error.errorCode) {
                    2000,
                    2001 -> {
                        trackListenOtherError(
                            "code: ${error.errorCode}, msg: ${error.errorCodeName}"
                        )
                    }
                    2002 -> {
                        analyticsManager.trackEvent(AnalyticsEvent("timeout_reached_listen"))
                    }
                    else -> {
                        trackListenOtherError(
                            "code: ${error.errorCode}, msg: ${error.errorCodeName}"
                        )
                    }
                }
            }

            cancelJob()

            scope.launch { PlaybackErrorTask(controller, error.errorCode).run() }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        with(controller) {
            // Only states 3 and 4 change anything; states 1 and 2 just log.
            when (playbackState) {
                1 -> {
                    Timber.d("player state %d", playbackState)
                }

                2 -> {
                    Timber.d("player state %d", playbackState)
                }

                3 -> {
                    Timber.d("player state %d", playbackState)

                    // Progress is zeroed and READY is published before the update job starts;
                    // PLAYING is then published just before play is called.
                    state.update {
                        it.copy(
                            ttsStatus = TtsStatus.READY,
                            currentProgressInMs = 0L
                        )
                    }

                    job = scope.launch { TtsUpdateCoroutine(controller, 2).run() }

                    state.update {
                        it.copy(
                            ttsStatus = TtsStatus.PLAYING
                        )
                    }

                    this@PlayerEventListener.player.play()
                }

                4 -> {
                    Timber.d("player state %d", playbackState)

                    // Progress is reported in whole seconds before the state reset zeroes it, so
                    // 65432 ms reports "65".
                    analyticsAdapter.trackTapStopListenBubble(
                        "completed",
                        (state.value.currentProgressInMs / 1000).toString(),
                    )

                    cancelJob()

                    state.update {
                        it.copy(
                            ttsStatus = TtsStatus.COMPLETED,
                            currentProgressInMs = 0L
                        )
                    }
                }
            }
        }
    }
}
