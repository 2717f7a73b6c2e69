package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import app.mvi.base.ViewAction
import app.mvi.base.ViewState
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The video generation screens' view model: a state of type [S] and one-off effects of type [E],
 * kept until the screen collects them (a style tap made before the collector starts is not lost).
 */
abstract class BaseViewModel<S : ViewState, E> : ViewModel() {
    val mutableState: MutableStateFlow<S> by lazy { MutableStateFlow(createInitialState()) }
    val state: StateFlow<S> by lazy { mutableState.asStateFlow() }

    private val effectChannel = Channel<E>(Channel.UNLIMITED)
    val effects: Flow<E> = effectChannel.receiveAsFlow()

    private var initialized = false

    abstract fun createInitialState(): S

    /** A null effect (one that no screen shows) is dropped. */
    fun postEffect(effect: E?) {
        if (effect != null) effectChannel.trySend(effect)
    }

    /** Once, the first time the screen starts. */
    open fun onInitialize() {}

    /** Each time the screen starts. */
    open fun onStart() {}

    /** Each time the screen stops. */
    open fun onClear() {}

    fun onScreenStarted() {
        if (!initialized) {
            initialized = true
            onInitialize()
        }
        onStart()
    }

    /** Collects this flow in the view model's scope for as long as the view model lives. */
    infix fun <T> Flow<T>.bindToView(block: suspend (T) -> Unit) {
        viewModelScope.launch { collect { block(it) } }
    }

    infix fun <T> MutableStateFlow<T>.push(value: T) {
        this.value = value
    }
}

/** Tells [viewModel] when its screen starts and stops. */
@Composable
fun ObserveLifecycle(viewModel: BaseViewModel<*, *>) {
    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner, viewModel) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> viewModel.onScreenStarted()
                Lifecycle.Event.ON_STOP -> viewModel.onClear()
                else -> Unit
            }
        }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

/** Takes the slot only while it is empty. */
fun <T> AtomicReference<T?>.claim(value: T): Boolean = compareAndSet(null, value)

// The start screen's effects.
sealed interface NavigationCommand : ViewAction
data object ChooseStyle : NavigationCommand
data class OpenHistoryItem(val id: String) : ViewAction
data object ShowStylesSoonToast : ViewAction
data object ShowNetworkErrorToast : ViewAction
data object OpenCreditsBanner : ViewAction
data object OpenStartScreenBanner : ViewAction
interface LoginFlowEvent : ViewAction

/** What the start screen shows when a generation can't start: no connection, or no credits left (the credits paywall). */
object GenerationError {
    val InsufficientCredits: ViewAction = ShowNetworkErrorToast
    val GenerationFailed: ViewAction = OpenStartScreenBanner
}

data class VideoGenLabels(
    val title: String,
    val chooseStyle: String,
    val historyTitle: String,
    val historyEmptyTitle: String,
    val historyEmptySubtitle: String,
    val badgeLow: String,
    val creditsPrefix: String,
)

/** A video generation in the history, by the state of its row. */
sealed class GenerationHistory(open val id: String, open val posterUrl: String?)
data class HistoryReady(override val id: String, override val posterUrl: String?) : GenerationHistory(id, posterUrl)
data class HistoryError(override val id: String, override val posterUrl: String?) : GenerationHistory(id, posterUrl)
data class HistoryDeleted(override val id: String, override val posterUrl: String?) : GenerationHistory(id, posterUrl)
data class HistoryProcessing(override val id: String, override val posterUrl: String?) : GenerationHistory(id, posterUrl)

data class VideoHistoryUiModel(val id: String, val posterUrl: String?, val ready: Boolean)

// The customization screen.
data class CustomizationArgs(val styleId: String, val photoUri: String)

sealed interface CustomizationEvent {
    data class NavigateToProcessing(val jobId: String) : CustomizationEvent
    data class OpenLogin(val source: AuthNavSource) : CustomizationEvent
    data object ShowErrorToast : CustomizationEvent
    data object ShowNoInternetToast : CustomizationEvent
    data object OpenBannerForResult : CustomizationEvent
    data object OpenBannerFromCredits : CustomizationEvent
    data object OpenImagePicker : CustomizationEvent
    data object ShowFeedbackSentToast : CustomizationEvent
    data object ShowUnknownErrorToast : CustomizationEvent
}

