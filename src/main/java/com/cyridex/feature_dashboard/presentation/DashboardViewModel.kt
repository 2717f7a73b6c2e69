/*
 * Drives the dashboard screen: on load it first decides whether the premium banner is shown, then
 * builds the list of rows from loaded prompts, premium features and feature entries, and publishes
 * each result through reduceState. A config flag chooses between two layouts, while the history
 * header and category rows appear in both. Click handlers log an analytics event through
 * analyticsAdapter and then emit a DashboardAction for the view to carry out. Prompt clicks share
 * openPrompt, which sends the photo-summary prompt to its own flow instead of chat.
 */
package com.cyridex.feature_dashboard.presentation

import app.dashboard.ActionPromptItem
import app.dashboard.CategoryHeaderItem
import app.dashboard.DashboardFeatureHeaderItem
import app.dashboard.DashboardHeaderItem
import app.dashboard.FeatureList
import app.dashboard.ListItem
import app.dashboard.PremiumBannerItem
import app.dashboard.PremiumList
import app.dashboard.SuggestionList
import app.dashboard.SuggestionListItem
import com.cyridex.feature_dashboard.analytics.AnalyticsAdapter
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_dashboard.analytics.FeatureSource
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_prompts.model.CustomAction
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_router.features.ControllableFeature
import com.cyridex.feature_dashboard.config.ConfigAdapter
import com.cyridex.lib_prompts.model.PromptsTree
import featureswitch.FeatureSwitcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import observable.ObservableValue
import premiumbanner.CheckPremiumBannerRequiredUseCase
import prompts.LoadActionPromptsUseCase
import resources.R
import com.cyridex.feature_dashboard.presentation.SuggestionListItemType as Type

