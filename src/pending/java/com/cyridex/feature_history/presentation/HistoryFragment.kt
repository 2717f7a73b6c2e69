package com.cyridex.feature_history.presentation

import adapter.HistoryAdapterDependency
import android.support.v4.media.session.a_2
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_free_messages.presentation.view.FreeMessagesView
import com.cyridex.feature_history.R
import com.cyridex.feature_history.databinding.FragmentHistoryBinding
import decoration.ListItemDecoration
import dialog.AlertDialogBuilder
import history.Choice
import history.DeleteChatAction
import history.HistoryAction
import history.HistoryAdapter
import app.history.HistoryViewModel
import app.history.HistoryViewState
import history.ListenerMainFragment
import history.OpenChatAction
import history.OpenItemMenuAction
import history.RenameChatAction
import history.RenameChatDirections
import mvi.BaseFragment
import navigation.safeNavigate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import scrolling.ScrollToTop
import units.getHalfDpInPx

class HistoryFragment :
    BaseFragment<HistoryViewState, HistoryAction>(R.layout.fragment_history),
    ScrollToTop {

    val binding: FragmentHistoryBinding by a_2.Z(this, FragmentHistoryBinding::class.java)

    private val presenterLazy = viewModel<HistoryViewModel>()

    private val adapterDependency: HistoryAdapterDependency by inject()

    /**
     * The decoration is lazy so the same instance can be removed in onDestroyView.
     */
    private val itemDecorationLazy = lazy { ListItemDecoration(requireContext()) }

    override fun scrollToTop() {
        binding.recyclerView.d0(0)
    }

    override fun initViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }

        binding.recyclerView.run {
            adapter = HistoryAdapter(
                getViewModel()::onItemClick,
                getViewModel()::onMenuClick,
                adapterDependency,
            )
            addItemDecoration(itemDecorationLazy.value)
        }

        binding.run {
            firstButton.setOnClickListener {
                getViewModel().onDismissEmptyResultView()
            }
            secondButton.setOnClickListener {
                getViewModel().onClearFiltersClick()
            }
            freeMessagesView.setOnClickListener {
                getViewModel().onFreeMessagesClick()
            }
            topDivider.updateLayoutParams {
                height = getHalfDpInPx()
            }
        }
    }

    override fun onAction(action: HistoryAction) {
        super.onAction(action)

        when (action) {
            is OpenChatAction -> {
                // A null chat id opens a new chat instead of an existing one.
                action.chatId?.let { chatId ->
                    parentListener?.openChat(chatId, action.source, action.isAllChats)
                } ?: parentListener?.openNewChat(action.source)
            }

            is OpenItemMenuAction -> {
                val chatId = action.chatId
                // The listener is registered again on each menu request and captures this chat id,
                // so the choice applies to the chat whose menu opened it.
                setFragmentResultListener("ITEM_MENU_REQUEST_KEY") { _, bundle ->
                    (bundle.get("ITEM_MENU_REQUEST_KEY") as? Choice)
                        ?.let { getViewModel().onChoiceSelected(chatId, it) }
                }

                findNavController().safeNavigate(ActionOnlyNavDirections(2131362465))
            }

            is DeleteChatAction -> {
                val chatId = action.chatId
                // Only the positive button triggers deletion, and the dialog cannot be cancelled
                // by tapping outside it.
                val builder = AlertDialogBuilder(requireContext(), 16)
                builder.setTitle(requireContext().getString(2132017416))
                builder.setMessage(2132017415)
                builder.setIcon(2131231557)
                builder.setNotCancelable()
                builder.setPositiveButton(2132017396) {
                    getViewModel().onDeleteConfirmed(chatId)
                }
                builder.setNegativeButton(2132017387, null)
                builder.build().show()
            }

            is RenameChatAction -> {
                // The rename result's bundle is ignored, so the view model only learns that a
                // rename happened.
                setFragmentResultListener("RENAME_CHAT_REQUEST_KEY") { _, _ ->
                    getViewModel().onChatRenamed()
                }

                findNavController().safeNavigate(RenameChatDirections(action.chatId))
            }
        }
    }

    override fun onState(state: HistoryViewState) {
        super.onState(state)

        binding.recyclerView.run {
            (adapter as HistoryAdapter).submitList(state.items) { invalidateItemDecorations() }
        }

        binding.emptyResultView.visibility =
            if (state.emptyResultVisible) View.VISIBLE else View.GONE

        binding.freeMessagesView.run {
            visibility =
                if (state.isFreeMessagesBadgeVisible) View.VISIBLE else View.GONE
            // The counter animates on every state emission, even when the badge is hidden.
            FreeMessagesView.animateCounter(
                this,
                state.numberFreeMessages.count,
                state.numberFreeMessages.locked
            )
        }
    }

    val parentListener: ListenerMainFragment?
        get() = parentFragment?.parentFragment as? ListenerMainFragment

    override fun onDestroyView() {
        // runCatching guards against binding access failing during teardown, and super is still
        // called afterwards.
        runCatching {
            binding.recyclerView.run {
                // Detaching the adapter lets the RecyclerView release its references to the item
                // views.
                adapter = null
                removeItemDecoration(itemDecorationLazy.value)
            }
        }

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        getViewModel().onStart()
    }

    override fun getViewModel(): HistoryViewModel = presenterLazy.value
}
