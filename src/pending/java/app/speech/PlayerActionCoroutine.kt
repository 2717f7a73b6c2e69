package app.speech

import app.callbacks.CallbackAdapter
import d2.w_2
import dd.U_2
import Oi.I_2
import r2.B_2

/**
 * One coroutine class serving several player actions selected by action; create() keeps the same
 * action for each new instance.
 */
class PlayerActionCoroutine(
    val controller: TtsManager,
    completion: eh.a_2?,
    val action: Int,
) : gh.i_2(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: eh.a_2): eh.a_2 {
        return when (action) {
            0 -> PlayerActionCoroutine(controller, completion, 0)
            1 -> PlayerActionCoroutine(controller, completion, 1)
            2 -> PlayerActionCoroutine(controller, completion, 2)
            3 -> PlayerActionCoroutine(controller, completion, 3)
            4 -> PlayerActionCoroutine(controller, completion, 4)
            else -> PlayerActionCoroutine(controller, completion, 5)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as eh.a_2) as PlayerActionCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        kotlin.b_2.b(result)
        return when (action) {
            // Restart from the current position: the position is saved as progressOffset, times
            // 1000, before playback is rebuilt; at or below zero the long constant marks no
            // offset.
            0 -> {
                val player = controller.player
                val position = player.R0()
                player.h1()
                player.d1(null)
                f2.c_2(U_2.e)
                controller.progressOffset = if (position > 0L) position * 1000L else -9223372036854775807L
                controller.startPlayback(controller.state.value.text)
                Unit
            }
            // Pauses by setting play-when-ready to false.
            1 -> {
                val player = controller.player
                player.h1()
                player.e1(1, false)
                Unit
            }
            // Needs both a data source and an extractor; if either is missing nothing is prepared.
            2 -> {
                val dataSource = controller.dataSource ?: return Unit
                val player = controller.player
                val extractor = controller.pcmExtractor ?: return Unit
                val dataSourceCallback = CallbackAdapter(dataSource, 15)
                val extractorCallback = CallbackAdapter(extractor, 16)
                val wrappedExtractorCallback = CallbackAdapter(extractorCallback, 20)
                ad.p_2()
                val mediaItem = w_2.a()
                mediaItem.b!!
                // Media source built from factories for the stream and the PCM extractor, with a 1
                // MiB value as last argument.
                val mediaSource = B_2(mediaItem, dataSourceCallback, wrappedExtractorCallback, Cg.c_2(25), 1048576)
                player.b1(mediaSource)
                player.Z0()
                Unit
            }
            // Returns the current position as the result.
            3 -> controller.player.R0()
            4 -> {
                val player = controller.player
                player.h1()
                player.d1(null)
                f2.c_2(U_2.e)
                Unit
            }
            else -> {
                // Resume: when the player is in the ended state, it is moved back to the start of
                // the current item before playing.
                val player = controller.player
                // Once playback has ended, seek back to the start of the current item
                player.h1()
                if (player.A0.e == 4) {
                    val index = player.Q0()
                    player.h1()
                    if (index != -1) {
                        // Index must be non-negative here; the seek only proceeds if the timeline
                        // is empty or holds the index.
                        g2.a_2.c(index >= 0)
                        val timeline = player.A0.a
                        if (timeline.p() || index < timeline.o()) {
                            val collector = player.V
                            // The seek-start event is sent at most once until the flag is reset.
                            if (!collector.h) {
                                val eventTime = collector.B()
                                collector.h = true
                                collector.G(eventTime, -1, l2.b_2(7))
                            }
                            player.h0++
                            if (player.W0()) {
                                g2.a_2.v("ExoPlayerImpl", "seekTo ignored because an ad is playing")
                                val update = f3.x_2(player.A0)
                                update.f(1)
                                val owner = player.J.a
                                owner.I.c(Ad.l_2(26, owner, update))
                            } else {
                                val playbackInfo = player.A0
                                val playbackState = playbackInfo.e
                                // A ready or ended player with a non-empty timeline is masked to
                                // buffering while seeking.
                                val maskedInfo =
                                    if (playbackState == 3 || playbackState == 4 && !timeline.p()) player.A0.f(2) else playbackInfo
                                val previousIndex = player.Q0()
                                val seekedInfo = player.X0(maskedInfo, timeline, player.Y0(timeline, index, 0L))
                                val internalPlayer = player.K
                                val positionUs = g2.y_2.C(0L)
                                internalPlayer.v.a(3, k2.F_2(timeline, index, positionUs)).b()
                                player.f1(seekedInfo, 0, true, 1, player.S0(seekedInfo), previousIndex)
                            }
                        }
                    }
                }
                // Progress updates restart before playback resumes.
                controller.job = I_2.x(controller.scope, null, null, TtsUpdateCoroutine(controller, null, 2), 3)
                player.h1()
                player.e1(1, true)
                Unit
            }
        }
    }
}
