/*
 * Compose-based language list screen. It runs a one-time effect on entry, then draws
 * LanguageDialog from the view model's collected state, the injected repository, a background task
 * and two handlers built on the view model.
 */
package com.cyridex.feature_translator.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BackPressFragment
import unnamed.BackgroundTask
import unnamed.BaseViewModel
import unnamed.ImageRepository
import unnamed.LanguagesEffect
import unnamed.SearchHandler
import unnamed.SelectHandler

class TranslationLanguageListFragment : BackPressFragment() {

	private val viewModel: TranslationLanguageListViewModel by viewModel()

	private val service: ImageRepository by inject()

	@Composable
	override fun TermsDialog() {

		// A Unit key runs this once per entry into composition, not on each recomposition.
		LaunchedEffect(Unit) {
			LanguagesEffect(this@TranslationLanguageListFragment)
		}

		LanguageDialog(
			viewModel.state.collectAsState().value,
			null,
			service,
			BackgroundTask(this@TranslationLanguageListFragment, 15),
			SelectHandler(viewModel),
			SearchHandler(viewModel)
		)
	}

	override fun provideViewModel(): BaseViewModel {
		return viewModel
	}
}
