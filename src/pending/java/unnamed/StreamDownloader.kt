/*
 * Downloads each URL in order and copies every body's bytes into one pipe through the shared
 * buffer, so the reader sees a single continuous stream.
 */
package unnamed

import java.io.PipedOutputStream
import okhttp3.ResponseBody

class StreamDownloader(
  private val urls: List<String>,
  private val dataSource: PipedDataSource,
  private val pipe: PipedOutputStream,
  private val buffer: ByteArray,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    var error: kotlin.Throwable? = null
    try {
      for (url in this.urls) {
        val body: ResponseBody =
          (dataSource.config as CompletionsRepository).awaitWithTimeout(url).getOrThrow()
        body.byteStream().use { stream ->
          while (true) {
            val n = stream.read(buffer)
            if (n == -1) break
            pipe.write(buffer, 0, n)
          }
        }
      }
    } catch (e: kotlin.Throwable) {
      error = e
    }
    // The first thrown error stops later URLs and is stored on the data source. The pipe is then
    // flushed, with flush errors ignored, and its output is closed.
    if (error != null) {
      dataSource.error = error
    }
    try {
      pipe.flush()
    } catch (_: kotlin.Throwable) {}
    dataSource.closePipeOutput()
  }
}
