package app.speech

import d2.C_2
import d2.n_2
import kotlin.math.min
import y2.H_2
import y2.o_2
import y2.p_2
import y2.r

/**
 * Extractor for headerless PCM: declares one raw audio track and feeds it fixed-size reads,
 * skipping bytes up to seekTimeUs first.
 */
class PcmExtractor(
    val channelCount: Int,
    val sampleRate: Int,
    bitsPerSample: Int,
    var seekTimeUs: Long,
) : o_2 {
    lateinit var track: H_2
    var position: Long = 0

    /**
     * 8-bit samples use encoding 3, anything else encoding 2.
     */
    val pcmEncoding = if (bitsPerSample == 8) 3 else 2

    val bytesPerFrame = bitsPerSample / 8 * channelCount
    /**
     * Buffer is rounded down to whole frames; example: 3 bytes per frame gives 32768 - 2 = 32766.
     * If a frame is larger than the default size it holds one frame.
     */
    val buffer: ByteArray = ByteArray(DEFAULT_BUFFER_SIZE - DEFAULT_BUFFER_SIZE % bytesPerFrame)
        .let {
            if (it.isNotEmpty()) it else ByteArray(bytesPerFrame)
        }

    override fun e(input: p_2): Boolean = true

    override fun h(output: r) {
        track = output.l(0, 1)

        val formatBuilder = n_2()
        formatBuilder.m = C_2.l("audio/raw")
        formatBuilder.E = channelCount
        formatBuilder.F = sampleRate
        formatBuilder.G = pcmEncoding
        val format = d2.o_2(formatBuilder)

        track.d(format)
        output.n(A2.b_2(-9223372036854775807L))
        output.d()
    }

    override fun c(input: p_2, seekPosition: Zj.a_2): Int {
        // The long constant marks "no pending seek".
        if (seekTimeUs != -9223372036854775807L) {
            if (position < seekTimeUs) {
                // Example: 500000 µs behind at 16000 Hz with 2-byte frames gives 500000 * 16000 /
                // 1000000 * 2 = 16000 bytes to drop.
                var byteCount =
                    (seekTimeUs - position) * sampleRate / 1000000 * bytesPerFrame
                // Capped so the count fits the Int used for the loop.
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
                    // Only whole frames count toward time; a partial frame left over is not
                    // subtracted from remaining.
                    var bytesToSend = bytesRead - bytesRead % bytesPerFrame
                    if (bytesToSend > 0) {
                        val frameCount = bytesToSend / bytesPerFrame
                        position += frameCount * 1000000L / sampleRate
                        remaining -= bytesToSend
                    }
                }
                // Seek is cleared once skipping is done so it runs only once.
                seekTimeUs = -9223372036854775807L
            }
        }
        var bytesToSend = min(DEFAULT_BUFFER_SIZE, buffer.size)
        val bytesRead = track.a(input, bytesToSend, true)
        if (bytesRead == -1) {
            return -1
        }
        if (bytesRead > 0) {
            val frameCount = bytesRead / bytesPerFrame
            // Example: 32000 bytes with 2-byte frames at 16000 Hz is 16000 frames, 1000000 µs.
            val timeUs = frameCount * 1000000L / sampleRate
            track.c(position, 1, bytesRead, 0, null)
            position += timeUs
        }
        return 0
    }

    override fun a(offset: Long, timeUs: Long) {}
    override fun release() {}

    private companion object {
        private const val DEFAULT_BUFFER_SIZE = 32 * 1024
    }
}
