/*
 * Builds the main prompts screen: a horizontal category strip, a vertical list made of four
 * concatenated adapters, an input bar and a tooltip, all wired to view model callbacks. setupViews
 * installs the adapters and listeners, and renderState pushes each view state into those same
 * adapters by casting them back, so it depends on setupViews having run first. handleAction turns
 * one-shot actions into navigation, error messages, input changes or the rate dialog.
 * onDestroyView detaches both adapters once the view is torn down.
 */
package com.cyridex.feature_main_screen.presentation

import ai.chat.gpt.bot.R
import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_main_screen.databinding.FragmentPromptsBinding
import com.cyridex.feature_rate_dialog.presentation.RateDialogLauncher
import com.cyridex.lib_base.presentation.BaseFragment
import extensions.cancelFragmentResultListener
import extensions.navigateSafe
import extensions.setFragmentResultListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.CategoriesAdapter
import ui.CategoriesItemDecoration
import ui.ChatDirections
import ui.InputLayoutChangeListener
import ui.LabelItemDecoration
import ui.PopularItemDecoration
import ui.PopularLabelAdapter
import ui.PopularPromptsAdapter
import ui.PromptsLabelAdapter
import ui.PromptsListAdapter
import ui.SubscriptionDirections

class PromptsFragment :
    BaseFragment<PromptsViewModel.MainScreenViewState, PromptsViewModel.MainScreenAction>(R.layout.fragment_prompts) {

    override val viewModel: PromptsViewModel by viewModel()

    private val binding by viewBinding<FragmentPromptsBinding>()

    private val rateDialog: RateDialogLauncher by inject()

    /**
     * Adapters are cleared before super runs, while the binding still points at the live recycler
     * views.
     */
    override fun onDestroyView() {
        binding.categoriesRecyclerView.adapter = null
        binding.promptsRecyclerView.adapter = null

        super.onDestroyView()
    }

    override fun setupViews() {
        // Pads the container's top by the status-bar height so content starts below it; the insets
        // are returned unchanged so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentContainer) { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }

        // The two known items hand off to the view model; any other id does nothing, yet true is
        // still returned so every click counts as handled.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.favorites -> viewModel.onToolbarFavoritesClicked()

                R.id.settings -> viewModel.onToolbarSettingsClicked()
            }

            return@setOnMenuItemClickListener true
        }

        with(binding.categoriesRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            // Category taps go straight to onCategorySelected; the adapter's data arrives later
            // through renderState.
            val adapter = CategoriesAdapter(viewModel::onCategorySelected)
            this.adapter = adapter

            addItemDecoration(CategoriesItemDecoration())
        }

        with(binding.promptsRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            val popularAdapter = PopularLabelAdapter(
                getString(R.string.main_screen_popular_label),
            )

            // The starting position is read once from the current state value, and later position
            // changes are reported back through onSavePopularPromptPosition.
            val pagerAdapter = PopularPromptsAdapter(
                requireContext(),
                viewModel.state.value.popularItemPosition,
                viewModel::onPromptClicked,
                viewModel::onFavouriteClicked,
                viewModel::onSavePopularPromptPosition,
            )

            val promptsAdapter = PromptsLabelAdapter(
                getString(R.string.main_screen_prompts_label),
            )

            val listItemsAdapter = PromptsListAdapter(
                viewModel::onPromptClicked,
                viewModel::onFavouriteClicked,
            )

            // Adapter order fixes row order: popular label, popular pager, prompts label, then one
            // row per prompt.
            adapter = ConcatAdapter(
                popularAdapter,
                pagerAdapter,
                promptsAdapter,
                listItemsAdapter,
            )

            addItemDecoration(LabelItemDecoration(0))
            addItemDecoration(PopularItemDecoration())
            addItemDecoration(LabelItemDecoration(1))
        }

        with(binding.input) {
            addOnLayoutChangeListener(
                InputLayoutChangeListener(this@PromptsFragment),
            )

            setOnSendClicked(
                viewModel::onSendButtonClicked,
            )

            setOnGlobeClicked(
                viewModel::onGlobeClicked,
            )
        }

        with(binding.tooltip) {
            setOnTap(viewModel::onTooltipTap)
        }
    }

    override fun handleAction(action: PromptsViewModel.MainScreenAction) {
        when (action) {
            is PromptsViewModel.MainScreenAction.ShowErrorAction -> {
                showError(R.string.common_error)
            }

            is PromptsViewModel.MainScreenAction.NavigateToChatAction -> {
                // After chat navigation the input's hint and text are cleared.
                findNavController().navigateSafe(
                    ChatDirections(
                        action.prompt,
                        action.customQuery,
                    ),
                )

                binding.input.setHint(null)
                binding.input.setText(null)
            }

            is PromptsViewModel.MainScreenAction.NavigateToSettingsAction -> {
                findNavController().navigateSafe(ActionOnlyNavDirections(R.id.navigateToSettings))
            }

            is PromptsViewModel.MainScreenAction.NavigateToFavoritesAction -> {
                findNavController().navigateSafe(ActionOnlyNavDirections(R.id.navigateToFavorites))
            }

            is PromptsViewModel.MainScreenAction.NavigateToHistoryAction -> {
                findNavController().navigateSafe(ActionOnlyNavDirections(R.id.navigateToSearch))
            }

            is PromptsViewModel.MainScreenAction.OpenBotLanguageAction -> {
                findNavController().navigateSafe(ActionOnlyNavDirections(R.id.openBotLanguageFeature))
            }

            is PromptsViewModel.MainScreenAction.RestoreInputAction -> {
                // Replaces whatever the input currently holds with action.text.
                binding.input.setText(action.text)
            }

            is PromptsViewModel.MainScreenAction.NavigateToSubscriptionAction -> {
                // Copied into locals so the result listener below can still use them when the
                // subscription screen reports back.
                val placement = action.placement
                val prompt = action.prompt
                val query = action.customQuery

                // Registered before navigating so the result is not missed. A value equal to
                // RESULT_OK calls onPurchased with the prompt and query; anything else calls
                // onPurchaseCancelled only when the query is non-null, so a null query cancels
                // silently. The listener is then removed, so each subscription visit handles at
                // most one result.
                setFragmentResultListener { key, result ->
                    when (result.get(key) == Activity.RESULT_OK) {
                        true -> {
                            viewModel.onPurchased(
                                prompt = prompt,
                                customQuery = query,
                            )
                        }

                        false -> {
                            query?.let { viewModel.onPurchaseCancelled(it) }
                        }
                    }

                    cancelFragmentResultListener()
                }

                findNavController().navigateSafe(
                    SubscriptionDirections(
                        placement,
                    ),
                )
            }

            is PromptsViewModel.MainScreenAction.ShowPlatformRateDialogAction -> {
                // Hands action.result to the injected launcher.
                rateDialog.show(
                    action.result,
                    T(),
                )
            }
        }
    }

    override fun renderState(state: PromptsViewModel.MainScreenViewState) {
        // Both casts assume the adapters installed in setupViews; any other adapter type would
        // throw ClassCastException.
        val categoriesAdapter = binding.categoriesRecyclerView.adapter as CategoriesAdapter
        categoriesAdapter.submitList(state.categories)

        val concatAdapter = binding.promptsRecyclerView.adapter as ConcatAdapter
        // Each child adapter is matched by type, so the order here does not matter. A section's
        // label is shown only when its list is non-empty; for example, an empty popular list hides
        // the popular heading.
        concatAdapter
            .adapters
            .forEach {
                when (it) {
                    is PopularLabelAdapter -> {
                        it.setVisible(state.popular.isNotEmpty())
                    }

                    is PopularPromptsAdapter -> {
                        // The pager receives its items by plain assignment, not a list diff.
                        it.items = state.popular
                    }

                    is PromptsLabelAdapter -> {
                        it.setVisible(state.prompts.isNotEmpty())
                    }

                    is PromptsListAdapter -> {
                        // The callback runs after the diff is applied, so the decorations are
                        // re-measured against the updated rows.
                        it.submitList(state.prompts) {
                            binding.promptsRecyclerView.invalidateItemDecorations()
                        }
                    }
                }
            }

        binding.tooltip.isVisible = state.isTooltipVisible

        // Assumes the toolbar menu contains the favorites item; findItem returns null otherwise.
        binding.toolbar.menu.findItem(R.id.favorites).isVisible = state.isFavoritesMenuItemVisible
    }
}
