/*
 * Shows the pinned messages in a list and lets the user open one in its chat or unpin them all
 * after a confirmation dialog. initViews sets up the toolbar, the unpin-all button, the list and
 * the insets. After that the view model drives the screen through onState, which refreshes the
 * list and the visibility of the empty view, divider and button, and through onAction, which shows
 * the dialog or navigates. The adapter and spacing decoration attached in setupRecyclerView are
 * detached again in onDestroyView.
 */
package com.cyridex.feature_pinned_messages.presentaion

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.pinned.adapter.BackToChatAction
import app.pinned.adapter.PinnedBindingRunnable
import app.pinned.adapter.PinnedMessagesAdapter
import app.pinned.adapter.PinnedMessagesViewState
import com.cyridex.feature_pinned_messages.R
import com.cyridex.feature_pinned_messages.databinding.FragmentPinnedMessagesBinding
import com.cyridex.lib_base.presentation.BaseFragment
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_open_ai.client.Message
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import decoration.SpacingItemDecoration as ListSpacingDecoration
import unnamed.MainNavDirections
import kotlin.runCatching
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import haptic.HapticHelper

/**
 * The action type is the general BaseViewModel.Action, so onAction receives every action and picks
 * out only the ones this screen handles.
 */
internal class PinnedMessagesFragment :
    BaseFragment<PinnedMessagesViewState, BaseViewModel.Action>(
        R.layout.fragment_pinned_messages,
    ) {
    override val binding: FragmentPinnedMessagesBinding by viewBinding(createMethod = CreateMethod.BIND)
    private val hapticHelper: HapticHelper by inject()
    override val viewModel: PinnedMessagesViewModel by viewModel()

    /**
     * Lazy, so resources are read only on first use while attached; the single cached instance
     * lets removeItemDecoration in onDestroyView remove exactly the decoration that was added.
     */
    private val spacingDecoration by lazy {
        ListSpacingDecoration(
            itemSpacing = resources.getDimensionPixelSize(R.dimen.pinned_messages_item_spacing),
            edgeSpacing = resources.getDimensionPixelSize(R.dimen.pinned_messages_item_spacing),
        )
    }

    override fun initViews() {
        super.initViews()
        setupToolbar()
        setupUnpinAllButton()
        setupRecyclerView()
        setupInsets()
    }

    private fun setupInsets() {
        // Only the bottom system-bar inset becomes padding, keeping the last items clear of the
        // navigation bar; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { view, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = systemInsets.bottom)

            insets
        }
    }

    private fun setupUnpinAllButton() {
        binding.actionButton.setOnClickListener {
            viewModel.onUnpinAllClick()
        }
    }

    private fun setupRecyclerView() {
        // Item clicks go straight to the view model, which decides what to emit.
        binding.messageList.adapter = PinnedMessagesAdapter(
            onItemClick = viewModel::onPinnedItemClick,
        )
        binding.messageList.addItemDecoration(spacingDecoration)
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setupWithNavController(findNavController())
            // Replaces the navigation click that setupWithNavController installed, adding haptic
            // feedback before navigating up.
            setNavigationOnClickListener { view ->
                hapticHelper.performFeedback(view)
                findNavController().navigateUp()
            }
        }
    }

    override fun onDestroyView() {
        // Any exception from touching the binding during teardown is swallowed, so
        // super.onDestroyView still runs.
        runCatching {
            // Dropping the adapter stops the list from holding item views after the fragment's
            // view is gone.
            binding.messageList.adapter = null
            binding.messageList.removeItemDecoration(spacingDecoration)
        }
        super.onDestroyView()
    }

    //region State/Action observers
    override fun onAction(action: BaseViewModel.Action) {
        super.onAction(action)
        // There is no else branch, so any other action is left to the base class alone.
        when (action) {
            is PinnedMessagesViewModel.Action.ShowUnpinAllAlertAction -> showClearDialog()

            is BackToChatAction -> openMessage(action.message)
        }
    }

    override fun onState(state: PinnedMessagesViewState) {
        super.onState(state)
        with(binding) {
            (messageList.adapter as? PinnedMessagesAdapter)?.submitList(state.items, PinnedBindingRunnable(this))

            // The empty view and the list controls use separate flags from the state.
            emptyResultView.isVisible = state.isEmpty

            // Show divider only when there are items
            divider.isVisible = state.hasItems

            // Show "Unpin all" button only when there are items
            actionButton.isVisible = state.hasItems
        }
    }
    //endregion

    fun openMessage(message: Message) {
        // Only the message's chatId is passed, so the destination opens the whole chat rather than
        // the single message.
        val navDirection = MainNavDirections.OpenHistoryChat(message.chatId, "pinned_messages")

        findNavController().navigate(navDirection)
    }

    fun showClearDialog() {
        // Cancel simply closes the dialog, while the confirm button is handled by
        // UnpinAllConfirmListener, which receives this fragment.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.pinned_messages_clear_title)
            .setMessage(R.string.pinned_messages_clear_message)
            .setIcon(R.drawable.ic_pinned_messages_clear)
            .setPositiveButton(R.string.pinned_messages_clear_confirm, UnpinAllConfirmListener(this))
            .setNegativeButton(R.string.pinned_messages_clear_cancel) { dialog, _ ->
                dialog.cancel()
            }
            .create()
            .show()
    }
}
