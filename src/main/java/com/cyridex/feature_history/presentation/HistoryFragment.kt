/*
 * Runs the history screen: a list of chats filled from HistoryViewModel state, plus buttons whose
 * clicks go to the view model. Actions from the view model become parent listener calls,
 * navigation or a delete dialog. For the item menu and rename flows, a fragment result listener is
 * registered before navigating, so the opened screen's result comes back to the view model. The
 * view model is told about each onStart, and the adapter and divider are released in
 * onDestroyView.
 */
package com.cyridex.feature_history.presentation

import android.app.AlertDialog
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import app.history.Choice
import app.history.HistoryAction
import app.history.HistoryAdapter
import app.history.HistoryViewModel
import app.history.HistoryViewState
import app.history.NavigateToChatAction
import app.history.OpenFreeMessagesTutorialAction
import app.history.OpenRenameChatAction
import app.history.ShowDeleteDialogAction
import app.history.ShowItemMenuAction
import app.history.ShowRenameDialogAction
import app.render.support.RenderUtils
import com.cyridex.feature_free_messages.presentation.view.FreeMessagesView
import com.cyridex.feature_history.R
import com.cyridex.feature_history.databinding.FragmentHistoryBinding
import com.cyridex.lib_base.presentation.BaseFragment
import haptic.HapticHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import scrolling.ScrollToTop
import unnamed.MainScreenListener

class HistoryFragment :
    BaseFragment<HistoryViewState, HistoryAction>(R.layout.fragment_history),
    ScrollToTop {

    /**
     * The binding is created again from requireView() on each access, so it is only valid between
     * view creation and destruction.
     */
    override val binding: FragmentHistoryBinding get() = FragmentHistoryBinding.bind(requireView())

    override val viewModel: HistoryViewModel by viewModel()

    private val hapticHelper: HapticHelper by inject()

    /**
     * The decoration is lazy so that initViews adds the same instance that onDestroyView later
     * removes.
     */
    private val itemDecorationLazy = lazy { DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL) }

    override fun scrollToTop() {
        binding.historyRecyclerView.scrollToPosition(0)
    }

    override fun initViews() {
        // The root is padded by the status bar height, and the insets are returned unconsumed so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }

        binding.historyRecyclerView.run {
            // Item and menu clicks go straight to view model methods through method references.
            adapter = HistoryAdapter(
                viewModel::onItemClick,
                viewModel::onMenuClick,
                hapticHelper,
            )
            addItemDecoration(itemDecorationLazy.value)
        }

        binding.run {
            firstButton.setOnClickListener {
                viewModel.onDismissEmptyResultView()
            }
            secondButton.setOnClickListener {
                viewModel.onClearFiltersClick()
            }
            freeMessagesView.setOnClickListener {
                viewModel.onFreeMessagesClick()
            }
            // The first commit's click handler for this button (ViewClickListener's case 1, which
            // waits with its other cases' screens), written in place.
            newChatButton.setOnClickListener {
                viewModel.onNewChatClick()
            }
            // The divider is half a dp tall, converted to pixels.
            topAppBarDivider.updateLayoutParams {
                height = RenderUtils.halfDpInPx
            }
        }
    }

    override fun onAction(action: HistoryAction) {
        super.onAction(action)

        when (action) {
            is NavigateToChatAction -> {
                // A non-null chatId opens that chat, and a null one starts a new chat. With no
                // parent listener, neither call runs.
                action.chatId?.let { chatId ->
                    parentListener?.openChat(chatId, action.source, action.isAssistant)
                } ?: parentListener?.openNewChat(action.source)
            }

            is ShowItemMenuAction -> {
                // The id is captured because the listener fires later, after the menu returns. The
                // choice must apply to the chat whose menu was opened.
                val chatId = action.chatId
                // A FragmentManager keeps one listener per request key, so each menu opening
                // replaces the previous listener. A result that is not a Choice is ignored.
                setFragmentResultListener("ITEM_MENU_REQUEST_KEY") { _, bundle ->
                    (bundle.get("ITEM_MENU_REQUEST_KEY") as? Choice)
                        ?.let { viewModel.onChoiceSelected(chatId, it) }
                }

                findNavController().navigate(ActionOnlyNavDirections(2131362465))
            }

            is ShowDeleteDialogAction -> {
                val chatId = action.chatId
                // The dialog cannot be cancelled, so only its buttons close it. Only the positive
                // button deletes the captured chat.
                AlertDialog.Builder(requireContext())
                    .setTitle(requireContext().getString(R.string.history_delete_title))
                    .setMessage(R.string.history_delete_message)
                    .setIcon(2131231557)
                    .setCancelable(false)
                    .setPositiveButton(R.string.history_delete_confirm) { _, _ ->
                        viewModel.onDeleteConfirmed(chatId)
                    }
                    .setNegativeButton(R.string.history_delete_cancel, null)
                    .show()
            }

            is ShowRenameDialogAction -> {
                // The result bundle is not read: any result on this key counts as a completed
                // rename.
                setFragmentResultListener("RENAME_CHAT_REQUEST_KEY") { _, _ ->
                    viewModel.onChatRenamed()
                }

                findNavController().navigate(OpenRenameChatAction(action.chatId))
            }

            is OpenFreeMessagesTutorialAction -> findNavController().navigate(R.id.freeMessagesTutorialBottomSheet)
        }
    }

    override fun onState(state: HistoryViewState) {
        super.onState(state)

        binding.historyRecyclerView.run {
            (adapter as HistoryAdapter).submitList(state.items) { invalidateItemDecorations() }
        }

        binding.emptyResultView.visibility =
            if (state.emptyResultVisible) View.VISIBLE else View.GONE

        binding.freeMessagesView.run {
            visibility =
                if (state.isFreeMessagesBadgeVisible) View.VISIBLE else View.GONE
            // isInfinity is passed as locked, so an unlimited count is shown without the number
            // animation.
            FreeMessagesView.animateCounter(
                this,
                state.numberFreeMessages.remaining,
                state.numberFreeMessages.isInfinity
            )
        }
    }

    /**
     * The listener is looked up two fragment levels up. It is null when that fragment does not
     * implement MainScreenListener.
     */
    val parentListener: MainScreenListener?
        get() = parentFragment?.parentFragment as? MainScreenListener

    override fun onDestroyView() {
        // The binding throws if the view is already gone, and runCatching swallows that so
        // super.onDestroyView() still runs.
        runCatching {
            binding.historyRecyclerView.run {
                adapter = null
                removeItemDecoration(itemDecorationLazy.value)
            }
        }

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The view model is notified each time the fragment starts, not only on first creation.
        viewModel.onStart()
    }

}
