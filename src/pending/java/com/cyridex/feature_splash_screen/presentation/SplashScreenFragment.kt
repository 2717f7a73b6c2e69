package com.cyridex.feature_splash_screen.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BackPressFragment
import unnamed.SplashContent
import unnamed.SplashScreenViewModel

class SplashScreenFragment : BackPressFragment() {
    override val viewModel: SplashScreenViewModel by viewModel()

    @Composable
    override fun RenderContent() {
        // With Unit as the key, this runs once each time the content enters composition, not on
        // recomposition.
        LaunchedEffect(Unit) {
            launchInViewLifecycle {
                viewModel.navigateToDestination()
            }
        }
        SplashContent()
    }

    private fun launchInViewLifecycle(
        onComplete: () -> Unit,
    ) {
        // Runs in the view lifecycle scope, so navigation outlives this composition and is
        // cancelled only when the fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            onComplete.invoke()
        }
    }
}
