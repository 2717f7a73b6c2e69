package com.cyridex.survey.presentation

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController

import unnamed.AbsViewModel
import timber.log.Timber
import unnamed.BaseComposeDialogFragment
import unnamed.ComposeContainerView
import unnamed.CompositionStrategies
import unnamed.KeyedEffect
import unnamed.SurveyScreen
import unnamed.createViewModel
import unnamed.openLink
import unnamed.scopeOf

class SurveyDialogFragment : BaseComposeDialogFragment() {

    override fun getTheme(): Int = 2132017895

    /**
     * Created on first access without synchronization.
     */
    private val viewModel: SurveyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModel(
            SurveyViewModel::class,
            viewModelStore,
            defaultViewModelCreationExtras,
            null,
            scopeOf(this),
            null,
        )
    }

    override fun provideViewModel(): AbsViewModel<*, *> = viewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (view as? ComposeContainerView)?.apply {
            setViewCompositionStrategy(
                CompositionStrategies.disposeStrategy,
            )
        }
    }

    @Composable
    override fun Content() {
        KeyedEffect(Unit) {
            // Every action from the view model goes to onAction while this effect is active.
            viewModel.actions.collect(::onAction)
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
                    // A parse or openLink failure is only logged, so the dialog still closes
                    // below.
                    try {
                        // Links without a scheme are opened over https.
                        var uri = Uri.parse(link)
                        if (uri.scheme == null) {
                            uri = Uri.parse("https://$link")
                        }
                        requireContext().openLink(uri)
                    } catch (exception: Exception) {
                        Timber.e(exception)
                    }
                }
                // Closes the dialog whether or not the link opened.
                findNavController().d()
            }

            is SurveyViewModel.SurveyAction.CloseAction -> {
                findNavController().d()
            }
        }
    }
}
