/*
 * Drives the main prompts screen. It loads a prompts tree, then builds the category tabs, a
 * popular row and the selected category's prompts into one immutable view state through
 * updateState. User taps become one-shot actions through sendAction, and analytics events are
 * tracked along the way. onScreenCreated has to fill the categories before selectCategory runs,
 * because selectCategory indexes that list directly. Favourite flags are re-read from the
 * favourites use case on every rebuild, so they follow the stored set rather than the cached
 * items.
 */
package com.cyridex.feature_main_screen.presentation

import androidx.lifecycle.viewModelScope
import com.cyridex.feature_main_screen.analytics.PromptClickSource
import com.cyridex.feature_main_screen.presentation.PromptsViewModel.MainScreenAction
import com.cyridex.feature_main_screen.presentation.PromptsViewModel.MainScreenViewState
import com.cyridex.feature_rate_dialog.domain.RateDialogPlacement
import com.cyridex.feature_subscription.domain.models.Placement
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_base.presentation.BaseViewModel.ViewAction
import com.cyridex.lib_base.presentation.BaseViewModel.ViewState
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_prompts.model.PromptsTree
import domain.AddToFavoritesUseCase
import domain.CheckMainTooltipShownUseCase
import domain.CheckMarkedCategoryShownUseCase
import domain.LoadFavoritesUseCase
import domain.LoadPromptsUseCase
import domain.RemoveFromFavoritesUseCase
import domain.SaveMainScreenReachedUseCase
import domain.SaveMainTooltipShownUseCase
import domain.SaveMarkedCategoryShownUseCase
import analytics.AnalyticsAdapter
import items.CategoryItem
import items.PromptItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import ratedialog.CheckPlatformRateDialogRequiredUseCase
import ratedialog.PlatformRateDialogResult
import subscription.CheckSubscriptionNeededToChatUseCase

