/*
 * Runs one download of file under name through ClipDownloader's download, passing owner.
 */
package unnamed

import java.io.File

class DownloadFileJob(
    private val owner: ClipDownloader,
    private val name: String,
    private val file: File,
) {

    suspend fun run() {
        ClipDownloader.download(owner, name, file)
    }
}
