/*
 * Start screen that sends toolbar menu, prompts button and chat button taps to the view model as
 * actions. It maps each StartAction handed to handleAction onto a navigation destination. Taps
 * never navigate directly; they always go through processUserAction. The screen has no state to
 * render.
 */
package com.cyridex.feature_main_screen.presentation

import ai.chat.gpt.bot.R
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_main_screen.databinding.FragmentStartBinding
import com.cyridex.lib_base.presentation.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import start.NavigateToChatDirections
import start.StartViewModel

class StartFragment : BaseFragment(R.layout.fragment_start) {

    override val viewModel by viewModel<StartViewModel>()
    private val binding by viewBinding(FragmentStartBinding::class.java)

    override fun initViews() = with(binding) {
        // Pads the content below the top system-bar inset, and returns the insets unchanged so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(contentContainer) { view, insets ->
            view.updatePadding(
                top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            )
            insets
        }

        toolbar.setOnMenuItemClickListener {
            viewModel.processUserAction(StartViewModel.StartAction.NavigateToSettings)
            // Returning true marks the menu click as handled, whichever item was tapped.
            true
        }

        promptsButton.setOnClickListener {
            viewModel.processUserAction(StartViewModel.StartAction.NavigateToPrompts)
        }

        chatButton.setOnClickListener {
            // Unlike the other actions, NavigateToChat is a class, so each tap creates a new
            // instance and handleAction matches it with is.
            viewModel.processUserAction(StartViewModel.StartAction.NavigateToChat())
        }
    }

    override fun renderState(state: StartViewModel.StartState) {
    }

    override fun handleAction(action: StartViewModel.StartAction) {
        when (action) {
            is StartViewModel.StartAction.NavigateToChat -> findNavController().navigate(
                NavigateToChatDirections(null, null)
            )
            StartViewModel.StartAction.NavigateToPrompts -> findNavController().navigate(
                ActionOnlyNavDirections(R.id.navigateToPrompts)
            )
            StartViewModel.StartAction.NavigateToSettings -> findNavController().navigate(
                ActionOnlyNavDirections(R.id.navigateToSettings)
            )
        }
    }

}
