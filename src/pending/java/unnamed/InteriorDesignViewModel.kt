/*
 * Holds the interior design wizard's state, which starts on the photo step with every sub-state
 * empty or unselected, and updates it when a photo is chosen. A WizardStateHolder, built from the
 * view model scope, a pass state store and the injected dispatcher, exposes its own state flow and
 * an event stream that is collected for the view model's lifetime.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel that manages state for the interior design wizard.
 */
class InteriorDesignViewModel(
    private val designRepository: DesignRepository,
    private val analytics: FeatureAnalytics,
    private val repository: ContextProvider2,
    passStateStore: PassStateStore,
    private val coroutineContext: CoroutineDispatcher
) : BaseViewModel<InteriorDesignViewModel.InteriorDesignWizardState>() {

    /**
     * Declared before state and init because Kotlin runs property initializers and init blocks in
     * declaration order, so both of them find it already built.
     */
    private val stateHolder = WizardStateHolder(viewModelScope, passStateStore, coroutineContext)

    /**
     * Typed as StateFlow<*>, so collectors receive values as Any?.
     */
    val state: StateFlow<*> = stateHolder.getState()

    init {
        // Forward events from the state holder to this view model
        viewModelScope.launch(coroutineContext) {
            // Launched in viewModelScope, so collection stops when the view model is cleared; each
            // event goes to a WizardEventCollector built around this view model.
            stateHolder.events.collect(WizardEventCollector(this@InteriorDesignViewModel))
        }
    }

    override fun createInitialState(): InteriorDesignWizardState {
        // A random example icon is picked once per initial state and kept as addImageExample.
        val icon = CollectionUtils.randomIcon()

        return InteriorDesignWizardState(
            currentStep = WizardStep.PHOTO,                            // always start on photo step
            photoState = PhotoState(
                                gallerySource = EmptyPhotoSource,
                                photos = EmptyPhotoList.create(),
                                error = null
                        ),
            roomState = RoomState(
                                options = RoomType.options(),
                                error = null
                        ),
            styleState = StyleState(
                                options = StyleType.entries.map {
                                    // One grid item per StyleType entry, in declaration order,
                                    // carrying its id, icon resource and label.
                                    ImageGridItem(
                                        id = it.id,
                                        icon = StyleIcon(resId = it.iconRes),
                                        labelRes = it.labelRes
                                    )
                                },
                                error = null
                        ),
            modeAndPaletteState = ModeAndPaletteState(
                                modeOptions = ColorModes.options(),
                                selectedMode = null,
                                paletteOptions = Palette.entries.map { PaletteUi.paletteOf(it) },
                                selectedPalette = Palette.DEFAULT,
                        ),
            addImageSheetVisible = false,
            addImageExample = icon
        )
    }

    /**
     * Handles the user selecting a photo.
     * @param uri The URI of the selected photo.
     */
    fun selectPhoto(uri: Uri, source: PhotoSource2) {
        analytics.logPhotoAdded(AppFeature.DESIGN, source)
        // The update applies the copy atomically and retries if the state changed concurrently; it
        // attaches the image with no error and closes the add image sheet.
        mutableState.update {
            it.copy(
                photoState = PhotoState.withImage(
                    it.photoState,
                    AttachedImage(localUri = LocalUri(uri), source = source),
                    null,
                ),
                addImageSheetVisible = false,
            )
        }
    }

    /**
     * Immutable snapshot of the whole wizard, changed only through copy; isNavigating defaults to
     * false, so the initial state leaves it out.
     */
    data class InteriorDesignWizardState(
        val currentStep: WizardStep,
        /** The photo wizard state details. */
        val photoState: PhotoState,
        val roomState: RoomState,
        val styleState: StyleState,
        val modeAndPaletteState: ModeAndPaletteState,
        val addImageSheetVisible: Boolean,
        /** The example image used in the add image sheet. */
        val addImageExample: ImageModel,
        val isNavigating: Boolean = false
    ) : ViewState
}
