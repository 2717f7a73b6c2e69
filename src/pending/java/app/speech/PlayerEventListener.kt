package app.speech

import app.tasks.AnalyticsEvent
import app.errors.PlaybackErrorTask
import d2.E_2
import d2.H_2
import k2.A_2
import kotlinx.coroutines.flow.update
import Oi.I_2

class PlayerEventListener(
    val controller: TtsManager,
    val player: A_2,
) : H_2 {

    /**
     * Every error is reported (code 2002 as a timeout event), the running job is cancelled and
     * error handling runs with the code.
     */
    override fun l(error: E_2) {
        with(controller) {
            with(analyticsAdapter) {
                when(error.a) {
                    2000,
                    2001 -> {
                        trackListenOtherError(
                            "code: ${error.a}, msg: ${error.a()}"
                        )
                    }
                    2002 -> {
                        analytics.track(AnalyticsEvent("timeout_reached_listen"))
                    }
                    else -> {
                        trackListenOtherError(
                            "code: ${error.a}, msg: ${error.a()}"
                        )
                    }
                }
            }

            cancelJob()

            I_2.x(scope, null, null, PlaybackErrorTask(controller, error.a, null, 5), 3)
        }
    }

    override fun r(playbackState: Int) {
        with(controller) {
            when (playbackState) {
                1 -> {
                    Oe.d_2.p()
                }

                2 -> {
                    Oe.d_2.p()
                }

                // Ready: progress is reset, the update job started, then status set to playing
                // before play-when-ready is turned on.
                3 -> {
                    Oe.d_2.p()

                    state.update {
                        it.copy(
                            status = TtsStatus.READY,
                            progress = 0L
                        )
                    }

                    // Job is stored so cancelJob() can stop it on error or completion.
                    job = I_2.x(scope, null, null, TtsUpdateCoroutine(controller, null, 2), 3)

                    state.update {
                        it.copy(
                            status = TtsStatus.PLAYING
                        )
                    }

                    with(this@PlayerEventListener.player) {
                        h1()
                        e1(1, true)
                    }
                }

                // Ended: listened progress is sent in seconds (progress / 1000) before updates
                // stop and progress resets.
                4 -> {
                    Oe.d_2.p()

                    analyticsAdapter.trackTapStopListenBubble(
                        "completed",
                        (state.value.progress / 1000).toString(),
                    )

                    cancelJob()

                    state.update {
                        it.copy(
                            status = TtsStatus.COMPLETED,
                            progress = 0L
                        )
                    }
                }
            }
        }
    }
}
