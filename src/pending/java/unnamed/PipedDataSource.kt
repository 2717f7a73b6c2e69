/*
 * Serves content as a stream of unknown length. open splits the content with TextChunker at a 4 *
 * 1024 limit, wires a pipe with a 64 KiB buffer, and launches a PipeWriteTask in scope with the
 * chunks, the output end and an 8 KiB buffer. read then pulls bytes from the input end, and
 * rethrows any failure stored in error both before reading and again at end of stream. Before open
 * or after close, read returns -1; close shuts both ends, cancels the job and clears error.
 */
package unnamed

import android.net.Uri
import java.io.IOException
import java.io.InputStream
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.util.Locale

class PipedDataSource(
	val config: ImageUploader,
	val content: String,
	val locale: Locale = Locale.getDefault(),
): StreamDataSource {
	var pipeInput: PipedInputStream? = null
	var pipeOutput: PipedOutputStream? = null
	var loadJob: BackgroundJob? = null
	@Volatile @JvmField var error: Throwable? = null
	val scope = ContextUtils.createScope(IoDispatcher.dispatcher + CoroutineHelpers.newJob())
	
	override fun getUri(): Uri = Uri.EMPTY
	
	override fun addTransferListener(transferListener: TransferObserver) {}
	
	override fun open(dataSpec: DataRequest): Long {
		val encoded = TextChunker.split(content, 4 * 1024, locale)
		val input = PipedInputStream(64 * 1024)
		val output = PipedOutputStream(input)
		
		pipeOutput = output
		pipeInput = input
		
		val buffer = ByteArray(8 * 1024)
		loadJob = CoroutineHelpers.launchTask(scope, null, null, PipeWriteTask(encoded, this, output, buffer, null), 3)
		
		// the length is not known in advance
		return -1L
	}
	
	fun closePipeOutput() {
		try {
			pipeOutput?.close()
		} catch (_: Throwable) {}
		pipeOutput = null
	}
	
	override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
		val input: InputStream = pipeInput ?: return -1
		val err = error
		if (err != null) {
			throw ResultListener3.wrapError(err)
		}
		
		val read = try {
			input.read(buffer, offset, length)
		} catch (e: IOException) {
			// IOExceptions from the pipe are rethrown as StreamReadException with code 2000.
			throw StreamReadException(e, 2000)
		}
		
		if (read == -1) {
			error?.let { throw ResultListener3.wrapError(it) }
		}
		
		return read
	}
	
	override fun close() {
		try {
			pipeInput?.close()
		} catch (_: IOException) {}
		pipeInput = null
		closePipeOutput()
		loadJob?.cancel(null)
		loadJob = null
		error = null
	}
}
