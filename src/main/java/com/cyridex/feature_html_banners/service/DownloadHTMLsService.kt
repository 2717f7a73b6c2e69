/*
 * A background service that fetches zipped HTML banners for the placements named in its start
 * intent and unpacks each one into its own folder under filesDir/banners. onStartCommand reads the
 * placements, runs downloadPlacements on an IO coroutine and then stops itself for that start. For
 * each placement, downloadPlacements reads the zip URL from remote config and skips URLs that the
 * shared cache marks as done. Otherwise it clears the old folder, saves the zip and calls
 * unzipBanner, then records the outcome in the cache under the URL.
 */
package com.cyridex.feature_html_banners.service

import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.cyridex.feature_html_banners.domain.Placement
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import com.cyridex.lib_config.ConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import timber.log.Timber
import unnamed.DownloadCache

class DownloadHTMLsService : LifecycleService(), KoinComponent {
    private val downloadCache: DownloadCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(DownloadCache::class, null, null)
    }
    private val remoteConfig: ConfigManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(ConfigManager::class, null, null)
    }

    /**
     * The result is Success only when every requested placement is available. Otherwise Failed
     * sorts each placement into one of the two lists, keeping the request order.
     */
    sealed class DownloadResult {
        data object Success : DownloadResult()

        data class Failed(
            val succeedHtmlPlacements: List<Placement>,
            val failedHtmlPlacements: List<Placement>,
        ) : DownloadResult()
    }

    inner class LocalBinder : Binder()

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return app.html.service.DownloadServiceBinder(this)
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // From API 33 the typed overload is used, while older versions keep only the Placement
        // items of the untyped array. An intent without the extra starts no download.
        val placements: Array<Placement> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableArrayExtra("html_types_key", Placement::class.java) ?: return super.onStartCommand(intent, flags, startId)
        } else {
            intent?.getParcelableArrayExtra("html_types_key")?.filterIsInstance<Placement>()?.toTypedArray()
                ?: return super.onStartCommand(intent, flags, startId)
        }

        // stopSelf(startId) stops the service only if no later start request has arrived since.
        lifecycleScope.launch(Dispatchers.IO) {
            downloadPlacements(
                *placements,
            )
            stopSelf(startId)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * This does blocking network and file I/O, so it must run off the main thread, as
     * onStartCommand does with Dispatchers.IO.
     */
    fun downloadPlacements(vararg placements: Placement): DownloadResult {
        val succeedHtmlPlacements = mutableListOf<Placement>()
        val failedHtmlPlacements = mutableListOf<Placement>()

        placements.forEach { placement ->
            val url = remoteConfig.getString(placement.urlConfigKey)
            // A placement without a configured zip has no banner: its empty name would otherwise
            // take the whole banners folder for its own and delete the others' files.
            if (url.isEmpty()) {
                failedHtmlPlacements.add(placement)
                return@forEach
            }

            // Only a past success counts. The cache holds false while a download runs or after it
            // failed, so those URLs are fetched again.
            val isAlreadyDownloaded = downloadCache.statuses[url] ?: false
            if (!isAlreadyDownloaded) {
                val htmlsDirectory = filesDir

                // A URL ending in /spring.v2.zip gives the name spring, so the banner goes to
                // banners/spring and the zip to banners/spring.zip.
                val nameSegment = url.substringAfterLast("/")
                val nameFile = nameSegment.substringBefore(".")
                val directoryHTML = File(htmlsDirectory, "banners/$nameFile")
                if (directoryHTML.exists()) {
                    directoryHTML.deleteRecursively()
                }

                // Marks the URL as not done before starting, so an interrupted attempt is tried
                // again next time.
                downloadCache.statuses[url] = false

                val folderSegment = url.substringAfterLast("/")
                val folderName = folderSegment.substringBefore(".")

                // isSuccess is whatever unzipBanner returns through the use blocks. Any exception
                // from the network or from file writes counts as false.
                val isSuccess =
                    try {
                        val zipFile = File(filesDir, "banners").let { dir ->
                            dir.mkdirs()
                            File(dir, "$folderName.zip")
                        }
                        URL(url).openStream().use { input ->
                            BufferedInputStream(input).use { buffered ->
                                FileOutputStream(zipFile).use {
                                    val data = ByteArray(1024)
                                    var count: Int
                                    while (buffered.read(data, 0, 1024).also { count = it } != -1) {
                                        it.write(data, 0, count)
                                    }
                                    unzipBanner(zipFile, folderName)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }

                downloadCache.statuses[url] = isSuccess
                Timber.i("Finished download HTML $placement: isSuccess=$isSuccess")

                if (isSuccess) {
                    succeedHtmlPlacements.add(placement)
                } else {
                    failedHtmlPlacements.add(placement)
                }
            } else {
                Timber.i("HTML $placement already was downloaded")
                succeedHtmlPlacements.add(placement)
            }
        }
        return if (failedHtmlPlacements.isEmpty()) {
            DownloadResult.Success
        } else {
            DownloadResult.Failed(succeedHtmlPlacements, failedHtmlPlacements)
        }
    }

    /**
     * Extracts each entry into banners/folderName and deletes the zip only when the loop ends
     * without error. It returns false if the zip can't be opened or if extraction throws, and in
     * that case the zip stays on disk.
     */
    fun unzipBanner(
        zipFile: File,
        folderName: String,
    ): Boolean {
        val zipInputStream =
            try {
                ZipInputStream(zipFile.inputStream())
            } catch (e: Exception) {
                return false
            }
        return try {
            zipInputStream.use { stream ->
                stream.use { input ->
                    var entry: ZipEntry? = input.nextEntry
                    val dir = File(filesDir, "banners/$folderName").apply { mkdirs() }
                    while (entry != null) {
                        val file = File(dir, entry.name)
                        // Canonical paths resolve "..", so an entry named ../other/x.html falls
                        // outside dir. The added separator stops a sibling folder such as
                        // banners/spring2 from passing as banners/spring.
                        if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                            // Entries that would be written outside the banner folder are skipped
                        } else if (entry.isDirectory) {
                            file.mkdirs()
                        } else {
                            file.parentFile?.mkdirs()
                            FileOutputStream(file).use {
                                val buffer = ByteArray(1024)
                                // ZipInputStream.read returns -1 at the end of the current entry,
                                // so only this entry's bytes are copied.
                                var count = input.read(buffer)
                                while (count != -1) {
                                    it.write(buffer, 0, count)
                                    count = input.read(buffer)
                                }
                            }
                        }
                        entry = input.nextEntry
                    }
                }
                zipFile.delete()
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {}
}
