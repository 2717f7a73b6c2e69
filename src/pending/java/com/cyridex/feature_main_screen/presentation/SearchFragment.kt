/*
 * Shows a search screen with a toolbar, a text field whose edits go to a SearchTextWatcher, and a
 * list of prompts whose clicks go to SearchViewModel. The view model answers with actions, which
 * handleAction turns into navigation or an error, and with states, which renderState draws into
 * the list and the empty view. A prompt that needs a subscription goes through the subscription
 * screen first and, if that screen returns RESULT_OK, OpenPrompt is sent again so the prompt opens
 * afterwards.
 */
package com.cyridex.feature_main_screen.presentation

import android.app.Activity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_main_screen.R
import com.cyridex.feature_main_screen.databinding.FragmentSearchBinding
import com.cyridex.lib_base.presentation.BaseFragment
import com.cyridex.lib_base.presentation.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : BaseFragment(R.layout.fragment_search) {

    override val viewModel by viewModel<SearchViewModel>()

    private val binding by viewBinding<FragmentSearchBinding>()

    override fun onDestroyView() {
        // The adapter is cleared before super.onDestroyView so the RecyclerView drops it while the
        // binding is still reachable.
        binding.promptsRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun initViews() {
        // Bottom padding follows the keyboard height, so the content stays above the keyboard;
        // returning the insets unchanged lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentContainer) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            insets
        }
        binding.toolbar.run {
            // Menu.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_settings -> {
                        viewModel.sendAction(SearchViewModel.Action.NavigateToSettings)
                        true
                    }
                    else -> false
                }
            }
            // Back button.
            setupWithNavController(findNavController())
            // Set after setupWithNavController so this arrow replaces the icon that call assigns.
            navigationIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_left)
        }
        binding.promptsRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = PromptsAdapter(
                itemClick = viewModel::onPromptClicked,
                itemFavouriteClick = viewModel::onFavouriteClicked,
            )
            addItemDecoration(PromptsItemDecoration(1))
        }
        binding.inputEditText.run {
            addTextChangedListener(SearchTextWatcher(this@SearchFragment))
            hint = getString(R.string.search_hint)
        }
    }

    override fun handleAction(action: BaseViewModel.Action) {
        // Any Action that is not a SearchViewModel.Action throws ClassCastException here.
        action as SearchViewModel.Action
        when (action) {
            is SearchViewModel.Action.NavigateToSettings -> {
                findNavController().safeNavigate(R.id.navigateToSettings)
            }
            is SearchViewModel.Action.OpenPrompt -> {
                findNavController().safeNavigate(
                    SearchFragmentDirections.openPrompt(action.prompt)
                )
            }
            is SearchViewModel.Action.NavigateToSubscription -> {
                val placement = action.placement
                val prompt = action.prompt
                // The listener is registered before navigating so the result is not missed, and it
                // clears itself after the first result, success or not. For example, a RESULT_OK
                // result sends OpenPrompt(prompt), which returns to handleAction and navigates to
                // that prompt.
                setSubscriptionResultListener { key, bundle ->
                    val result = bundle.get(key) == Activity.RESULT_OK
                    if (result) {
                        viewModel.sendAction(SearchViewModel.Action.OpenPrompt(prompt))
                    }
                    clearSubscriptionResultListener()
                }
                findNavController().safeNavigate(
                    SearchFragmentDirections.openSubscription(placement),
                )
            }
            is SearchViewModel.Action.ShowError -> {
                showError(R.string.common_error)
            }
        }
    }

    override fun renderState(state: BaseViewModel.State) {
        // The adapter is cast to PromptsAdapter on the next line, so it must already have been set
        // in initViews, or the cast fails.
        state as SearchViewModel.State
        (binding.promptsRecyclerView.adapter as PromptsAdapter).submitList(state.prompts)
        binding.emptyResultView.isVisible = state.showEmpty
    }

}