class DashboardViewModel(
    private val analyticsAdapter: AnalyticsAdapter,
    private val configAdapter: ConfigAdapter,
    private val loadActionPromptsUseCase: LoadActionPromptsUseCase,
    private val checkPremiumBannerRequiredUseCase: CheckPremiumBannerRequiredUseCase,
    private val allFeaturesProvider: AllFeaturesProvider,
    private val dispatcherIo: CoroutineDispatcher,
    private val featureSwitcher: FeatureSwitcher,
) : BaseViewModel<DashboardViewModel.DashboardViewState, DashboardViewModel.DashboardAction>() {

    override val initialState: DashboardViewState = DashboardViewState()

    override fun onLoad() {
        super.onLoad()
        // Both steps run in order inside one coroutine on the injected dispatcher, so the banner
        // state is set before the rows are loaded and published.
        viewModelScope.launch(dispatcherIo) {
            checkBanner()
            loadPrompts()
        }
    }

    fun openPrompt(prompt: Prompt) {
        // Only the prompt whose id matches the photo-summary action leaves the chat route; every
        // other prompt opens a chat.
        if (prompt.id == CustomAction.MAKE_SUMMARY_BY_PHOTO.promptId) {
            sendAction(DashboardAction.GetSummaryByPhotoAction(prompt))
        } else {
            sendAction(DashboardAction.NavigateToPromptChatAction(prompt))
        }
    }

    private suspend fun checkBanner() {
        val showBanner = checkPremiumBannerRequiredUseCase()
        // scrollTop is true only when the banner changes from hidden to shown. For example, old
        // false and new true gives true, while old true and new true gives false, so a repeated
        // check does not scroll again.
        reduceState { oldState ->
            oldState.copy(
                premiumBannerVisible = showBanner,
                scrollTop = ObservableValue(showBanner && oldState.premiumBannerVisible.not()),
            )
        }
    }

    private suspend fun loadPrompts() {
        // With the flag set, the list holds features, custom-action prompts, history and
        // categories. Without it, the list holds premium items, discover suggestions, history and
        // categories.
        val isNewDesign = configAdapter.isNewDesign()
        val actionPrompts = loadActionPromptsUseCase()
        // Every section is built; the design flag only decides which ones are shown
        val items = listOf(
            buildPremiumItems().takeUnless { isNewDesign }.orEmpty(),
            actionPrompts.discoverActions.toSuggestedListItems().takeUnless { isNewDesign }.orEmpty(),
            getFeatures().takeIf { isNewDesign }.orEmpty(),
            buildPromptItems(actionPrompts.customActions?.prompts.orEmpty()).takeIf { isNewDesign }.orEmpty(),
            listOf(DashboardHeaderItem(textRes = R.string.history_title)),
            actionPrompts.categoriesTree.toListItems(),
        ).flatten()
        // This replaces the whole row list at once, so the view never sees a partly built list.
        reduceState { it.copy(items = items) }
    }

    /**
     * Section title, with its "see all" button, followed by a single row holding every feature
     * from allFeaturesProvider.
     */
    private suspend fun getFeatures(): List<ListItem> {
        val featureItems = allFeaturesProvider.getAllFeatures()
        return listOf(
            DashboardFeatureHeaderItem(textRes = R.string.features_title),
            FeatureList(features = featureItems),
        )
    }

    private fun buildPremiumItems(): List<ListItem> {
        // Features turned off in featureSwitcher are dropped. If none remain, ifEmpty returns from
        // the whole function, so no premium header is shown without tiles under it.
        val featureListItems = PremiumListItem.items()
            .filter { featureSwitcher.isEnabled(it.controllableFeature) }
            .ifEmpty { return listOf() }
            .map { PremiumFeatureItem(it, configAdapter.isPremiumLabelShown()).premiumListItem }

        return listOf(
            DashboardHeaderItem(textRes = R.string.premium_title),
            PremiumList(premiumItems = ArrayList(featureListItems)),
        )
    }

    private fun buildPromptItems(prompts: List<Prompt>): List<ListItem> {
        val promptListItems = prompts.map {
            ActionPromptItem(it)
        }

        // The header is always emitted, so an empty prompt list still yields the prompts header
        // with no rows below it.
        return listOf(
            DashboardHeaderItem(textRes = R.string.prompts_title),
            *promptListItems.toTypedArray(),
        )
    }

    fun trackScreenShown() = analyticsAdapter.trackScreenShown()

    fun onPremiumItemClicked(item: PremiumListItem) {
        analyticsAdapter.trackPremiumClicked(item.analyticsName)
        sendAction(DashboardAction.OpenPremiumFeatureAction(item.controllableFeature))
    }

    fun onRecentItemClicked(item: ActionPromptItem) {
        // Recent items skip openPrompt and always go to chat, even for the photo-summary prompt.
        analyticsAdapter.trackRecentClicked(item.prompt.analyticsName)
        sendAction(DashboardAction.NavigateToPromptChatAction(item.prompt))
    }

    fun onSuggestionClicked(item: SuggestionListItem) {
        analyticsAdapter.trackSuggestionClicked(item.prompt.analyticsName)
        // A suggestion click records two events, clicked and opened, while onSuggestedItemClicked
        // records only one.
        analyticsAdapter.trackSuggestionOpened(item.prompt.analyticsName)
        openPrompt(item.prompt)
    }

    fun onFeatureClicked(item: FeatureListItem) {
        // The event is tracked for every feature before the branch, with MAIN_SCREEN as its
        // source.
        analyticsAdapter.trackFeatureClicked(FeatureSource.MAIN_SCREEN, item.analyticsName)

        when (item) {
            is FeatureListItem.PremiumFeatureWrapper -> {
                sendAction(DashboardAction.OpenPremiumFeatureAction(item.premiumFeatureItem.controllableFeature))
            }

            is FeatureListItem.PromptWrapper -> {
                // Prompt-backed features go through openPrompt, so the photo-summary prompt still
                // goes to its own flow.
                openPrompt(item.prompt)
            }
        }
    }

    fun onShowAllFeaturesClicked() {
        sendAction(DashboardAction.ShowAllFeaturesAction)
    }

    fun onSuggestedItemClicked(item: SuggestionListItem) {
        analyticsAdapter.trackSuggestedClicked(item.prompt.analyticsName)
        openPrompt(item.prompt)
    }

    fun onRecognizeTextClicked() {
        analyticsAdapter.trackRecognizeTextClicked()
        sendAction(DashboardAction.RecognizeTextAction)
    }

    data class DashboardViewState(
        private val items: List<ListItem> = emptyList(),
        val premiumBannerVisible: Boolean = false,
        val voiceInput: String? = null,
        val scrollTop: ObservableValue<Boolean> = ObservableValue(false),
    ) : BaseViewModel.ViewState {
        /**
         * displayItems is computed when the state is built, so each copy made in reduceState
         * recomputes it. The view reads this instead of the private items, and when the banner is
         * visible it comes first, above every other row.
         */
        val displayItems: List<ListItem> = if (premiumBannerVisible) {
            listOf(PremiumBannerItem()) + items
        } else {
            items
        }
    }

    /**
     * Each subclass is a one-off command for the view, separate from the state, which holds what
     * stays on screen.
     */
    sealed class DashboardAction : BaseViewModel.Action {
        data class NavigateToPromptChatAction(
            val prompt: Prompt,
        ) : DashboardAction()

        data class NavigateToQueryChatAction(
            val query: String,
        ) : DashboardAction()

        data class OpenPremiumFeatureAction(
            val controllableFeature: ControllableFeature,
        ) : DashboardAction()

        data object RecognizeTextAction : DashboardAction()

        /**
         * Carries the prompt that matched the photo-summary id in openPrompt.
         */
        data class GetSummaryByPhotoAction(
            val covering: Prompt,
        ) : DashboardAction()

        data object ShowAllFeaturesAction : DashboardAction()

        // The fragment's routes of the first commit that this view model sends none of.
        data class OpenSuggestion(val item: Prompt) : DashboardAction()

        data object OpenPromptList : DashboardAction()

        data object OpenPromptOfTheDaySeeAll : DashboardAction()

        data class OpenPromptOfTheDay(val item: Prompt) : DashboardAction()

        data object GoBack : DashboardAction()
    }
}

/** The prompts to discover, two to a column, each a suggestion tile. */
private fun List<Prompt>.toSuggestedListItems(): List<ListItem> =
    if (isEmpty()) emptyList() else listOf(SuggestionList(suggestions = ArrayList(map { SuggestionListItem(it, Type.NORMAL) })))

/** Each category under its own header, then its prompts as rows. */
private fun PromptsTree.toListItems(): List<ListItem> = categories.flatMapIndexed { index, category ->
    listOf(CategoryHeaderItem(category.name, isFirst = index == 0)) + category.prompts.map { ActionPromptItem(it) }
}
