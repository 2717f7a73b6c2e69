/*
 * Streams audio synthesized from text through a pipe. f splits the text with a size of 4096 and
 * the default locale, then creates a 64 KiB pipe. It hands the chunks, this instance, the pipe's
 * output end and an 8192-byte buffer to SynthesisTask, run through I_2.x in scope. read pulls from
 * the pipe's input end and rethrows any stored error, and close tears down both ends and clears
 * that error.
 */
package app.speech

import android.net.Uri
import app.synthesis.SynthesisTask
import app.text.TextSplitter
import com.cyridex.lib_open_ai.client.OpenAiClient
import i2.b_2
import i2.c_2
import i2.d_2
import i2.m_2
import Oi.G0_2
import Oi.I_2
import java.io.IOException
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.util.Locale

class TextDataSource(
    val openAiClient: OpenAiClient,
    val text: String,
) : b_2 {
    val scope = I_2.c(kotlin.coroutines.e_2.c(I_2.e(), Vi.d_2.c))
    var pipedInput: PipedInputStream? = null
    var pipedOutput: PipedOutputStream? = null
    var job: G0_2? = null

    /**
     * Volatile so that a value written on another thread is seen by read; a non-null value makes
     * read throw before reading and again when the pipe reports its end.
     */
    @Volatile
    var error: Throwable? = null

    val locale: Locale

    init {
        locale = Locale.getDefault()
    }

    override fun u0(transferListener: m_2) {}

    @Throws(IOException::class)
    override fun f(dataSpec: d_2): Long {
        val textChunks = TextSplitter.split(this.text, 4096, locale)

        val input = PipedInputStream(65536)
        val output = PipedOutputStream(input)

        pipedOutput = output
        pipedInput = input

        val buffer = ByteArray(8192)

        job = I_2.x(scope, null, null, SynthesisTask(textChunks, this, output, buffer, null, 5), 3)
        return -1
    }

    fun closeOutput(){
        try {
            pipedOutput?.close()
        } catch (_: Throwable){
        }
        pipedOutput = null
    }

    override fun getUri(): Uri? {
        return Uri.EMPTY
    }

    override fun close() {
        // The input end is closed first, then the output end, and only then is cancel called on
        // job; all three are nulled, so a later read returns -1 until f runs again.
        try {
            pipedInput?.close()
        } catch (e: IOException) {
            // ignore
        }
        pipedInput = null
        closeOutput()
        job?.cancel(null)
        job = null
        error = null
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        val input = pipedInput ?: return -1
        val currentError = error
        if (currentError != null) {
            throw t4.g_2.l(currentError)
        }
        val result: Int
        try {
            result = input.read(buffer, offset, length)
        } catch (e: IOException) {
            throw c_2(e, 2000)
        }
        if (result == -1) {
            val finalError = error
            if (finalError != null) {
                throw t4.g_2.l(finalError)
            }
        }
        return result
    }
}
