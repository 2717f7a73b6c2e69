package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.SavedStateHandle

// ViewModel экрана детального просмотра изображения.

class DetailedImageViewModel(

    savedStateHandle: SavedStateHandle,
    private val sendEventUseCase: ChatAnalytics,
    private val shareImageUseCase: ShareImageUseCase,
    private val getRatingDialogStatusUseCase: RateUseCase,
    private val getPlatformRatingResultUseCase: EventLogger3,
    private val imagePreviewCoroutineConfig: CoroutineDispatcher,

    ) : BaseViewModel() {

    /**
     * Navigation arguments are read once, when the view model is constructed.
     */
    private val args = DetailedImageFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The initial state takes imageUrl from the arguments, so it is null only if the arguments
     * carry no URL.
     */
    override fun createState(): ViewState = DetailedImageState(imageUrl = args.imageUrl)

    sealed class Action : ViewAction {

        data object CloseAction : Action()

        data object ShareImageAction : Action()

        data object SaveToGalleryAction : Action()

        /**
         * Показать платформенный диалог оценки.
         *
         * @property result Данные для показа диалога.
         */
        data class ShowPlatformRateDialogAction(val result: PlatformRatingResult) : Action()

        /**
         * Показать собственный диалог оценки.
         *
         * @property result Данные для показа диалога.
         */
        data class ShowCustomRateDialogAction(val result: RatingDialogResult) : Action()
    }

    /**
     * imageUrl defaults to null, so the state can be built without a URL.
     */
    data class DetailedImageState(
        val imageUrl: String? = null,
    ) : ViewState
}
