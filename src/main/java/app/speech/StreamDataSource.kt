package app.speech

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import java.io.InputStream

/**
 * The player's source over the PCM that the device's engine hands on: a read waits until audio
 * comes, and the stream's end ends the source.
 */
@UnstableApi
class StreamDataSource(private val stream: InputStream) : DataSource {
    override fun addTransferListener(transferListener: TransferListener) = Unit

    override fun open(dataSpec: DataSpec): Long = C.LENGTH_UNSET.toLong()

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int =
        if (length == 0) 0 else stream.read(buffer, offset, length).takeIf { it != -1 } ?: C.RESULT_END_OF_INPUT

    override fun getUri(): Uri = Uri.EMPTY

    override fun close() = Unit
}
