/*
 * Shows the bot languages as a vertical list in a bottom sheet. A tapped row's language goes to
 * the view model, each new state passes the full language list to the adapter, and a DismissAction
 * closes the sheet.
 */
package com.cyridex.feature_bot_language.presentation

import ai.chat.gpt.bot.R
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import c2.DismissAction
import c2.LanguagesAdapter
import c2.SelectLanguageAction
import c2.SelectLanguageState
import com.cyridex.feature_bot_language.databinding.BottomSheetFragmentBotLanguagesBinding
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectLanguageBottomSheetFragment : BaseBottomSheetDialogFragment<SelectLanguageState, SelectLanguageAction>(
    R.layout.bottom_sheet_fragment_bot_languages,
) {
    private val binding by viewBinding(BottomSheetFragmentBotLanguagesBinding::class.java)
    /**
     * Provided through Koin rather than constructed here.
     */
    override val viewModel by viewModel<SelectLanguageViewModel>()

    override fun initViews() {
        binding.languagesRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
            )

            // Only the tapped item's language is passed on, not the whole item.
            adapter = LanguagesAdapter(
                selectLanguage = {
                    viewModel.onItemClicked(it.language)
                },
            )
        }
    }

    override fun onAction(action: SelectLanguageAction) {
        // DismissAction is the only action handled. It leaves the sheet by popping the navigation
        // back stack.
        when (action) {
            is DismissAction -> findNavController().popBackStack()
        }
    }

    /**
     * The cast depends on initViews having already set a LanguagesAdapter, and every state passes
     * the whole list again.
     */
    override fun renderState(state: SelectLanguageState) {
        (binding.languagesRecyclerView.adapter as LanguagesAdapter)
            .submitItems(state.languages)
    }
}
