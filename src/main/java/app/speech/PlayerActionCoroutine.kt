/*
 * Runs one of several player operations on the TtsManager, picked by the action number; action 3
 * returns the current position and every other branch returns Unit.
 */
package app.speech

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.ExtractorsFactory
import kotlinx.coroutines.launch

/**
 * One coroutine class serving several player actions selected by action.
 */
class PlayerActionCoroutine(
    val controller: TtsManager,
    val action: Int,
) {

    suspend fun run(): Any {
        return when (action) {
            0 -> {
                val player = controller.player
                val position = player.currentPosition
                player.stop()
                // Position is converted from milliseconds to microseconds, so 1500 ms becomes
                // 1,500,000; a zero position stores the sentinel instead, and then the engine is
                // rebuilt from the current text.
                controller.progressOffset = if (position > 0L) position * 1000L else -9223372036854775807L
                controller.initEngine(controller.state.value.text)
                Unit
            }
            1 -> {
                val player = controller.player
                player.playWhenReady = false
                Unit
            }
            2 -> {
                val dataSource = controller.audioBuffer ?: return Unit
                val player = controller.player
                val extractor = controller.session ?: return Unit
                // Does nothing unless both audioBuffer and session exist; the factory always
                // returns that same session extractor, and the buffer is wrapped in a
                // StreamDataSource.
                val mediaSource = ProgressiveMediaSource.Factory({ StreamDataSource(dataSource) }, ExtractorsFactory { arrayOf(extractor) })
                    .setContinueLoadingCheckIntervalBytes(1048576)
                    .createMediaSource(MediaItem.fromUri(Uri.EMPTY))
                player.setMediaSource(mediaSource)
                player.prepare()
                Unit
            }
            3 -> controller.player.currentPosition
            4 -> {
                controller.player.stop()
                Unit
            }
            else -> {
                val player = controller.player
                if (player.playbackState == Player.STATE_ENDED) {
                    // An ended player is moved back to its default position so that play starts
                    // over rather than staying at the end; the update coroutine is launched into
                    // job before play is called.
                    player.seekToDefaultPosition()
                }
                controller.job = controller.scope.launch { TtsUpdateCoroutine(controller, 2).run() }
                player.play()
                Unit
            }
        }
    }
}
