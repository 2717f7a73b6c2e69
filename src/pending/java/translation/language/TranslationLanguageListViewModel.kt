package translation.language

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.banners.MainScreenSuspendTask
import app.mvi.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import usecase.OnboardingRepository

class TranslationLanguageListViewModel(
    val savedStateHandle: SavedStateHandle,
    val getLanguageListUseCase: OnboardingRepository,
    val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Starts with an empty list and query; items arrive later through a state update.
     */
    override fun createInitialState() = TranslationLanguageListViewState(
        isFrom = false,
        items = emptyList(),
        searchText = "",
    )

    /**
     * Exit work runs on dispatcherIo within viewModelScope, so it is cancelled if the view model
     * is cleared first.
     */
    override fun onExit() {
        viewModelScope.launch(
            context = dispatcherIo,
            block = MainScreenSuspendTask(this, null, 2),
        )
    }
}
