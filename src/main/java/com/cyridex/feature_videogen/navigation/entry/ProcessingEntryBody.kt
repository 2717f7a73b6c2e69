/*
 * Runs the processing step. It gets a ProcessingViewModel from Koin, passing the text wrapped in
 * ProcessingParams as the factory parameter, and links it to the lifecycle. It draws
 * ProcessingScreen from the view model's state and turns the view model's one-shot effects into
 * navigation callbacks or toasts. Screen actions never call the navigation lambdas directly: they
 * go to the view model as events, and navigation happens only when an effect comes back through
 * the collector.
 */
package com.cyridex.feature_videogen.navigation.entry

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.cyridex.feature_videogen.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import unnamed.BackEvent
import unnamed.ProcessingParams
import unnamed.NavigateToResultEvent
import unnamed.ProcessingScreen
import unnamed.ProcessingTexts
import unnamed.ProcessingViewModel
import unnamed.ObserveLifecycle
import unnamed.ShowRetryToast
import unnamed.ShowFailureToast

@Composable
fun ProcessingEntryBody(
    text: String,
    onNavigateToResult: (resultId: String) -> Unit,
    onBack: () -> Unit,
) {
    val ctx = LocalContext.current
    // Fails fast with an error when the composition has no ViewModelStoreOwner, before
    // koinViewModel needs one; the looked-up owner is not used otherwise.
    LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel: ProcessingViewModel = koinViewModel { text.createEntryState() }
    ObserveLifecycle(viewModel)

    val state by viewModel.state.collectAsState()

    // The collector is keyed on the view model instance, so recomposition does not restart it.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { action ->
            when (action) {
                BackEvent -> onBack()
                // The retry toast shows the text of the retry button string.
                ShowRetryToast -> Toast.makeText(ctx, R.string.retry_btn, Toast.LENGTH_SHORT).show()
                ShowFailureToast -> Toast.makeText(ctx, R.string.fail_desc, Toast.LENGTH_SHORT).show()
                is NavigateToResultEvent -> {
                    onNavigateToResult(action.result)
                }
            }
        }
    }

    val texts = ProcessingTexts(
        title = stringResource(id = R.string.processing_screen_title),
        generationTitle = stringResource(id = R.string.processing_generation_success_title),
        generationDescription = stringResource(id = R.string.processing_generation_success_description),
        emptySceneTitle = stringResource(id = R.string.processing_generation_error_title),
        emptySceneDescription = stringResource(id = R.string.fail_desc)
    )
    // Both back and retry send BackEvent, so either tap leaves the screen only once BackEvent
    // comes back as an effect and reaches onBack above.
    ProcessingScreen(
        texts = texts,
        isLoading = state.isLoading,
        onBack = { viewModel.onEvent(BackEvent) },
        onRetry = { viewModel.onEvent(BackEvent) }
    )
}

// Parameters handed to the view model factory.
private fun String.createEntryState(): ParametersHolder =
    parametersOf(ProcessingParams(this))
