/*
 * Shows a prompt picker made of a category list and a two-column staggered grid of prompts, both
 * driven by AssistantSelectionViewModel. Taps and clicks are forwarded to view model methods. The
 * view model answers in two ways: with state in onState, which resubmits both lists and updates
 * the free-messages view, and with one-off actions in onAction, which scroll the category list or
 * pass navigation to a host two fragment levels up. Views are wired in initViews and unwired in
 * onDestroyView. Each onStart tells the view model the screen was entered.
 */
package com.cyridex.feature_assistant_selection.presentation

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import assistantselection.AssistantCategoriesAdapter
import assistantselection.AssistantPromptsAdapter
import assistantselection.AssistantScrollListener
import assistantselection.AssistantSelectionHost
import assistantselection.AssistantSelectionViewModel
import app.chat.AssistantSelectionViewState
import app.chat.NavigateToChatAction
import app.chat.NavigationAction
import assistantselection.OpenSubscriptionAction
import assistantselection.ScrollToCategoryAction
import base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_assistant_selection.R
import com.cyridex.feature_assistant_selection.databinding.FragmentAssistantSelectionBinding
import events.EventHolder
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import scroll.ScrollToTopCallback
import app.render.support.RenderUtils

class AssistantSelectionFragment :
    BaseFragment<AssistantSelectionViewModel, AssistantSelectionViewState, NavigationAction>(
        layoutResId = R.layout.fragment_assistant_selection,
    ),
    ScrollToTopCallback {

    private val binding by viewBinding(FragmentAssistantSelectionBinding::class.java)

    override val viewModel: AssistantSelectionViewModel by viewModel()

    /**
     * Resolved from Koin on first use and shared by both adapters, so they hold the same
     * EventHolder instance.
     */
    private val eventHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<EventHolder>()
    }

    private val scrollListener by lazy {
        AssistantScrollListener(this)
    }

    /**
     * Set only by a category tap and cleared in the prompt list's commit callback, so favorite
     * toggles and other state updates leave the grid's scroll position alone.
     */
    private var scrollPromptsToTop = false

    override fun scrollToTop() {
        binding.primaryRecyclerView.scrollToPosition(0)
    }

    override fun initViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { view, insets ->
            // Keep the content below the status bar
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }

        binding.secondaryRecyclerView.adapter = AssistantCategoriesAdapter(
            onItemClick = {
                scrollPromptsToTop = true
                viewModel.onCategorySelected(it)
            },
            eventHolder = eventHolder,
        )

        binding.primaryRecyclerView.run {
            layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL,
            )
            adapter = AssistantPromptsAdapter(
                onItemClick = viewModel::onPromptClicked,
                onFavoriteClick = viewModel::onFavoriteClicked,
                eventHolder = eventHolder,
            )
            // With no item animator, resubmitted prompt lists swap in without change animations.
            itemAnimator = null
            addOnScrollListener(scrollListener)
        }

        with(binding) {
            actionButton.setOnClickListener {
                viewModel.onActionButtonClicked()
            }

            freeMessagesView.setOnClickListener {
                viewModel.onFreeMessagesClicked()
            }

            topDivider.updateLayoutParams<ViewGroup.LayoutParams> {
                height = RenderUtils.halfDpInPx
            }
        }
    }

    override fun onAction(action: NavigationAction) {
        when (action) {
            is NavigateToChatAction -> {
                parentCallbacks?.openChat(action.prompt, action.source)
            }

            is ScrollToCategoryAction -> {
                binding.secondaryRecyclerView.smoothScrollToPosition(action.position)
            }

            is OpenSubscriptionAction -> {
                // Pass navigation to main screen
                parentCallbacks?.openSubscription(action.source)
            }
        }
    }

    override fun onState(state: AssistantSelectionViewState) {
        binding.run {
            primaryRecyclerView.run {
                (adapter as? AssistantPromptsAdapter)?.submitList(state.selectedCategoryPrompts) {
                    if (scrollPromptsToTop) {
                        scrollPromptsToTop = false
                        primaryRecyclerView.smoothScrollToPosition(0)
                    }
                }
            }

            secondaryRecyclerView.run {
                // Captured before submitting so it can be compared once the new list is committed.
                // For example, going from 3 to 5 categories scrolls the list to position 0, while
                // the same or a smaller count leaves the scroll position as it is.
                val previousSize = adapter?.itemCount ?: 0
                (adapter as? AssistantCategoriesAdapter)?.submitList(state.categories) {
                    secondaryRecyclerView.run {
                        val currentSize = adapter?.itemCount ?: 0
                        if (previousSize < currentSize) {
                            smoothScrollToPosition(0)
                        }
                    }
                }
            }

            with(freeMessagesView) {
                visibility = if (state.isFreeMessagesBadgeVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // The counter is redrawn with the count and total from every state, even when the
                // view is GONE.
                state.numberFreeMessages.let {
                    animateCounter(it.count, it.total)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Any failure while detaching is swallowed, so super.onDestroyView is always reached.
        runCatching {
            binding.secondaryRecyclerView.adapter = null

            binding.primaryRecyclerView.run {
                // The listener lives as long as the fragment through its lazy property and is
                // added again to the next view in initViews, so it is removed from the view being
                // destroyed.
                removeOnScrollListener(scrollListener)
                adapter = null
            }
        }

        super.onDestroyView()
    }

    /**
     * The host is the grandparent fragment. If there is none, or it is not an
     * AssistantSelectionHost, this is null and chat or subscription actions do nothing.
     */
    private val parentCallbacks: AssistantSelectionHost?
        get() = parentFragment?.parentFragment?.run {
            if (this is AssistantSelectionHost) this else null
        }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, not just the first, so each time the screen returns to the
        // foreground the view model is notified.
        viewModel.onEnter()
    }
}