/** The view model's effects, as the screen's events. */
object CustomizationEffects {
    val AuthRequired: CustomizationEvent = CustomizationEvent.OpenLogin(AuthNavSource(AuthNavSource.Placement.VIDEO_GEN, "video_gen"))
    val SelectionMissing: CustomizationEvent = CustomizationEvent.ShowErrorToast
    val InsufficientCredits: CustomizationEvent = CustomizationEvent.OpenBannerForResult
    val TriggerCreditsCoachmark: CustomizationEvent? = null
}

data class StyleCustomizationLabels(
    val title: String,
    val videoStyleLabel: String,
    val generateLabel: String,
    val creditsAddLabel: String,
)

/** The video styles: the CMS's video_effects sections, shipped in the app's assets. */
class StyleSource(private val context: Context) {
    data class Section(val id: String, val title: String, val styles: List<VideoStyle>) {
        fun toVideoStyleSection() = VideoStyleSection(id, title, styles.map { VideoStyleUiModel(it.id, it.name, it.previewUrl, it.posterUrl) })
    }

    data class Result(val styles: List<VideoStyle>, val sections: List<Section>)

    suspend fun loadVideoEffects(): Result {
        val text = context.assets.open("cms/video_effects.json").bufferedReader().use { it.readText() }
        val sections = Gson().fromJson(text, Array<Section>::class.java).toList()
        return Result(sections.firstOrNull()?.styles.orEmpty(), sections)
    }
}

/** The user's video credits: the free generations left on the web API, or its answer for a subscriber. */
class CreditsSource(private val service: service.WebApiService) {
    data class Credits(val coins: Int)

    suspend fun loadHistory(): kotlin.Result<Credits> = service.getLimits()!!.map { Credits(it.available) }
}

/** The generations that video generation started, from the creative lab's rows. */
class HistoryRepository(private val store: ImageSource, private val api: CreativeLabApi) {
    fun observeHistory(): Flow<List<GenerationHistory>> = store.updates().map { rows ->
        rows.filter { it.origin == VIDEO_GEN_ORIGIN }.map { row ->
            val poster = row.localImagePath ?: row.resultImageUrl
            when (row.status) {
                "SUCCESS" -> HistoryReady(row.id, poster)
                "ERROR" -> HistoryError(row.id, poster)
                "LOADING" -> HistoryProcessing(row.id, poster)
                else -> HistoryDeleted(row.id, poster)
            }
        }
    }

    suspend fun refreshHistory() = api.syncHistory(null, null, setOf(CreativeLabService.ANIMATE.serviceId))

    companion object {
        const val VIDEO_GEN_ORIGIN = "video_gen"
    }
}

/** Whether the credits badge shows; the first commit has no remote switch for it. */
class Settings {
    fun creditsEnabled(): Boolean = true
}

/** The preview players of the video generation screens, released with the host's composition. */
class VideoPlayerPool(val context: Context, val cache: VideoPreviewCache) {
    val players = mutableListOf<ExoPlayer>()
    val playersByKey = mutableMapOf<String, ExoPlayer>()
}

val LocalVideoPlayerPool = staticCompositionLocalOf<VideoPlayerPool> { error("No VideoPlayerPool") }

/** The folder where the style previews are kept. */
class VideoPreviewCache(context: Context) {
    val folder = java.io.File(context.cacheDir, "video_preview_cache")
}

// The processing screen.
sealed class GenerationStatus {
    data object Processing : GenerationStatus()
    data object Success : GenerationStatus()
    data class ServerErrorResponse(val event: CreativeLabApiEvent?) : GenerationStatus()

    fun isAFailureStatus() = this is ServerErrorResponse
}

/** A video generation's progress, from the creative lab engine's row and its events. */
class ProcessingStore(private val api: CreativeLabApi) {
    private val params = MutableStateFlow<ProcessingParams?>(null)

    fun setCreationParams(params: ProcessingParams) {
        this.params.value = params
    }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val stateFlow: Flow<GenerationStatus?> = params.filter { it != null }.let { flow ->
        kotlinx.coroutines.flow.flow {
            flow.collect { p ->
                api.observeGenerationStatus(p!!.localId).collect { status ->
                    emit(
                        when (status) {
                            "SUCCESS" -> GenerationStatus.Success
                            "ERROR" -> GenerationStatus.ServerErrorResponse(null)
                            null -> null
                            else -> GenerationStatus.Processing
                        },
                    )
                }
            }
        }
    }

