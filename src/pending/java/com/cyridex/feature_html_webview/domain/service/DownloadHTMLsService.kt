/*
 * A lifecycle-aware Android service downloads a zip archive for each requested HtmlType and
 * unpacks it under filesDir/banners/<fileName>. onStartCommand reads the HtmlType array from the
 * intent. It then runs downloadBanners on the IO dispatcher and stops itself for that start id.
 * downloadBanners skips URLs already marked true in the shared DownloadStatusHolder map. Otherwise
 * it marks the URL false, fetches the archive and stores the result of unzipBanner. unzipBanner
 * extracts the entries, refusing any that resolve outside the target folder, and then deletes the
 * archive.
 */
package com.cyridex.feature_html_webview.domain.service

import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import htmldownload.DownloadHTMLsBinder
import htmldownload.DownloadStatusHolder
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DownloadHTMLsService : LifecycleService(), KoinComponent {

    /**
     * Koin injects this holder. Its statuses map, keyed by download URL, is set to true once a
     * banner from that URL has been unpacked successfully.
     */
    private val statusStore: DownloadStatusHolder by inject()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // On API 33 and above a separate lookup reads the array. Older versions read
        // html_types_key and keep only HtmlType elements. A missing intent or extra returns early,
        // without starting any download.
        val htmlTypes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent ?: return super.onStartCommand(intent, flags, startId)
            androidx.core.os.b.t(intent) as Array<HtmlType>?
                ?: return super.onStartCommand(intent, flags, startId)
        } else {
            (intent?.getParcelableArrayExtra("html_types_key")?.filterIsInstance<HtmlType>()?.toTypedArray())
                ?: return super.onStartCommand(intent, flags, startId)
        }
        // The work runs off the main thread in the lifecycle scope, so it is cancelled if the
        // service is destroyed. stopSelf(startId) stops the service only if no newer start request
        // has arrived.
        lifecycleScope.launch(Dispatchers.IO) {
            downloadBanners(htmlTypes.toList())
            stopSelf(startId)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Performs blocking network and file I/O, so it must not run on the main thread. The partition
     * predicate does the download for each type, one after another.
     */
    fun downloadBanners(htmlTypes: List<HtmlType>) {
        val (succeedHtmlTypes, failedHtmlTypes) = htmlTypes.partition { htmlType ->
            if (statusStore.statuses[htmlType.url] == true) {
                // Logs the banner state
                htmlType.toString()
                rg.a_2.b()
                true
            } else {
                // Any earlier, partial extraction for this fileName is wiped first, so a retry
                // starts from an empty folder.
                val bannersDir = File(filesDir, "banners/${htmlType.fileName}")
                if (bannersDir.exists()) {
                    bannersDir.deleteRecursively()
                }
                // Marked false before the download, so the map shows the URL as not ready while
                // work is in progress.
                statusStore.statuses[htmlType.url] = false
                // isPass takes the value of the innermost use block, which is the result of
                // unzipBanner. Any exception while connecting, reading or writing yields false
                // instead.
                val isPass = try {
                    val bannersDirectory = File(filesDir, "banners")
                    bannersDirectory.mkdirs()
                    // Example: fileName promo downloads to banners/promo.zip and extracts into
                    // banners/promo.
                    val file = File(bannersDirectory, "${htmlType.fileName}.zip")
                    URL(htmlType.url).openStream().use { input ->
                        BufferedInputStream(input).use { bufferedInput ->
                            FileOutputStream(file).use { output ->
                                val data = ByteArray(1024)
                                var count: Int
                                // Copies in chunks of up to 1024 bytes, and read returns -1 at end
                                // of stream. The last chunk may be shorter, which is why write
                                // uses count.
                                while (bufferedInput.read(data, 0, 1024).also { count = it } != -1) {
                                    output.write(data, 0, count)
                                }
                                unzipBanner(file, htmlType.fileName)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failure is only printed; the status stays false and this call does not
                    // retry.
                    e.printStackTrace()
                    false
                }

                // Replaces the false set above with the final outcome.
                statusStore.statuses[htmlType.url] = isPass
                // Logs the banner state
                htmlType.toString()
                rg.a_2.b()
                isPass
            }
        }
    }

    /**
     * Returns true only when every entry has been extracted. Any exception, including the path
     * check below, returns false and leaves any files already extracted in place.
     */
    fun unzipBanner(zipFile: File, expansionAssets: String): Boolean {
        return try {
            ZipInputStream(FileInputStream(zipFile)).use { zipInputStream ->
                // Closes the stream before the archive is deleted
                zipInputStream.use {
                    var zipEntry: ZipEntry? = zipInputStream.nextEntry
                    // expansionAssets is the type's fileName, so the extraction root is
                    // banners/<fileName>.
                    val outputDirectory = File(filesDir, "banners/$expansionAssets")
                    outputDirectory.mkdirs()
                    // Canonical paths resolve .. segments and symlinks, so the prefix check
                    // compares real locations.
                    val canonicalOutputDirectory = outputDirectory.canonicalFile
                    while (zipEntry != null) {
                        val entryFile = File(canonicalOutputDirectory, zipEntry.name).canonicalFile
                        // Example with root banners/promo: entry ../x resolves to banners/x, which
                        // fails the check and stops extraction. The separator suffix also rejects
                        // ../promo2/a, which resolves to banners/promo2/a and would otherwise
                        // match the prefix banners/promo.
                        if (entryFile != canonicalOutputDirectory &&
                            !entryFile.path.startsWith(canonicalOutputDirectory.path + File.separator)
                        ) {
                            throw IOException("Zip entry is outside of the target directory: ${zipEntry.name}")
                        }

                        if (zipEntry.isDirectory) {
                            entryFile.mkdirs()
                        } else {
                            // Create parent directories if needed
                            entryFile.parentFile?.mkdirs()
                            // Reads from ZipInputStream return only the current entry's bytes
                            // until -1, so each loop writes exactly one file.
                            FileOutputStream(entryFile).use { fileOutputStream ->
                                val buffer = ByteArray(1024)
                                var length: Int
                                while (zipInputStream.read(buffer).also { length = it } != -1) {
                                    fileOutputStream.write(buffer, 0, length)
                                }
                            }
                        }
                        // Advancing to the next entry closes the current one, and null ends the
                        // loop.
                        zipEntry = zipInputStream.nextEntry
                    }
                }
                // The archive is deleted only after every entry has been read. The result does not
                // depend on whether the deletion succeeds.
                zipFile.delete()
                true
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * super.onBind is called first so LifecycleService can dispatch its lifecycle event. Each bind
     * then returns a new DownloadHTMLsBinder that wraps this instance.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return DownloadHTMLsBinder(this)
    }
}
