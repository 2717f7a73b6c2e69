/*
 * Feeds headerless PCM audio to a media3 player as a single unseekable raw-audio track whose
 * format comes from the constructor arguments. init must run before read, because init creates the
 * track that read writes to. Each read first skips input up to seekTimeUs once, if that start time
 * is set and ahead of position. It then hands the next block of bytes to the track as one
 * key-frame sample stamped with position, and advances position by that block's whole-frame
 * duration in microseconds.
 */
package app.speech

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.UnstableApi
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.PositionHolder
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import kotlin.math.min

@UnstableApi
class PcmExtractor(
    val channelCount: Int,
    val sampleRate: Int,
    bitsPerSample: Int,
    var seekTimeUs: Long,
) : Extractor {
    lateinit var track: TrackOutput
    /**
     * Timestamp in microseconds of the next sample; only read advances it, and seek does not reset
     * it.
     */
    var position: Long = 0

    val pcmEncoding = if (bitsPerSample == 8) 3 else 2

    val bytesPerFrame = bitsPerSample / 8 * channelCount
    /**
     * Buffer length is 32 KiB rounded down to whole frames, so 3-byte frames give 32766; if one
     * frame is larger than 32 KiB, a single-frame buffer is used instead.
     */
    val buffer: ByteArray = ByteArray(DEFAULT_BUFFER_SIZE - DEFAULT_BUFFER_SIZE % bytesPerFrame)
        .let {
            if (it.isNotEmpty()) it else ByteArray(bytesPerFrame)
        }

    override fun sniff(input: ExtractorInput): Boolean = true

    override fun init(output: ExtractorOutput) {
        track = output.track(0, C.TRACK_TYPE_AUDIO)

        val format = Format.Builder()
            .setSampleMimeType(MimeTypes.AUDIO_RAW)
            .setChannelCount(channelCount)
            .setSampleRate(sampleRate)
            .setPcmEncoding(pcmEncoding)
            .build()

        track.format(format)
        output.seekMap(SeekMap.Unseekable(C.TIME_UNSET))
        output.endTracks()
    }

    override fun read(input: ExtractorInput, seekPosition: PositionHolder): Int {
        // The sentinel stored at the end of the skip means no skip is pending, so the skip runs
        // once unless seekTimeUs is set again.
        if (seekTimeUs != -9223372036854775807L) {
            if (position < seekTimeUs) {
                var byteCount =
                    (seekTimeUs - position) * sampleRate / 1000000 * bytesPerFrame
                if (byteCount > Int.MAX_VALUE) {
                    byteCount = Int.MAX_VALUE.toLong()
                }
                var remaining = byteCount.toInt()
                while (remaining > 0) {
                    val bytesRead = input.read(
                        buffer,
                        0,
                        min(remaining, buffer.size)
                    )
                    if (bytesRead == -1) {
                        return -1
                    }
                    // Only whole frames count toward time; a partial frame is completed before
                    // counting so later reads stay frame-aligned.
                    val partialBytes = bytesRead % bytesPerFrame
                    var bytesToSend = bytesRead - partialBytes
                    if (partialBytes != 0) {
                        if (!input.readFully(buffer, bytesRead, bytesPerFrame - partialBytes, true)) {
                            return -1
                        }
                        bytesToSend += bytesPerFrame
                    }
                    if (bytesToSend > 0) {
                        val frameCount = bytesToSend / bytesPerFrame
                        // Duration is truncated on each read: 1024 frames at 44100 Hz add 23219
                        // µs, not 23219.95.
                        position += frameCount * 1000000L / sampleRate
                        remaining -= bytesToSend
                    }
                }
                seekTimeUs = -9223372036854775807L
            }
        }
        var bytesToSend = min(DEFAULT_BUFFER_SIZE, buffer.size)
        // End of input here makes read return -1; otherwise it returns 0 so it is called again.
        val bytesRead = track.sampleData(input, bytesToSend, true)
        if (bytesRead == -1) {
            return -1
        }
        if (bytesRead > 0) {
            val frameCount = bytesRead / bytesPerFrame
            val timeUs = frameCount * 1000000L / sampleRate
            track.sampleMetadata(position, C.BUFFER_FLAG_KEY_FRAME, bytesRead, 0, null)
            position += timeUs
        }
        return 0
    }

    override fun seek(position: Long, timeUs: Long) {}
    override fun release() {}

    private companion object {
        private const val DEFAULT_BUFFER_SIZE = 32 * 1024
    }
}