    val actionResult: Flow<GenerationStatus> = api.getEvents()
        .filter { it.localId == params.value?.localId }
        .map { GenerationStatus.ServerErrorResponse(it) }
}

sealed interface ProcessingEvent
data object BackEvent : ProcessingEvent, ResultEvent
data object ShowRetryToast : ProcessingEvent
data object ShowFailureToast : ProcessingEvent
data class NavigateToResultEvent(val result: String) : ProcessingEvent

data class ProcessingTexts(
    val title: String,
    val generationTitle: String,
    val generationDescription: String,
    val emptySceneTitle: String,
    val emptySceneDescription: String,
)

// The result screen.
/** The result screen's events; the first commit's Java events (`NoInternetEvent`) name this type `ScreenEvent`. */
interface ScreenEvent
typealias ResultEvent = ScreenEvent
data object UnavailableEvent : ResultEvent
data object NotFoundEvent : ResultEvent
data class ReportEvent(val input: String) : ResultEvent
data class PlayPreviewEvent(val videoUrl: String) : ResultEvent
data class DownloadEvent(val videoUrl: String) : ResultEvent
data class ShareEvent(val videoUrl: String) : ResultEvent

data class ResultInput(val itemId: String)

enum class AuthRequest { GOOD, BAD }

enum class ItemAction { DOWNLOAD, SHARE }

enum class DislikeReason(val key: String, val labelRes: Int) {
    NOT_LIKE_STYLE("not_like_style", com.cyridex.feature_videogen.R.string.videogen_dislike_reason_style),
    BAD_QUALITY("bad_quality", com.cyridex.feature_videogen.R.string.videogen_dislike_reason_quality),
    NOT_LIKE_ME("not_like_me", com.cyridex.feature_videogen.R.string.videogen_dislike_reason_face),
}

data class DislikeReasonOption(val key: String, val label: String)

internal data class VideoResultTexts(
    val title: String,
    val shareLabel: String,
    val downloadLabel: String,
    val deleteLabel: String,
    val reportLabel: String,
    val dislikeTitle: String,
    val overlayLabels: VideoResultOverlayLabels,
    val dislikeSubmitLabel: String,
    val dislikeHint: String,
    val dislikeOtherLabel: String,
    val dislikeReasons: List<DislikeReasonOption>,
)

class ResultActions(
    val onCloseClicked: () -> Unit,
    val onDeleteClicked: () -> Unit,
    val onDeleteConfirmed: () -> Unit,
    val onDeleteDismissed: () -> Unit,
    val onReportClicked: () -> Unit,
    val onShareClicked: () -> Unit,
    val onPlayClicked: () -> Unit,
    val onLikeClicked: () -> Unit,
    val onDislikeClicked: () -> Unit,
    val onDislikeLinkClicked: () -> Unit,
    val onDislikeReasonToggled: (String) -> Unit,
    val onDislikeOtherTextChanged: (String) -> Unit,
    val onDislikeSubmitted: () -> Unit,
    val onDislikeSheetDismissed: () -> Unit,
    val onDownloadClicked: () -> Unit,
)

fun interface TitleSource {
    fun defaultTitle(): String
}

/** A finished video generation: its creative lab row, and the engine that deletes and reports it. */
class ResultRepository(val input: ResultInput, private val store: GenerationStore, val api: CreativeLabApi) : TitleSource {
    override fun defaultTitle() = input.itemId

    suspend fun loadResult(): CreativeLabItemEntity? = store.get(input.itemId)

    suspend fun loadVideoUrl(chatId: String): String? = store.get(chatId)?.let { it.resultImageUrl ?: it.localImagePath }
}


// The style lists.
data class ChooseAStyleTexts(val title: String, val subtitle: String, val hint: String)

data object ChooseAStyleToastEvent

data class StyleItem(val name: String, val title: String, val previewUrl: String)

enum class DownloadResult(val value: String) { SUCCESS("success"), ERROR("error") }

data object ExitEvent

// The full-screen preview.
data class FullPreviewArgs(val videoUrl: String)

enum class FullPreviewEvent { Limit }
