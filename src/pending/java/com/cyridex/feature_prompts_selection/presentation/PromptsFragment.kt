package com.cyridex.feature_prompts_selection.presentation

import ai.chat.gpt.bot.R
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_prompts_selection.databinding.FragmentPromptsBinding
import com.cyridex.lib_base.presentation.BaseFragment
import mainscreen.PromptSelectedAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import prompts.BannerHost
import prompts.CategoriesAdapter
import prompts.NavigateToPromptAction
import prompts.PromptsAction
import prompts.PromptsAdapter
import prompts.PromptsListCallback
import prompts.PromptsScrollListener
import prompts.PromptsState
import prompts.ScrollToPositionAction
import scrolling.ScrollableToTop
import tracking.PromptsTracker

class PromptsFragment : BaseFragment<PromptsState, PromptsAction>(R.layout.fragment_prompts),
    ScrollableToTop {

    override val viewModel: PromptsViewModel by viewModel()

    private val binding: FragmentPromptsBinding by viewBinding()

    private val tracker: PromptsTracker by inject()

    /**
     * Lazy keeps one listener instance, so the listener removed in onDestroyView is the same one
     * added in initLists.
     */
    private val promptScrollListener: PromptsScrollListener by lazy { PromptsScrollListener(this) }

    override fun scrollToTop() {
        binding.rvPrompt.smoothScrollToPosition(0)
    }

    override fun initLists() {
        binding.rvCategories.adapter = CategoriesAdapter(viewModel::onCategorySelected, tracker)
        binding.rvPrompt.apply {
            // Two vertical columns with staggered heights; scrollToTop uses position 0, which is
            // always the first item.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = PromptsAdapter(
                tracker,
                ::openBanner,
                viewModel::onPromptClicked,
                viewModel::onFavoriteClicked,
            )
            addOnScrollListener(promptScrollListener)
        }
    }


    // The main screen hosts this fragment two levels up.
    private fun openBanner() {
        (parentFragment?.parentFragment as? BannerHost)?.let { (it as MainScreenFragment).openBanner() }
    }

    override fun handleAction(action: PromptsAction) {
        // Actions of any other type are ignored.
        when (action) {
            is ScrollToPositionAction -> {
                val scroller = PromptsSmoothScroller(
                    action,
                    this,
                    requireContext()
                ).apply { targetPosition = action.position }
                // The scroller drives the categories list, not the prompt grid, bringing the
                // category that matches action.position into view.
                binding.rvCategories.layoutManager?.startSmoothScroll(scroller)
            }
            is NavigateToPromptAction -> {
                (parentFragment?.parentFragment as? BannerHost)
                    ?.let { it as MainScreenFragment }
                    ?.viewModel
                    ?.postAction(PromptSelectedAction(action.prompt, true))
            }
        }
    }

    override fun renderState(state: PromptsState) {
        (binding.rvPrompt.adapter as? PromptsAdapter)?.submitList(state.prompts) { binding.rvPrompt.requestLayout() }
        (binding.rvCategories.adapter as? CategoriesAdapter)?.submitList(
            state.categories,
            PromptsListCallback(
                binding.rvCategories,
                binding.rvCategories.adapter?.itemCount ?: 0,
                state,
                this,
                0
            )
        )
    }

    override fun onDestroyView() {
        // Adapters are cleared before super.onDestroyView() so that both lists drop their adapters
        // and the scroll listener while the binding is still reachable, and no callback outlives
        // the view.
        binding.rvCategories.adapter = null
        binding.rvPrompt.removeOnScrollListener(promptScrollListener)
        binding.rvPrompt.adapter = null
        super.onDestroyView()
    }
}
