/*
 * Shows the survey offer as a Compose dialog and turns the view model's one-off actions into
 * navigation. Content draws SurveyScreen with the view model's click handlers. A LaunchedEffect
 * collects actionFlow while the composition lives. onAction then either opens the survey link in
 * an external viewer or just closes, and in both cases pops the dialog off the back stack.
 */
package com.cyridex.survey.presentation

import android.net.Uri
import android.os.Bundle
import android.view.View

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController

import com.cyridex.lib_base.presentation.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import unnamed.BaseComposeDialogFragment
import unnamed.SurveyScreen

class SurveyDialogFragment : BaseComposeDialogFragment() {

    override fun getTheme(): Int = 2132017895

    private val viewModel: SurveyViewModel by viewModel()

    override fun provideViewModel(): BaseViewModel<*, *> = viewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (view as? ComposeView)?.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
        }
    }

    @Composable
    override fun Content() {
        // The constant Unit key starts the collector once per composition and does not restart it
        // on recomposition, so each action is handled by a single collector.
        LaunchedEffect(Unit) {
            viewModel.actionFlow.collect(::onAction)
        }

        SurveyScreen(
            viewModel::onSurveyClicked,
            viewModel::onCloseClicked,
        )
    }

    private fun onAction(action: SurveyViewModel.SurveyAction) {
        when (action) {
            is SurveyViewModel.SurveyAction.ShowSurveyAction -> {
                with(action) {
                    // A failure to parse the link or start the viewer, such as no app handling the
                    // intent, is logged instead of crashing the app.
                    try {
                        // Links without a scheme are opened over https.
                        var uri = Uri.parse(link)
                        if (uri.scheme == null) {
                            uri = Uri.parse("https://$link")
                        }
                        requireContext().startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (exception: Exception) {
                        Timber.e(exception)
                    }
                }
                // The dialog closes whether or not the viewer could be opened.
                findNavController().popBackStack()
            }

            is SurveyViewModel.SurveyAction.CloseAction -> {
                findNavController().popBackStack()
            }
        }
    }
}
