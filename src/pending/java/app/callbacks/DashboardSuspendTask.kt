/*
 * Packs several unrelated suspend jobs into one callable object: each constructor stores its
 * arguments in fixed slots along with a case number, and invoke casts the slots back and
 * dispatches on that number. The jobs drive a Compose Recomposer, run an authentication request,
 * run a block while a lifecycle is resumed, send an image request through an interceptor chain,
 * stream speech audio into a pipe, and build dashboard state. Nothing checks the slot types when
 * the object is built, so a constructor that fills the slots wrongly only fails with a
 * ClassCastException when invoke runs.
 */
package app.callbacks

import android.content.res.Configuration
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.N_2
import app.auth.AuthViewModel
import app.auth.ExitWithResultAction
import app.dashboard.DashboardBannerItem
import app.dashboard.DashboardBannerType
import app.dashboard.DashboardViewModel
import unnamed.PreferenceKey
import app.speech.TextDataSource
import coil3.EventListener
import coil3.Image
import coil3.RealImageLoader
import coil3.intercept.RealInterceptorChain
import coil3.request.ImageRequest
import coil3.size.Size
import com.cyridex.feature_dashboard.presentation.DashboardDiscoveryAssistantItem
import com.cyridex.feature_dashboard.presentation.DashboardDiscoveryFeatureItem
import com.cyridex.feature_dashboard.presentation.DashboardImageLabItem
import com.cyridex.feature_theme.domain.AppTheme
import com.cyridex.lib_web_api.error.WebApiError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import java.io.PipedOutputStream
import kotlin.jvm.internal.Ref

/**
 * Suspend task that runs one of several jobs, selected by [caseIndex]; the captured values
 * are kept in [receiver], [first], [second], [third] and [extra].
 */
