/*
 * Shows a two-column grid of prompts and a list of categories, both filled from the view model's
 * state. initViews sets up the adapters, which send category, prompt and favorite taps to the view
 * model. onState pushes each new state into both adapters. onAction either smooth-scrolls the
 * categories list or opens a prompt through a router found two fragments up. onDestroyView removes
 * the adapters and the scroll listener again.
 */
package com.cyridex.feature_prompts_selection.presentation

import ai.chat.gpt.bot.R
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.prompts.list.CategoryAdapter as CategoriesAdapter
import app.prompts.list.NavigateToChatAction as NavigateToPromptAction
import app.prompts.list.PromptsAdapter
import app.prompts.list.PromptsViewState as PromptsState
import app.ralvilia.CategoryDividerScrollListener as PromptsScrollListener
import app.ralvilia.PromptCategoriesViewModel as PromptsViewModel
import app.ralvilia.PromptsScrollRunnable as PromptsListCallback
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_dashboard.presentation.DashboardRouter
import com.cyridex.feature_prompts_selection.databinding.FragmentPromptsBinding
import com.cyridex.lib_base.presentation.BaseFragment
import com.cyridex.lib_base.presentation.BaseViewModel.Action as PromptsAction
import haptic.HapticHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import prompts.ScrollToPositionAction
import kotlin.reflect.KProperty
import scrolling.ScrollToTop as ScrollableToTop

class PromptsFragment : BaseFragment<PromptsState, PromptsAction>(R.layout.fragment_prompts),
    ScrollableToTop {

    override val viewModel: PromptsViewModel by viewModel()

    /**
     * BIND binds to the view already inflated from R.layout.fragment_prompts, which is passed to
     * BaseFragment.
     */
    override val binding: FragmentPromptsBinding by viewBinding(createMethod = CreateMethod.BIND)

    private val tracker: HapticHelper by inject()

    /**
     * Lazy keeps one listener instance, so the listener removed in onDestroyView is the same one
     * added in initViews.
     */
    private val promptScrollListener: PromptsScrollListener by lazy { PromptsScrollListener(this) }

    /**
     * Scrolls the prompts grid, not the categories list, back to its first item.
     */
    override fun scrollToTop() {
        binding.promptsList.smoothScrollToPosition(0)
    }

    override fun initViews() {
        binding.categoriesList.adapter = CategoriesAdapter(viewModel::onCategorySelected, tracker)
        binding.promptsList.apply {
            // Two columns laid out vertically, so items flow down in two staggered columns.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = PromptsAdapter(
                tracker,
                ::openBanner,
                viewModel::onPromptClicked,
                viewModel::onFavoriteClicked,
            )
            // First access to promptScrollListener creates the lazy listener here.
            addOnScrollListener(promptScrollListener)
        }
    }


    // The main screen hosts this fragment two levels up.
    private val router: DashboardRouter?
        get() = parentFragment?.parentFragment as? DashboardRouter

    /**
     * Does nothing when the fragment is not nested two levels under a DashboardRouter.
     */
    private fun openBanner() {
        router?.openSubscription()
    }

    /**
     * The when has no else branch, so any other action is ignored.
     */
    override fun onAction(action: PromptsAction) {
        when (action) {
            is ScrollToPositionAction -> {
                // The scroller's target comes from action.position; if the categories list has no
                // layout manager, the scroll is skipped.
                val scroller = PromptsSmoothScroller(
                    action,
                    this,
                    requireContext()
                ).apply { targetPosition = action.position }
                binding.categoriesList.layoutManager?.startSmoothScroll(scroller)
            }
            is NavigateToPromptAction -> router?.openPrompt(action.prompt)
        }
    }

    /**
     * The safe casts make each submit a no-op when an adapter is null, as it is after
     * onDestroyView.
     */
    override fun onState(state: PromptsState) {
        (binding.promptsList.adapter as? PromptsAdapter)?.submitList(state.items) {
            // The check runs in the commit callback, so the jump to the top happens only after the
            // new items are applied.
            if (state.scrollTop.value) binding.promptsList.scrollToPosition(0)
        }
        (binding.categoriesList.adapter as? CategoriesAdapter)?.submitList(
            state.categories,
            PromptsListCallback(
                binding.categoriesList,
                binding.categoriesList.adapter?.itemCount ?: 0,
                state,
                this,
                0
            )
        )
    }

    /**
     * Detaching runs before super, while the binding can still be read, and removes the same lazy
     * listener that initViews added.
     */
    override fun onDestroyView() {
        binding.categoriesList.adapter = null
        binding.promptsList.removeOnScrollListener(promptScrollListener)
        binding.promptsList.adapter = null
        super.onDestroyView()
    }

    companion object {
        /** The fragment's delegated properties, which the strip's commit callback reads. */
        @JvmField
        val propertyDelegates: Array<KProperty<*>> = arrayOf(PromptsFragment::viewModel, PromptsFragment::binding, PromptsFragment::tracker)
    }
}
