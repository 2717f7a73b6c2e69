/*
 * Shows the theme picker as a Compose dialog. It starts collecting the app theme once, feeds the
 * view model's state into ThemeDialog, routes row taps to the view model's handle, and pops the
 * back stack on dismiss.
 */
package com.cyridex.feature_theme.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.findNavController
import unnamed.collectAppTheme
import unnamed.BackPressFragment
import unnamed.ImageRepository

class AppThemeFragment : BackPressFragment() {
    override val viewModel: AppThemeViewModel by viewModel()

    private val themeService: ImageRepository by inject()

    @Composable
    override fun renderContent() {
        // Keyed on Unit, so the collection starts once when the content enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            collectAppTheme()
        }

        val state = viewModel.viewState.collectAsState()

        ThemeDialog(
            state = state.value,
            imageGenerationStorage = themeService,
            onActionTap = remember(viewModel) { viewModel::handle },
            onDialogDismiss = remember {
                {
                    findNavController().popBackStack()
                }
            },
        )
    }
}