@Suppress("UNCHECKED_CAST")
class DashboardSuspendTask private constructor(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val extra: Any?,
) {

    /**
     * Builds case 1 with the recomposer in second, the block in third and the parent frame clock
     * in extra; receiver and first stay null.
     */
    constructor(
        recomposer: Recomposer,
        block: suspend CoroutineScope.(MonotonicFrameClock) -> Unit,
        parentFrameClock: MonotonicFrameClock,
    ) : this(1, null, null, recomposer, block, parentFrameClock)

    /**
     * Builds case 3 with the lifecycle in second, the scope in third and the block in extra.
     */
    constructor(
        lifecycle: Lifecycle,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
    ) : this(3, null, null, lifecycle, scope, block)

    /**
     * Cases 0 and 5 have no dedicated constructor, so they go through this one, which leaves
     * receiver null. The slot order must match the casts in runSession or runStreamSpeech.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        extra: Any?,
        caseIndex: Int,
    ) : this(caseIndex, null, first, second, third, extra)

    /**
     * Builds case 2, storing the loading callback, view model, login and request in first to
     * extra.
     */
    constructor(
        setLoading: (Boolean) -> Unit,
        viewModel: AuthViewModel,
        login: String,
        request: suspend () -> Result<Unit>,
    ) : this(2, null, setLoading, viewModel, login, request)

    /**
     * Case 4 is the only case that uses receiver, which holds the image request.
     */
    constructor(
        request: ImageRequest,
        imageLoader: RealImageLoader,
        size: Size,
        eventListener: EventListener,
        cachedPlaceholder: Image?,
    ) : this(4, request, imageLoader, size, eventListener, cachedPlaceholder)

    /**
     * Only extra is filled, so runDashboard reads nothing from the other slots.
     */
    constructor(viewModel: DashboardViewModel) : this(6, null, null, null, null, viewModel)

    /**
     * Any caseIndex outside 0..5 falls through to runDashboard. Only cases 0 and 1 use scope. Case
     * 4 returns the interceptor chain's result, and every other case returns Unit.
     */
    suspend operator fun invoke(scope: Any?): Any? = when (caseIndex) {
        0 -> runSession(scope as SessionScope)
        1 -> runRecomposer(scope as CoroutineScope)
        2 -> runAuthenticate()
        3 -> runWhileResumed()
        4 -> runInterceptors()
        5 -> runStreamSpeech()
        else -> runDashboard()
    }

    private suspend fun runSession(scope: SessionScope) {
        val runner = first as SessionRunner
        val host = second as SessionHost
        val request = third as SessionRequest
        // The prepared value is stored on the runner before run is called, so it is already set
        // when the start and finish objects are used.
        runner.current = SessionHost.prepare(host, request)
        runner.run(
            SessionStart(host, runner, extra as Job, scope),
            SessionFinish(host, runner, request, 0),
        )
    }

    private suspend fun runRecomposer(scope: CoroutineScope) {
        val recomposer = second as Recomposer
        val block = third as suspend CoroutineScope.(MonotonicFrameClock) -> Unit
        val parentFrameClock = extra as MonotonicFrameClock
        // This job identifies the runner and is compared by identity during cleanup.
        val callingJob = scope.coroutineContext.job
        // Only one runner job may drive the recomposer at a time
        synchronized(recomposer.stateLock) {
            // A recorded close cause is rethrown before any state changes, so a closed recomposer
            // refuses to start.
            recomposer.closeCause?.let { throw it }
            // States are compared by their order, so any state at or below ShuttingDown is
            // rejected.
            if (recomposer._state.value <= Recomposer.State.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            // The recomposer is claimed under the lock, and its derived state is recomputed while
            // the lock is still held.
            recomposer.runnerJob = callingJob
            recomposer.deriveStateLocked()
        }
        val unregisterApplyObserver =
            Snapshot.registerApplyObserver(RecomposerApplyObserver(recomposer, 8))
        Recomposer.addRunning(recomposer.recomposerInfo)
        try {
            // The list is copied under the lock, but each composition is invalidated after the
            // lock is released.
            synchronized(recomposer.stateLock) { recomposer.knownCompositionsLocked() }
                .forEach { it.invalidateAll() }
            // coroutineScope waits for every child the block launches, so cleanup runs only after
            // all of them finish.
            coroutineScope { block(parentFrameClock) }
        } finally {
            unregisterApplyObserver.dispose()
            synchronized(recomposer.stateLock) {
                // runnerJob is cleared only if it still refers to this caller's job. Derived state
                // is recomputed either way.
                if (recomposer.runnerJob === callingJob) {
                    recomposer.runnerJob = null
                }
                recomposer.deriveStateLocked()
            }
            Recomposer.removeRunning(recomposer.recomposerInfo)
        }
    }

    private suspend fun runAuthenticate() {
        val setLoading = first as (Boolean) -> Unit
        val viewModel = second as AuthViewModel
        val login = third as String
        val request = extra as suspend () -> Result<Unit>
        // Loading is switched on before tracking and the request, and every return path switches
        // it off again.
        setLoading.invoke(true)
        viewModel.authAnalytics.track(login, viewModel.args.value)
        val authResult: Result<Unit> = request.invoke()
        val authError: Throwable? = authResult.exceptionOrNull()
        // InternetConnectionError sends Offline, while CommonWebApiError and OtherError send
        // Failed. Any other throwable sends no action and only resets loading.
        if (authError != null) {
            if (authError is WebApiError.InternetConnectionError) {
                viewModel.sendAction(ExitWithResultAction.Offline)
                setLoading.invoke(false)
                return
            }
            if (authError is WebApiError.CommonWebApiError) {
                viewModel.sendAction(ExitWithResultAction.Failed)
                setLoading.invoke(false)
                return
            }
            if (authError is WebApiError.OtherError) {
                viewModel.sendAction(ExitWithResultAction.Failed)
            }
            setLoading.invoke(false)
            return
        }
        // On success, auth is completed, onAuthorized runs, and only then is the Succeeded action
        // sent.
        AuthViewModel.completeAuth(viewModel, login)
        viewModel.onAuthorized()
        viewModel.sendAction(ExitWithResultAction.Succeeded(true, 2132017229))
        setLoading.invoke(false)
    }

    private suspend fun runWhileResumed() {
        val lifecycle = second as Lifecycle
        val scope = third as CoroutineScope
        val block = extra as suspend CoroutineScope.() -> Unit
        // A destroyed lifecycle returns at once, without adding an observer.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        val launchedJob = Ref.ObjectRef<Job?>()
        val observer = Ref.ObjectRef<LifecycleObserver?>()
        try {
            // The coroutine stays suspended until the observer resumes cont or the caller is
            // cancelled.
            suspendCancellableCoroutine<Unit> { cont ->
                val startWorkEvent = Lifecycle.Event.upTo(Lifecycle.State.RESUMED)
                val cancelWorkEvent = Lifecycle.Event.downFrom(Lifecycle.State.RESUMED)
                val mutex = Mutex()
                val resumedObserver =
                    N_2(startWorkEvent, launchedJob, scope, cancelWorkEvent, cont, mutex, block)
                observer.element = resumedObserver
                lifecycle.addObserver(resumedObserver)
            }
        } finally {
            // This cleanup runs on normal completion and on cancellation. It cancels any job the
            // observer launched and then detaches the observer.
            launchedJob.element?.cancel()
            observer.element?.let { lifecycle.removeObserver(it) }
        }
    }

    private suspend fun runInterceptors(): Any? {
        val request = receiver as ImageRequest
        val imageLoader = first as RealImageLoader
        // Index 0 starts at the first registered interceptor. The same request is passed as both
        // the initial and the current request. The last flag only records whether a cached
        // placeholder exists.
        val chain = RealInterceptorChain(
            request,
            imageLoader.components.interceptors,
            0,
            request,
            second as Size,
            third as EventListener,
            (extra as Image?) != null,
        )
        return chain.proceed()
    }

    private suspend fun runStreamSpeech() {
        val texts = first as List<String>
        val dataSource = second as TextDataSource
        val output = third as PipedOutputStream
        val buffer = extra as ByteArray
        try {
            // Texts are requested one by one in list order, and each body is copied fully into the
            // pipe before the next request starts.
            for (text in texts) {
                // getOrThrow turns a failed result into an exception, which the catch below
                // handles.
                val body = dataSource.client.requestSpeech(text).getOrThrow()
                body.byteStream().use { input ->
                    while (true) {
                        // The buffer is reused on every read. For example, a 3000-byte body read
                        // through a 1024-byte buffer is written as 1024, 1024 and then 952 bytes,
                        // and the next read returns -1.
                        val read = input.read(buffer)
                        if (read == -1) {
                            break
                        }
                        output.write(buffer, 0, read)
                    }
                }
            }
        } catch (e: Throwable) {
            // The first failure is stored on the data source, and every text after it is skipped.
            dataSource.error = e
        } finally {
            // A failed flush must not keep the data source from finishing
            try {
                output.flush()
            } catch (ignored: Throwable) {
            }
            // finish is always called, whether streaming succeeded or failed.
            dataSource.finish()
        }
    }

    private suspend fun runDashboard() {
        val viewModel = extra as DashboardViewModel
        val featureFlags = viewModel.featureChecker
        // Image lab entries are kept only when their feature flag is enabled.
        val imageLabItems = DashboardImageLabItem.entries.filter {
            featureFlags.isEnabled(it.controllableFeature)
        }
        val discoveryFeatureItems = DashboardDiscoveryFeatureItem.entries.filter {
            val feature = it.controllableFeature
            // Discovery entries with no controlling feature are always kept.
            feature == null || featureFlags.isEnabled(feature)
        }
        // The image lab tile is only listed among discovery items when no image lab item is available
        val imageLabEntry =
            listOf(DashboardDiscoveryFeatureItem.IMAGE_LAB).takeIf { imageLabItems.isEmpty() }
        // When IMAGE_LAB is added, it is appended after the filtered entries.
        val discoveryItems = discoveryFeatureItems + (imageLabEntry ?: emptyList())
        val assistantItems = viewModel.assistantPromptResolver.loadDiscoveryPrompts()
            .map { (category, prompt) ->
                DashboardDiscoveryAssistantItem(prompt, category.analyticsName)
            }
        val banners = viewModel.featureBannersSource.loadBanners()

        val context = viewModel.contextHolder.context
        val languageCode = viewModel.localeSource.current().languageCode
        val storedTheme = viewModel.preferences.getString(PreferenceKey.APP_THEME)
        // A stored name that does not match an AppTheme makes valueOf throw, and the theme falls
        // back to SYSTEM.
        val theme: AppTheme = runCatching { AppTheme.valueOf(storedTheme) }
            .getOrNull() ?: AppTheme.SYSTEM
        val isDark: Boolean = when (theme) {
            AppTheme.DARK -> true
            AppTheme.LIGHT -> false
            AppTheme.SYSTEM -> {
                val config = context.resources.configuration
                // Under SYSTEM, the night bits of uiMode decide the theme, so dark mode applies
                // only when they equal UI_MODE_NIGHT_YES.
                config.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            }
        }

        // A banner is dropped if it has no localisation at all or if its id maps to no
        // DashboardBannerType.
        val bannerItems = banners.mapNotNull { banner ->
            // Prefer the current language, then English, then any localisation
            val text = when {
                // For example, with languageCode "de" and localisations for "en" and "fr", the
                // "en" text is chosen.
                banner.localisations.containsKey(languageCode) -> banner.localisations[languageCode]
                banner.localisations.containsKey("en") -> banner.localisations["en"]
                else -> banner.localisations.values.firstOrNull()
            }
            if (text != null) {
                // The image URL follows the resolved theme, using the dark URL when isDark is
                // true.
                val imageUrl = if (isDark) banner.imageDarkUrl else banner.imageLightUrl
                val type = DashboardBannerType.fromId(banner.id)
                if (type != null) {
                    DashboardBannerItem(type, imageUrl, text.title, text.subtitle, text.buttonText)
                } else {
                    null
                }
            } else {
                null
            }
        }
        // All four lists reach the view model together in a single state update.
        viewModel.updateState(
            DashboardStateUpdate(discoveryItems, imageLabItems, assistantItems, bannerItems, 8)
        )
    }
}
