/*
 * Runs the photo-processing use case on real bitmaps under Robolectric, then checks two view
 * models that hand processed photos back. In the first three tests, a blank PNG of a given size is
 * written to the cache and its file Uri goes to processPhoto. The test then measures the longest
 * side of what lands in image_files and in its small_copy folder. The shared config map feeds the
 * fake ConfigManager, so a test that edits it changes what the use case reads. Koin is started
 * before each test for the database repository and stopped after it.
 */
package com.cyridex.feature_take_photo

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsManager
import analytics10.AnalyticsAdapter
import unnamed.AnalyticsEvent
import userproperty.UserProperty
import com.cyridex.feature_take_photo.presentation.TakePhotoViewModel
import com.cyridex.feature_take_photo.presentation.TakePhotoViewModel.TakePhotoAction
import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoViewModel
import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoViewModel.SelectPhotoEvent
import kotlinx.coroutines.flow.flowOf
import unnamed.CreativeLabPreferences
import unnamed.GalleryLoader
import unnamed.GenerationStore
import unnamed.ImageLoader
import unnamed.PermissionChecker
import bitmap.BitmapProcessor
import com.cyridex.feature_take_photo.domain.impl.ProcessPhotoUseCaseImpl
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.cyridex.lib_database.di.libDatabaseModule
import config.ConfigDependency
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import processors.MetaDataProcessor
import providers.ContentDetailsProvider
import testing.idleUntil
import usecases.CreateNewPhotoContainerUseCase
import usecases.DeletePhotoUseCase
import usecases.ProcessPhotoUseCase

