/*
 * Shows a searchable list of translation languages and returns the tapped one to the screen that
 * opened it. initViews binds the layout and wires the toolbar, clear icon, adapter and search
 * field. Typing writes the query into the view model's state, and onState renders the resulting
 * title and filtered list. A tap is sent to the view model as a CloseAction, which comes back
 * through onAction to set the fragment result and pop the screen.
 */
package com.cyridex.feature_translator.presentation

import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.mvi.base.BaseScreenFragment
import app.mvi.base.ViewAction
import app.mvi.base.ViewState
import com.cyridex.feature_translator.R
import com.cyridex.feature_translator.databinding.FragmentTranslationLanguageListBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import translation.language.CloseAction
import translation.language.LanguageListAdapter
import translation.language.TranslationLanguageListViewModel
import translation.language.TranslationLanguageListViewState

/**
 * The view-based language list of the translator (the first commit has its binding, adapter,
 * view model and state; this fragment is in no file): a search field filters the languages, a tap
 * hands the chosen tag back under "TRANSLATE_LANGUAGE_LIST_RESULT" and closes the list.
 */
class TranslationLanguageListFragment : BaseScreenFragment(R.layout.fragment_translation_language_list) {

    override val viewModel: TranslationLanguageListViewModel by viewModel()

    lateinit var binding: FragmentTranslationLanguageListBinding

    /**
     * The adapter is built with the fragment, before any view exists. A tap only sends the tag to
     * the view model; the closing happens in onAction.
     */
    private val adapter = LanguageListAdapter { item -> viewModel.sendAction(CloseAction(item.language.languageTag)) }

    private var searchJob: Job? = null

    override fun initViews() {
        binding = FragmentTranslationLanguageListBinding.bind(requireView())
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Clearing the text fires the listener below with an empty query, so the full list comes
        // back.
        binding.textInputLayout.setEndIconOnClickListener { binding.textInputEditText.setText(null) }
        binding.recyclerView.adapter = adapter
        binding.textInputEditText.doAfterTextChanged { text ->
            val query = text.toString()
            val state = viewModel.state.value as TranslationLanguageListViewState
            // Queries already held in state start no job.
            if (query != state.searchText) {
                val previous = searchJob
                searchJob = viewModel.viewModelScope.launch(viewModel.dispatcherIo) {
                    // Each new job cancels the previous one and waits for it to finish, so an
                    // older query cannot be written after a newer one.
                    previous?.cancelAndJoin()
                    viewModel.updateState { (this as TranslationLanguageListViewState).copy(searchText = query) }
                }
            }
        }
    }

    override fun onState(state: ViewState) {
        state as TranslationLanguageListViewState
        binding.toolbar.setTitle(if (state.isFrom) R.string.translation_language_from else R.string.translation_language_to)
        // The count is taken before submitting, so the callback compares old and new sizes. 120
        // rows narrowed to 3 scroll to the top, while a change that keeps the count does not.
        val shown = adapter.itemCount
        // The list goes back to its top when the search changes what it shows.
        adapter.submitList(state.filteredItems) {
            if (state.filteredItems.size != shown) binding.recyclerView.scrollToPosition(0)
        }
    }

    override fun onAction(action: ViewAction) {
        if (action is CloseAction) {
            setFragmentResult("TRANSLATE_LANGUAGE_LIST_RESULT", bundleOf("selectedLanguageTag" to action.selectedLanguageTag))
            findNavController().popBackStack()
        }
    }
}
