package unnamed

import android.content.Context
import android.net.Uri
import com.cyridex.lib_config.ConfigManager
import com.cyridex.feature_creative_lab.R
import java.util.UUID
import kotlinx.coroutines.flow.first
import storage.KeyValueStorage
import subscription.CheckHasSubscriptionUseCase

/** The arguments the creative lab was opened with (its host fragment's: source, prompt, picture addresses). */
data class CreativeLabArgs(
    val source: String?,
    val prompt: String,
    val attachedImageUris: List<Uri>,
)

/** The lab's two tabs: create from a prompt, transform a photo. */
enum class SegmentPosition { CREATE, TRANSFORM }

/** Sends a prompt as a new picture to create. */
class PromptRepository(private val api: CreativeLabApi) {
    suspend fun sendPrompt(prompt: String, aspectRatio: AspectRatio, model: ImageModel) {
        api.createGeneration(
            CreativeLabTask(UUID.randomUUID().toString(), CreativeLabService.CREATE, prompt, aspectRatio = aspectRatio, model = model),
        )
    }
}

/**
 * Sends a prompt with the attached pictures as an edit of them; keeps the video generation's
 * styles, read from [styleSource].
 */
class StyleRepository(private val api: CreativeLabApi, private val styleSource: StyleSource) {
    private val styles = kotlinx.coroutines.flow.MutableSharedFlow<List<VideoStyleUiModel>>(replay = 1)

    fun observeStyles(): kotlinx.coroutines.flow.Flow<List<VideoStyleUiModel>> = styles

    suspend fun refreshStyles() {
        val effects = styleSource.loadVideoEffects()
        styles.emit((effects.styles + effects.sections.flatMap { it.styles }).distinctBy { it.id }.map { VideoStyleUiModel(it.id, it.name, it.previewUrl, it.posterUrl) })
    }

    suspend fun sendImages(prompt: String, uris: List<Uri>, aspectRatio: AspectRatio, model: ImageModel) {
        api.createGeneration(
            CreativeLabTask(UUID.randomUUID().toString(), CreativeLabService.EDIT, prompt, uris, aspectRatio, model = model),
        )
    }
}

/** The lab's starting aspect ratio. */
class SessionProvider {
    fun defaultAspectRatio() = AspectRatio.PORTRAIT
}

/** The lab's starting image model. */
class ModelProvider {
    fun defaultModel() = ImageModel.OPENAI
}

/** The remote configuration as the lab reads it (the attachment limit). */
class PresetsRepository(private val config: ConfigManager) {
    fun getPreferences(): ConfigManager = config
}

/** Whether the user may generate without the subscription screen (a subscription). */
class EventLogger3(private val checkHasSubscription: CheckHasSubscriptionUseCase) {
    suspend fun isGranted(): Boolean = checkHasSubscription()

    suspend fun isAvailable(): Boolean = checkHasSubscription()

    suspend fun hasBackendSubscriptions(): Boolean = checkHasSubscription()
}

/** Reads an inspiration's prompt in the app's language from its string resource. */
class TextTranslator(private val context: Context) {
    fun translate(key: String): String? =
        context.resources.getIdentifier(key, "string", context.packageName).takeIf { it != 0 }?.let(context::getString)
}

/** An inspiration picture of the create tab, with its prompt's string key. */
data class InspirationItem(val imageUrl: String, val infoUrl: String, val key: String) {
    fun translationKey() = key
}

/** The lab's collaborators that it is handed and calls nothing on. */
class CacheManager
class UploadService
class Translator
class RestrictionInfoSource
class CardItem
class TransformFeedPage
enum class EditType
enum class PresetFamily

/** What the restriction dialog tells: the web API's title and text for a blocked user. */
data class RestrictionState(val title: String, val message: String)

/** Shows the lab's generations, as the store hands them, in its feed. */
fun imageUpdateHandler(viewModel: CreativeLabViewModel): suspend (List<CreativeLabItemEntity>) -> Unit = { items ->
    viewModel.updateState { (this as CreativeLabViewModel.CreativeLabViewState).copy(feedItems = items) }
}

/**
 * The engine's events for the lab's own generations (rows without another feature's origin): the
 * limits' dialogs (a subscriber's daily limit, a free user's free generations), the restriction
 * dialog, and the messages for the rest.
 */
suspend fun startFeedObserver(viewModel: CreativeLabViewModel) {
    viewModel.creativeLabApi.getEvents().collect { event ->
        val row = viewModel.creativeLabApi.observeGeneration(event.localId).first()
        if (row == null || row.origin != null) return@collect
        fun show(change: CreativeLabViewModel.CreativeLabViewState.() -> CreativeLabViewModel.CreativeLabViewState) =
            viewModel.updateState { (this as CreativeLabViewModel.CreativeLabViewState).change() }
        fun message(errorRes: Int) = viewModel.sendAction(CreativeLabViewModel.CreativeLabAction.ShowErrorMessageAction(errorRes))
        when (event) {
            is CreativeLabApiEvent.LimitReached -> show { copy(showDailyLimitDialog = true) }
            is CreativeLabApiEvent.UpgradeRequired -> show { copy(showFreeLimitDialog = true) }
            is CreativeLabApiEvent.ErrorMessage -> show { copy(enforcement = RestrictionState(event.title, event.message)) }
            is CreativeLabApiEvent.ContentViolation -> message(R.string.creative_lab_content_violation)
            is CreativeLabApiEvent.ConnectionLost -> message(R.string.creative_lab_connection_lost)
            is CreativeLabApiEvent.ServiceUnavailable -> message(R.string.creative_lab_service_unavailable)
        }
    }
}

/** The sources that open the lab on its transform tab. */
fun isTransformScreen(source: PromoSource) = source in setOf(
    PromoSource.MAIN_TRANSFORM,
    PromoSource.WHATS_NEW_TRANSFORM,
    PromoSource.HYPE_TRANSFORM,
    PromoSource.PROMO_EVENT,
)