/** A photo from the camera or the gallery, as the app keeps it: resized, and a small copy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProcessPhotoUseCaseTest {
    /**
     * A getter rather than a field, so each access returns the application Robolectric set up for
     * the current test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so a change made by one test never reaches the
     * next. The 400 here is the small-copy size the first test expects.
     */
    private val config = mutableMapOf(ConfigKey.IMAGE_MAX_SIZE to 400L, ConfigKey.IMAGE_QUALITY to 80L)
    private lateinit var useCase: ProcessPhotoUseCaseImpl

    @Before
    fun start() {
        // Only getLong is backed by the map; getValue throws for any key other than the two put
        // there.
        val configManager = object : ConfigManager {
            override suspend fun fetchAndActivate() = true
            override fun getBoolean(key: ConfigKey) = false
            override fun getLong(key: ConfigKey) = config.getValue(key)
            override fun getString(key: ConfigKey) = ""
        }
        // startKoin must be paired with the stopKoin in stop(), or the next test's start fails
        // because Koin is already running; get() resolves whatever type the constructor parameter
        // asks for.
        useCase = ProcessPhotoUseCaseImpl(
            MetaDataProcessor(), BitmapProcessor(), ContentDetailsProvider(app),
            startKoin { androidContext(app); modules(libDatabaseModule) }.koin.get(), ConfigDependency(configManager),
        )
    }

    @After
    fun stop() {
        stopKoin()
    }

    /**
     * Each call overwrites the same file with a fully transparent, losslessly written bitmap; the
     * calls in one test run one after another, so each is processed before the next overwrite.
     */
    private fun photo(width: Int, height: Int): Uri {
        val file = File(app.cacheDir, "camera.png")
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /**
     * Taking the larger dimension makes the check independent of orientation: 3000x1500 and
     * 1500x3000 both give 3000.
     */
    private fun longestSide(file: File) = BitmapFactory.decodeFile(file.path).let { maxOf(it.width, it.height) }

    @Test
    fun photoIsStoredAt1280WithASmallCopyOfTheConfiguredSize() = runBlocking {
        // A 3000x1500 source is expected to come out with a longest side of 1280, and its small
        // copy with 400, the configured IMAGE_MAX_SIZE.
        val stored = useCase.processPhoto(photo(3000, 1500), "shot.jpg")!!

        val file = File(stored.path!!)
        assertEquals(File(app.filesDir, "image_files/shot.jpg"), file)
        assertEquals(1280, longestSide(file))
        assertEquals(400, longestSide(File(app.filesDir, "image_files/small_copy/shot.jpg")))
    }

    @Test
    fun smallCopyIsLeftOutWhenItsSizeOrQualityIsOff() = runBlocking {
        // 101 is outside the 0..100 range Bitmap.compress accepts for quality, so no small copy is
        // expected for q.jpg.
        config[ConfigKey.IMAGE_QUALITY] = 101L
        useCase.processPhoto(photo(800, 600), "q.jpg")
        config[ConfigKey.IMAGE_QUALITY] = 80L
        // A maximum size of zero is the other setting under which the small copy is expected to be
        // skipped.
        config[ConfigKey.IMAGE_MAX_SIZE] = 0L
        useCase.processPhoto(photo(800, 600), "s.jpg")

        // 800 is below 1280, so the main copy keeps its size and is not enlarged.
        assertEquals(800, longestSide(File(app.filesDir, "image_files/q.jpg")))
        assertFalse(File(app.filesDir, "image_files/small_copy/q.jpg").exists())
        assertFalse(File(app.filesDir, "image_files/small_copy/s.jpg").exists())
    }

    @Test
    fun unreadablePhotoGivesNothing() = runBlocking {
        // The file was never written, so the Uri cannot be read; the use case must return null and
        // store nothing.
        assertNull(useCase.processPhoto(Uri.fromFile(File(app.cacheDir, "missing.jpg")), "x.jpg"))
        assertFalse(File(app.filesDir, "image_files/x.jpg").exists())
    }

    /**
     * The take-photo sheet replacing a photo: the old one goes only once a new one is saved, and
     * no more than the sheet's limit are handed back.
     */
    @Test
    fun takePhotoSheetDeletesTheReplacedPhotoOnlyAfterASave() {
        val old = Uri.parse("file:///old.jpg")
        val picks = listOf("a", "b", "c").map { Uri.parse("file:///$it.jpg") }
        val deleted = mutableListOf<Uri>()
        // A new view model for each call means both runs start from the same saved state; save
        // stands in for processPhoto and decides, per photo, what is returned.
        fun handBack(save: (Uri) -> Uri?): List<TakePhotoAction> {
            val sheet = TakePhotoViewModel(
                SavedStateHandle(mapOf("replaceUri" to old, "maxSelectableImages" to 2)),
                object : CreateNewPhotoContainerUseCase { override suspend fun createNewPhotoContainer(): Uri? = null },
                object : ProcessPhotoUseCase { override suspend fun processPhoto(uri: Uri, fileName: String?) = save(uri) },
                object : DeletePhotoUseCase { override suspend fun deletePhoto(uri: Uri) { deleted += uri } },
                AnalyticsAdapter(object : AnalyticsManager {
                    override fun trackEvent(event: AnalyticsEvent) = Unit
                    override fun setUserProperty(userProperty: UserProperty) = Unit
                }),
                Dispatchers.Unconfined,
            )
            val actions = mutableListOf<TakePhotoAction>()
            // The collector starts before the photos are handed in, and Unconfined runs it at once
            // up to its first suspension, so the first action is not missed.
            val collecting = CoroutineScope(Dispatchers.Unconfined).launch { sheet.actionFlow.collect { actions += it } }
            sheet.onGalleryImagesTaken(picks)
            idleUntil { actions.isNotEmpty() }
            collecting.cancel()
            return actions
        }

        // When every save returns null, the single action is an error and the old photo is kept.
        assertEquals(listOf(TakePhotoAction.ShowErrorAction), handBack { null })
        assertEquals(emptyList<Uri>(), deleted)

        val saved = handBack { Uri.parse("$it.saved") }
        assertEquals(listOf(TakePhotoAction.PopBackStackAction(picks.take(2).map { Uri.parse("$it.saved") })), saved)
        assertEquals(listOf(old), deleted)
    }

    /** Two photos picked among the recent ones, then continue tapped twice at once: one hand-back. */
    @Test
    fun selectPhotoContinueTappedTwiceHandsBackOnce() {
        val picks = listOf("a", "b").map { Uri.parse("file:///$it.jpg") }
        // Only the generations' state is read, at the start.
        val generations = java.lang.reflect.Proxy.newProxyInstance(GenerationStore::class.java.classLoader, arrayOf(GenerationStore::class.java)) { _, _, _ -> flowOf(emptyList<Any>()) } as GenerationStore
        val picker = SelectPhotoViewModel(
            SavedStateHandle(mapOf("maxSelectableImages" to 2)),
            object : ProcessPhotoUseCase { override suspend fun processPhoto(uri: Uri, fileName: String?) = Uri.parse("$uri.saved") },
            generations,
            object : DeletePhotoUseCase { override suspend fun deletePhoto(uri: Uri) = Unit },
            PermissionChecker(app), GalleryLoader(app), ImageLoader(), GalleryLoader(app),
            object : ConfigManager {
                override suspend fun fetchAndActivate() = true
                override fun getBoolean(key: ConfigKey) = true
                override fun getLong(key: ConfigKey) = 0L
                override fun getString(key: ConfigKey) = ""
            },
            CreativeLabPreferences(app),
            Dispatchers.Main,
            object : CreateNewPhotoContainerUseCase { override suspend fun createNewPhotoContainer(): Uri? = null },
        )
        val events = mutableListOf<SelectPhotoEvent>()
        // The collector is started before any click, so no effect is emitted unobserved.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { picker.effects.collect { events += it } }
        picks.forEach(picker::onRecentImageClicked)
        picker.onContinueClicked()
        // The second tap comes before the first hand-back finishes; the assertion below allows
        // exactly one event.
        picker.onContinueClicked()
        // Waits until the work is over and at least one event has arrived, so a duplicate would
        // already be in events.
        idleUntil { !picker.state.value.inProgress && events.isNotEmpty() }
        collecting.cancel()

        assertEquals(listOf(SelectPhotoEvent.PopWithResultAction(picks.map { Uri.parse("$it.saved") })), events)
    }
}
