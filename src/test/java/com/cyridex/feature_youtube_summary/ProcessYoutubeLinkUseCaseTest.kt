/*
 * Builds the link use case by hand against the local backend server, with a fetcher over a plain
 * OkHttp client and JSON and XML parsers, a stub config, the text repository from the database
 * module under Koin, and a tokenizer started on the process lifecycle. Tests put a video into the
 * fake pages by id before calling. One test checks that three link forms reach the same video and
 * store its captions joined by comma and space. The other checks which error each bad link gets.
 */
package com.cyridex.feature_youtube_summary

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.system.CurrentTimeProvider
import backend.BackendServer
import backend.YoutubePages
import com.cyridex.feature_youtube_summary.domain.impl.ProcessYoutubeLinkUseCaseImpl
import com.cyridex.feature_youtube_summary.error.YoutubeProcessingException
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.cyridex.lib_database.di.libDatabaseModule
import com.cyridex.lib_database.repository.TextFilesRepository
import com.cyridex.lib_open_ai.tokens.impl.JTokkitTokenizer
import com.cyridex.lib_youtube.fetcher.impl.YoutubeFetcherImpl
import config.ConfigAdapter
import json.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.request.OkHttpRequestFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parser.XmlParser
import usecase.ProcessYoutubeLinkResult

/** Reading a video link: its id, the watch page's player response, oEmbed title and captions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProcessYoutubeLinkUseCaseTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * fetchAndActivate reports success, and each key gets one fixed value per type: false, 10 000
     * or an empty string.
     */
    private val config = object : ConfigManager {
        override suspend fun fetchAndActivate() = true
        override fun getBoolean(key: ConfigKey) = false
        override fun getLong(key: ConfigKey) = 10_000L
        override fun getString(key: ConfigKey) = ""
    }
    /**
     * Koin starts in a field initializer, once per test instance, and is stopped after each test.
     */
    private val texts: TextFilesRepository = startKoin { androidContext(app); modules(libDatabaseModule) }.koin.get()
    /**
     * BackendServer.start() runs before the use case is built, so its pages are up when a test
     * calls the use case.
     */
    private val useCase = BackendServer.start().let {
        ProcessYoutubeLinkUseCaseImpl(
            YoutubeFetcherImpl(OkHttpRequestFactory(OkHttpClient()), JsonParser(), XmlParser()), ConfigAdapter(config),
            texts, CurrentTimeProvider, JTokkitTokenizer(Dispatchers.IO).also { it.onCreate(ProcessLifecycleOwner.get()) },
        )
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun captionsOfEachLinkFormAreJoinedAndStored() = runBlocking {
        YoutubePages.VIDEOS["vid42"] = YoutubePages.Video("Baking bread", listOf("Mix flour & water", "Bake an hour"))
        // The same id as a short link, as a watch link with no scheme and as a mobile shorts link;
        // the link is the assertion's message, so a failure names the form.
        for (link in listOf("https://youtu.be/vid42", "youtube.com/watch?v=vid42", "https://m.youtube.com/shorts/vid42")) {
            val result = useCase(link) as ProcessYoutubeLinkResult.Success
            assertEquals(link, "Mix flour & water, Bake an hour", texts.getText(result.file))
        }
    }

    @Test
    fun linksThatAreNoPlayableVideoWithCaptionsAreRefused() = runBlocking {
        YoutubePages.VIDEOS["silent"] = YoutubePages.Video("No words", emptyList())
        // A watch path on another host and a channel path are refused as invalid links. A
        // well-formed link whose id the pages lack gives OtherException, and a video without
        // caption lines gives EmptySubtitlesException.
        val notVideo = "https://example.com/watch?v=vid42"
        assertEquals(ProcessYoutubeLinkResult.Error(YoutubeProcessingException.InvalidUrlException(notVideo)), useCase(notVideo))
        assertEquals(ProcessYoutubeLinkResult.Error(YoutubeProcessingException.InvalidUrlException("https://youtube.com/channel/x")), useCase("https://youtube.com/channel/x"))
        assertEquals(ProcessYoutubeLinkResult.Error(YoutubeProcessingException.OtherException), useCase("https://youtu.be/missing"))
        val silent = "https://www.youtube.com/watch?v=silent"
        assertEquals(ProcessYoutubeLinkResult.Error(YoutubeProcessingException.EmptySubtitlesException(silent)), useCase(silent))
    }
}