class PromptsViewModel(
  private val analyticsAdapter: AnalyticsAdapter,
  private val saveMainScreenReachedUseCase: SaveMainScreenReachedUseCase,
  private val loadPromptsUseCase: LoadPromptsUseCase,
  private val checkPlatformRateDialogRequiredUseCase: CheckPlatformRateDialogRequiredUseCase,
  checkMainTooltipShownUseCase: CheckMainTooltipShownUseCase,
  private val saveMainTooltipShownUseCase: SaveMainTooltipShownUseCase,
  private val checkSubscriptionNeededToChatUseCase: CheckSubscriptionNeededToChatUseCase,
  private val loadFavoritesUseCase: LoadFavoritesUseCase,
  private val addToFavoritesUseCase: AddToFavoritesUseCase,
  private val removeFromFavoritesUseCase: RemoveFromFavoritesUseCase,
  private val saveMarkedCategoryShownUseCase: SaveMarkedCategoryShownUseCase,
  private val checkMarkedCategoryShownUseCase: CheckMarkedCategoryShownUseCase,
  private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel<MainScreenViewState, MainScreenAction>() {
  init {
    // Saving that the main screen was reached runs on the IO dispatcher without being awaited,
    // while the tooltip check below runs on the constructing thread.
    viewModelScope.launch(dispatcherIo) {
      saveMainScreenReachedUseCase.invoke()
    }
    if (!checkMainTooltipShownUseCase.invoke()) {
      updateState { it.copy(isTooltipVisible = true) }
    }
  }

  /**
   * Each read returns a fresh default state with empty lists, so selectedCategoryPosition starts
   * at -1 (NONE_POSITION).
   */
  override val initialState: MainScreenViewState get() = MainScreenViewState()

  override fun onScreenCreated() {
    viewModelScope.launch(dispatcherIo) {
      analyticsAdapter.trackEvent("main_screen_opened")

      // The rate dialog is checked before prompts load, and the whole result object is passed on
      // only when isRequired is true.
      checkPlatformRateDialogRequiredUseCase.invoke(RateDialogPlacement.SESSION).apply {
        if (isRequired) {
          sendAction(MainScreenAction.ShowPlatformRateDialogAction(this))
        }
      }

      // If either the load result or its tree is null, the coroutine ends without touching state
      // and the screen keeps its empty lists.
      val result = loadPromptsUseCase.invoke() ?: return@launch
      val prompts = result.tree ?: return@launch

      // Keep the current selection; otherwise the first load opens the second category
      val selectedCategoryPosition = state.value.selectedCategoryPosition
      // For example, a reload with tab 3 already selected keeps 3, a first load with nothing
      // selected opens 1, and any later load with nothing selected opens 0.
      val category = when {
        selectedCategoryPosition != NONE_POSITION -> selectedCategoryPosition
        !result.isFirstLoad -> 0
        else -> 1
      }

      val isMarkedCategoryShown = checkMarkedCategoryShownUseCase.invoke()
      // Only tab 0 can be marked, and only on the first load when marking is allowed or not yet
      // shown. For example, first load, not allowed and already shown gives no mark.
      val markedCategoryPositions = if (result.isFirstLoad && (result.isMarkedCategoryAllowed || !isMarkedCategoryShown)) {
        listOf(0)
      } else {
        emptyList()
      }
      loadPrompts(
        prompts = prompts,
        category = category,
        markedCategoryPositions = markedCategoryPositions,
      )
    }
  }

  private suspend fun loadPrompts(
    prompts: PromptsTree,
    category: Int,
    markedCategoryPositions: List<Int>,
  ) {
    val favoriteIds = loadFavoritesUseCase.invoke()

    // Popular prompts are gathered across all categories with the popular flag forced to true.
    // toSet drops entries that PromptItem equality treats as duplicates and keeps first-seen
    // order.
    val popular = prompts.categories
      .flatMap { it.prompts }
      .filter { it.isPopular == true }
      .map { PromptItem(it, it in favoriteIds, true) }
      .toSet()

    updateState { currentState ->
      currentState.copy(
        categories = prompts.categories.mapIndexed { index, it ->
          CategoryItem(it, category == index, markedCategoryPositions.contains(index))
        },
        popular = popular.toList(),
        prompts = prompts.categories[category].prompts.map { PromptItem(it, it in favoriteIds, it.isPopular == true) },
        isFavoritesMenuItemVisible = favoriteIds.isNotEmpty(),
      )
    }
  }

  /**
   * Rebuilds from the current state rather than the tree, using the Category objects already
   * stored in each CategoryItem. Selecting a marked tab records that the mark was seen and clears
   * it for that tab, while other tabs keep their marks.
   */
  private suspend fun selectCategory(categoryPosition: Int) {
    val favoriteIds = loadFavoritesUseCase.invoke()

    if (state.value.categories[categoryPosition].isMarked) {
      saveMarkedCategoryShownUseCase.invoke()
    }

    updateState { currentState ->
      val popular = currentState.popular.map { PromptItem(it.prompt, it.prompt in favoriteIds, it.isPopular) }

      val categories = currentState.categories.mapIndexed { index, categoryItem ->
        val isSelected = index == categoryPosition
        val isMarked = when {
          isSelected -> false
          else -> categoryItem.isMarked
        }

        CategoryItem(categoryItem.category, isSelected, isMarked)
      }

      currentState.copy(
        categories = categories,
        popular = popular,
        prompts = currentState.categories[categoryPosition].category.prompts.map {
          PromptItem(it, it in favoriteIds, it.isPopular == true)
        },
        previousCategoryPosition = currentState.selectedCategoryPosition,
        isFavoritesMenuItemVisible = favoriteIds.isNotEmpty(),
      )
    }
  }

  // region User Actions
  fun onCategorySelected(position: Int) {
    viewModelScope.launch {
      selectCategory(position)
      // This reads the state after selectCategory's update, so the title belongs to the newly
      // selected tab, and no event is sent when it is null.
      state.value.selectedCategory?.title?.let {
        analyticsAdapter.trackEvent("tab_click", "name" to it)
      }
    }
  }

  fun onFavouriteClicked(prompt: PromptItem) {
    viewModelScope.launch {
      // The event is tracked before the stored favourites change. Re-selecting the current tab
      // afterwards rebuilds the lists so the new favourite flag and the menu item visibility show
      // up.
      if (prompt.isFavorite) {
        analyticsAdapter.trackEvent(
          "prompt_remove_from_fav",
          "prompt_title" to prompt.prompt.title
        )
        removeFromFavoritesUseCase.invoke(prompt.prompt.id)
      } else {
        analyticsAdapter.trackEvent(
          "prompt_add_to_fav",
          "prompt_title" to prompt.prompt.title
        )
        addToFavoritesUseCase.invoke(prompt.prompt.id)
      }

      val selectedCategoryPosition = state.value.categories.indexOfFirst { it.isSelected }
      selectCategory(selectedCategoryPosition)
    }
  }

  fun onPromptClicked(prompt: PromptItem) {
    viewModelScope.launch {
      analyticsAdapter.trackPromptClick(prompt.prompt.title, PromptClickSource.MAIN)
      // A tapped prompt goes through the same subscription gate as typed text, with the query left
      // null.
      processUserAction(prompt.prompt, null)
    }
  }

  fun onSendButtonClicked(inputText: String) {
    viewModelScope.launch {
      analyticsAdapter.trackEvent("text_send")
      processUserAction(null, inputText)
    }
  }

  fun onTooltipTap() {
    updateState { it.copy(isTooltipVisible = false) }
  }

  fun onSavePopularPromptPosition(position: Int) {
    updateState { it.copy(popularItemPosition = position) }
  }

  suspend fun processUserAction(
    prompt: Prompt?,
    query: String?,
  ) {
    // The three-way nullable result decides the route: false opens the chat, true opens the
    // subscription screen with the default IN_APP placement, and null still sends NoAction.
    val needSubscription = checkSubscriptionNeededToChatUseCase.invoke()
    val action = when (needSubscription) {
      false -> MainScreenAction.NavigateToChatAction(prompt, query)
      true -> MainScreenAction.NavigateToSubscriptionAction(prompt = prompt, customQuery = query)
      null -> MainScreenAction.NoAction
    }

    sendAction(action)
  }
  // endregion

  // region View State
  data class MainScreenViewState(
    val categories: List<CategoryItem> = listOf(),
    val popular: List<PromptItem> = listOf(),
    val popularItemPosition: Int = 0,
    val prompts: List<PromptItem> = listOf(),
    val isTooltipVisible: Boolean = false,
    val previousCategoryPosition: Int = 0,
    val isFavoritesMenuItemVisible: Boolean = false,
  ) : ViewState {
    /**
     * These values are computed once when the state is built. With no selected tab the position is
     * -1 and selectedCategory is null.
     */
    val selectedCategoryPosition = categories.indexOfFirst { it.isSelected }
    val selectedCategory = categories.getOrNull(selectedCategoryPosition)

    /**
     * For example, previous 0 and selected 2 gives true. The default state, with previous 0 and
     * selected -1, also reads as changed.
     */
    val categoryChanged = previousCategoryPosition != selectedCategoryPosition
  }
  // endregion

  // region View Actions
  sealed class MainScreenAction : ViewAction {
    object NavigateToSettingsAction : MainScreenAction()
    object NavigateToHistoryAction : MainScreenAction()
    data class NavigateToChatAction(
      val prompt: Prompt? = null,
      val customQuery: String? = null,
    ) : MainScreenAction()

    data class ShowPlatformRateDialogAction(
      val result: PlatformRateDialogResult,
    ) : MainScreenAction()

    /**
     * processUserAction fills only prompt and customQuery, so placement stays IN_APP there.
     */
    data class NavigateToSubscriptionAction(
      val placement: Placement = Placement.IN_APP,
      val prompt: Prompt?,
      val customQuery: String?,
    ) : MainScreenAction()

    object NoAction : MainScreenAction()

    data class RestoreInputAction(val text: String) : MainScreenAction()

    object NavigateToFavoritesAction : MainScreenAction()
    object NavigateBackAction : MainScreenAction()
    object ShowErrorAction : MainScreenAction()
    object OpenBotLanguageAction : MainScreenAction()
  }
  // endregion

  companion object {
    /**
     * This matches the -1 that indexOfFirst returns when no tab is selected, which is how
     * onScreenCreated tells a reload from a fresh start.
     */
    private const val NONE_POSITION = -1
  }
}
