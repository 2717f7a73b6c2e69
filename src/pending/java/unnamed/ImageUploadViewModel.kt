/*
 * Keeps the state of an image-upload screen: two prompt lists loaded once at startup, the
 * processed image URI and an upload stage. The init block fills both prompt lists on the given
 * dispatcher. handleImageSelected moves the stage from INITIAL to PROGRESS, then on to FINAL, or
 * back to INITIAL with an error action. Every state update casts the base state to
 * ImageUploadViewState, so it relies on createInitialState supplying that type.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.cyridex.lib_prompts.model.Prompt
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ImageUploadViewModel(
    val promptRepository: AnalyticsTracker2,
    val uriResolver: PromptsSource,
    val uriResolver2: UriFetcher,
    val cacheProvider: CacheProvider,
    val promptsProvider: PromptsProvider,
    val quickAskProvider: QuickAskProvider,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    init {
        viewModelScope.launch(dispatcher) {
            // These casts throw ClassCastException unless the providers are the Impl classes and
            // their readers are RawPromptsReader instances.
            val powerFeatureReader = (promptsProvider as PromptsProviderImpl).reader as RawPromptsReader
            // The same raw resource is read twice, first with the flag false and then true, and
            // buildPrompts receives the two results as a pair.
            val powerFeatureItems = powerFeatureReader.buildPrompts(
                Pair(
                    powerFeatureReader.readRawResource(R.raw.gpt_prompts_extended, false),
                    powerFeatureReader.readRawResource(R.raw.gpt_prompts_extended, true),
                ),
            )

            val quickAskReader = (quickAskProvider as QuickAskProviderImpl).reader as RawPromptsReader
            val quickAskItems = quickAskReader.buildPrompts(
                Pair(
                    quickAskReader.readRawResource(R.raw.quick_ask_image_prompts, false),
                    quickAskReader.readRawResource(R.raw.quick_ask_image_prompts, true),
                ),
            )

            state.update {
                (it as ImageUploadViewState).copy(
                    powerFeatureItems = powerFeatureItems,
                    quickAskItems = quickAskItems,
                )
            }
        }
    }

    override fun createInitialState(): ViewState {
        return ImageUploadViewState()
    }

    data class ImageUploadViewState(
        val powerFeatureItems: List<Prompt> = emptyList(),
        val quickAskItems: List<Prompt> = emptyList(),
        val cameraImageUri: Uri? = null,
        val processedUri: Uri? = null,
        val stage: UploadStage = UploadStage.INITIAL,
    ) : ViewState {
        /**
         * A stored value computed in the constructor; each copy recomputes it from the new stage,
         * and it takes no part in the data class equals.
         */
        val isFinished: Boolean = stage == UploadStage.FINAL
    }

    sealed class ImageUploadAction : ViewAction {
        data class NavigateToCameraAction(val fileUri: Uri) : ImageUploadAction()
        data object NavigateToGalleryAction : ImageUploadAction()
        data class NotifyPromptSelectedAction(
            val prompt: Prompt,
            val uri: Uri,
        ) : ImageUploadAction()

        data object ShowErrorAction : ImageUploadAction()
        data object CloseAction : ImageUploadAction()
    }

    enum class UploadStage {
        INITIAL,
        PROGRESS,
        FINAL,
    }

    /**
     * A null URI and a null result from load both end at INITIAL and emit ShowErrorAction; only a
     * non-null loaded URI is stored, and only then does the stage reach FINAL.
     */
    suspend fun handleImageSelected(uri: Uri?) {
        // Set before the null check, so observers can briefly see PROGRESS even when the URI is
        // null.
        setStage(UploadStage.PROGRESS)
        if (uri == null) {
            setStage(UploadStage.INITIAL)
            emitAction(ImageUploadAction.ShowErrorAction)
            return
        }
        val resolvedUri = uriResolver2.load(uri)
        if (resolvedUri != null) {
            state.update { (it as ImageUploadViewState).copy(processedUri = resolvedUri) }
            setStage(UploadStage.FINAL)
        } else {
            setStage(UploadStage.INITIAL)
            emitAction(ImageUploadAction.ShowErrorAction)
        }
    }

    /**
     * The loaded prompt lists stay unchanged.
     */
    fun reset() {
        state.update {
            (it as ImageUploadViewState).copy(
                cameraImageUri = null,
                processedUri = null,
                stage = UploadStage.INITIAL,
            )
        }
    }

    fun setStage(stage: UploadStage) {
        state.update { (it as ImageUploadViewState).copy(stage = stage) }
    }
}
