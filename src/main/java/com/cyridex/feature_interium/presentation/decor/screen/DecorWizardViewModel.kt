/*
 * Holds the decor wizard's form state and turns its events into a creative lab generation request.
 * onEvent either updates the state or queues effects for navigation. Generate builds a
 * CreativeLabTask from the photo and decor, records its random id, and sends StartGeneration once
 * createGeneration returns. A collector started in init watches the engine's events and raises the
 * limit or network dialog only for ids this instance started. The dialog callbacks reset the limit
 * state to NONE.
 */
package com.cyridex.feature_interium.presentation.decor.screen

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_creative_lab.domain.model.CreativeLabPresetParams
import com.cyridex.feature_interium.presentation.navigation.TakePhotoSource
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CreativeLabApi
import unnamed.CreativeLabApiEvent
import unnamed.CreativeLabService
import unnamed.CreativeLabTask

/** The decor wizard's screen: the room's photo and the decor asked for. */
data class DecorWizardState(
    val photoUri: Uri? = null,
    val decor: String = "",
) {
    /**
     * Both parts are required: a null photo or a decor of only whitespace keeps generation off.
     */
    val canGenerate: Boolean get() = photoUri != null && decor.isNotBlank()
}

/** What the wizard's screen sends. */
sealed interface DecorWizardEvent {
    data object Close : DecorWizardEvent
    data class PickPhoto(val source: TakePhotoSource) : DecorWizardEvent
    data class DecorChanged(val decor: String) : DecorWizardEvent
    data object Generate : DecorWizardEvent
}

/** Where the wizard sends the user. */
sealed interface DecorWizardEffect {
    data object Close : DecorWizardEffect
    data class StartGeneration(
        val generationId: String,
        val roomTypeAnalyticsName: String?,
        val styleOrThemeAnalyticsName: String?,
    ) : DecorWizardEffect
    data class TakePhoto(val source: TakePhotoSource) : DecorWizardEffect
    data class OpenPaywall(val onClosed: (Boolean) -> Unit) : DecorWizardEffect
}

/** The wizard's dialogs: the generations' limit reached, or the connection lost. */
enum class DecorLimitState { NONE, LIMIT_REACHED, NETWORK_ERROR }

/**
 * The decor wizard: a photo of the room and the decor wanted start the creative lab engine's
 * decor generation (an edit of the photo under the "iterium_decor" preset). The engine's
 * limit and connection events for the generations started here show the wizard's dialogs.
 */
class DecorWizardViewModel(
    val entryId: String,
    private val creativeLabApi: CreativeLabApi,
) : ViewModel() {
    private val mutableState = MutableStateFlow(DecorWizardState())
    val state: StateFlow<DecorWizardState> = mutableState

    private val mutableLimitState = MutableStateFlow(DecorLimitState.NONE)
    val limitState: StateFlow<DecorLimitState> = mutableLimitState

    /**
     * The BUFFERED channel keeps effects until the screen collects them. receiveAsFlow hands each
     * effect to one collector only, so an effect is never replayed.
     */
    private val effects = Channel<DecorWizardEffect>(Channel.BUFFERED)
    val navigation: Flow<DecorWizardEffect> = effects.receiveAsFlow()

    /**
     * Ids of the generations this view model started; only their engine events can change
     * limitState.
     */
    private val startedIds = mutableSetOf<String>()

    init {
        viewModelScope.launch {
            // Events whose localId is not in startedIds are dropped. Limit and upgrade events map
            // to LIMIT_REACHED, and connection loss or an unavailable service maps to
            // NETWORK_ERROR. Any other event leaves the state as it is.
            creativeLabApi.getEvents().collect { event ->
                if (event.localId !in startedIds) return@collect
                when (event) {
                    is CreativeLabApiEvent.LimitReached,
                    is CreativeLabApiEvent.UpgradeRequired,
                    -> mutableLimitState.value = DecorLimitState.LIMIT_REACHED
                    is CreativeLabApiEvent.ConnectionLost,
                    is CreativeLabApiEvent.ServiceUnavailable,
                    -> mutableLimitState.value = DecorLimitState.NETWORK_ERROR
                    else -> Unit
                }
            }
        }
    }

    fun onEvent(event: DecorWizardEvent) {
        when (event) {
            // trySend does not suspend. It fails only when the buffer is full, and then the effect
            // is dropped.
            DecorWizardEvent.Close -> effects.trySend(DecorWizardEffect.Close)
            is DecorWizardEvent.PickPhoto -> effects.trySend(DecorWizardEffect.TakePhoto(event.source))
            is DecorWizardEvent.DecorChanged -> mutableState.update { it.copy(decor = event.decor) }
            DecorWizardEvent.Generate -> generate()
        }
    }

    /**
     * Called with the photo's Uri once the camera or gallery returns. It keeps the decor already
     * typed.
     */
    fun onPhotoPicked(uri: Uri) {
        mutableState.update { it.copy(photoUri = uri) }
    }

    private fun generate() {
        val current = state.value
        // Reads the state once, so the task uses the photo and decor as they are at this call.
        // Without a photo, or with a blank decor, nothing is started.
        val photo = current.photoUri ?: return
        if (!current.canGenerate) return
        // Each call gets a new random id, so a retry after the paywall is a separate generation
        // with its own id.
        val id = UUID.randomUUID().toString()
        // The id is added before the request is launched, so even early limit events for it pass
        // the filter in init.
        startedIds += id
        viewModelScope.launch {
            creativeLabApi.createGeneration(
                CreativeLabTask(
                    id = id,
                    serviceType = CreativeLabService.EDIT,
                    prompt = current.decor,
                    attachedImageUris = listOf(photo),
                    look = DECOR_PRESET,
                    flow = "decor_feature",
                    origin = "interium",
                    presetParams = CreativeLabPresetParams(decor = current.decor),
                ),
            )
            // Sent only after createGeneration returns. It passes null as the room type and the
            // decor text as the style name.
            effects.send(DecorWizardEffect.StartGeneration(id, null, current.decor))
        }
    }

    fun onLimitDismissed() {
        mutableLimitState.value = DecorLimitState.NONE
    }

    /** The paywall; after a purchase the decor is generated again. */
    fun onRemoveLimitsClicked() {
        mutableLimitState.value = DecorLimitState.NONE
        // The callback runs generate again only when purchased is true, using whatever photo and
        // decor the state holds at that moment.
        effects.trySend(DecorWizardEffect.OpenPaywall { purchased -> if (purchased) generate() })
    }

    fun onNetworkErrorDismissed() {
        mutableLimitState.value = DecorLimitState.NONE
    }

    companion object {
        const val DECOR_PRESET = "iterium_decor"
    }
}
