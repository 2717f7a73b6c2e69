/*
 * Plays speech for one fixed text through Media3: open fetches the audio with a blocking tts
 * request and keeps the response byte stream, read drains it, and close releases it.
 */
package com.cyridex.lib_tts.tts

import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSourceException
import androidx.media3.datasource.DataSpec
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_open_ai.network.error.ChatApiError
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.TransferListener
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody

@UnstableApi
class OpenAIDataSource(
    private val openAiClient: OpenAiClient,
    private val text: String,
) : DataSource {

    override fun getUri(): Uri? = Uri.EMPTY

    private var currentStream: InputStream? = null

    override fun addTransferListener(transferListener: TransferListener) = Unit

    override fun open(dataSpec: DataSpec): Long {
        // runBlocking holds the calling thread until the suspending request completes.
        val result: Result<ResponseBody> = runBlocking {
            openAiClient.tts(text)
        }
        result.onSuccess {
            currentStream = it.byteStream()
        }
        // Every failure throws, so open returns only after success; errors not matched below get
        // the generic code.
        result.onFailure {
            val exception = it
            if (exception is ChatApiError.TimeoutError) {
                // network connection timeout
                throw DataSourceException(2002)
            }
            if (exception is ChatApiError.NoInternetConnectionError) {
                // network connection failed
                throw DataSourceException(2001)
            }

            // unspecified IO error
            throw DataSourceException(2000)
        }
        // -1 leaves the length unknown, so the stream is read until it ends.
        return -1
    }

    /**
     * Yields -1, end of input, when no stream is held, whether before a successful open or after
     * close.
     */
    @Throws(IOException::class)
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int = currentStream?.read(buffer, offset, length) ?: -1

    @Throws(IOException::class)
    override fun close() {
        // Clearing the field makes a repeated close do nothing.
        currentStream?.close()
        currentStream = null
    }
}
