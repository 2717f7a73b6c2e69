/*
 * Builds the result screen's body. It creates a ResultViewModel from route-derived parameters,
 * renders ResultActions from the view model's state, and turns the view model's one-shot effects
 * into navigation callbacks, sharing and report dialogs. Sharing first resolves the image to a
 * local file: an existing file for a PhotoUri, or a download for a PhotoSource. Images that yield
 * no file are dropped silently.
 */
package com.cyridex.feature_interium.navigation.entry

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.cyridex.feature_interium.navigation.InteriumResultRoute
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import unnamed.EffectHandler
import unnamed.EmptyImage
import unnamed.ImageDownloader
import unnamed.OpenReportDialogAction
import unnamed.PendingImage
import unnamed.PhotoSource
import unnamed.PhotoUri
import unnamed.PlatformActions
import unnamed.PopAction
import unnamed.PopToLandingAction
import unnamed.ResultActions
import unnamed.ResultParams
import unnamed.ResultViewModel
import unnamed.ShareAction
import unnamed.toContentUri

/**
 * The five route fields are passed to ResultParams by position, so their order must match that
 * constructor's parameter order.
 */
private fun analyticsParams(route: InteriumResultRoute): ParametersHolder =
    parametersOf(
        ResultParams(
            route.generationId,
            route.flowAnalyticsName,
            route.roomTypeAnalyticsName,
            route.styleOrThemeAnalyticsName,
            route.modeAnalyticsName,
        )
    )

@Composable
fun ResultEntryBody(
    route: InteriumResultRoute,
    onPop: () -> Unit,
    onPopToLanding: () -> Unit,
    onOpenReportDialog: (String, (String) -> Unit) -> Unit,
) {
    val vm: ResultViewModel = koinViewModel { analyticsParams(route) }
    val state by vm.state.collectAsState()
    val context = LocalContext.current
    val imageDownloader: ImageDownloader = koinInject(qualifier = named("simple_http"))
    val shareScope = rememberCoroutineScope()

    // The report callback runs later from the dialog, so rememberUpdatedState makes it call the
    // current method reference rather than one captured when the effect started.
    val onReportSubmitted by rememberUpdatedState(vm::onReportSubmitted)

    EffectHandler.handle(vm)
    // Keyed on vm, the collector restarts only when the view model instance changes, not on every
    // recomposition.
    LaunchedEffect(vm) {
        vm.effects.collect { action ->
            when (action) {
                PopAction -> onPop()

                PopToLandingAction -> onPopToLanding()

                is ShareAction -> shareScope.launch {
                    // Sharing is launched in shareScope rather than in the effect's own coroutine,
                    // so a slow download does not hold up collection of later effects.
                    val file = when (val image = action.image) {
                        is PhotoUri -> withContext(Dispatchers.IO) {
                            // A Uri without a path, or a path to a missing file, yields null; the
                            // exists() check touches the disk, hence Dispatchers.IO.
                            val path = image.uri.path
                            if (path != null) {
                                val file = File(path)
                                if (file.exists()) file else null
                            } else {
                                null
                            }
                        }

                        is PhotoSource -> imageDownloader.download(image.url)

                        // These images have nothing to share
                        is PendingImage, is EmptyImage -> null
                    }
                    // A null file means there is nothing to share, so the coroutine ends without
                    // any message to the user.
                    if (file == null) return@launch
                    val uri = toContentUri(context, Uri.fromFile(file))
                    PlatformActions.share(context, uri)
                }

                is OpenReportDialogAction -> onOpenReportDialog(action.dialogId) { reason ->
                    onReportSubmitted(action.imageId, reason)
                }
            }
        }
    }
    ResultActions(state, vm::onEvent)
}
