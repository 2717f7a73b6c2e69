/*
 * Turns each ResultEvent from the view model's effects flow into a single side effect: closing the
 * screen, showing a short toast, opening the report or full-screen preview through callbacks, or
 * starting a save or share on VideoGenMediaHelper's scope. Text returned from the report screen
 * goes back to the view model through sendInput on viewModelScope. Downloads and shares skip a URL
 * whose key is already in mediaHelper.inFlight.
 */
package com.cyridex.feature_videogen.navigation.entry

import android.content.Context
import android.widget.Toast
import com.cyridex.feature_videogen.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.BackEvent
import unnamed.DownloadEvent
import unnamed.NoInternetEvent
import unnamed.NotFoundEvent
import unnamed.PlayPreviewEvent
import unnamed.ReportEvent
import unnamed.ResultEvent
import unnamed.ScopedViewModel
import unnamed.ShareEvent
import unnamed.UnavailableEvent
import unnamed.VideoGenMediaHelper
import androidx.lifecycle.viewModelScope

/**
 * Flow collector for result entry events.
 *
 * Handles:
 * - [BackEvent] — close screen
 * - [UnavailableEvent] — show unavailable toast
 * - [NotFoundEvent] — show error toast
 * - [NoInternetEvent] — show no internet toast
 * - [ReportEvent] — open report screen
 * - [PlayPreviewEvent] — play full-screen video
 * - [DownloadEvent] — download video
 * - [ShareEvent] — share video
 */
internal class ResultEntryCollector(
    private val onBack: () -> Unit,
    private val context: Context,
    private val onOpenReport: (String, (String) -> Unit) -> Unit,
    private val onPlayFullPreview: (String) -> Unit,
    private val mediaHelper: VideoGenMediaHelper,
    private val viewModel: ScopedViewModel
) : FlowCollector<ResultEvent> {
    /**
     * Runs on the coroutine collecting the effects, so the work done here is kept short. The
     * longer tasks are launched on other scopes.
     */
    override suspend fun emit(value: ResultEvent) {
        when (value) {
            BackEvent -> onBack()

            UnavailableEvent -> {
                Toast.makeText(context, R.string.videogen_result_error_unavailable, Toast.LENGTH_SHORT).show()
            }

            NotFoundEvent -> {
                Toast.makeText(context, R.string.videogen_error_unknown, Toast.LENGTH_SHORT).show()
            }

            // The no-internet case is matched by equality against its INSTANCE.
            NoInternetEvent.INSTANCE -> {
                Toast.makeText(context, R.string.videogen_error_network, Toast.LENGTH_SHORT).show()
            }

            is ReportEvent -> {
                // The reply callback launches sendInput on viewModelScope, so sending the report
                // text is tied to the view model, not to the report screen.
                onOpenReport(value.input) { reportText ->
                    viewModel.viewModelScope.launch(viewModel.dispatchers) {
                        viewModel.sendInput(reportText)
                    }
                }
            }

            is PlayPreviewEvent -> {
                onPlayFullPreview(value.videoUrl)
            }

            is DownloadEvent -> {
                val videoUrl = value.videoUrl

                // Ignores repeated requests for a video that is already being saved
                if (mediaHelper.inFlight.add("save:$videoUrl")) {
                    // Launching on mediaHelper.scope lets emit return at once, so the collector
                    // keeps receiving events while the file saves.
                    mediaHelper.scope.launch {
                        mediaHelper.saveVideo(videoUrl, R.string.videogen_result_download_saved, R.string.videogen_error_unknown)
                    }
                }
            }

            is ShareEvent -> {
                val videoUrl = value.videoUrl

                // Same dedupe as download, keyed with the "share:" prefix.
                if (mediaHelper.inFlight.add("share:$videoUrl")) {
                    mediaHelper.scope.launch {
                        mediaHelper.shareVideo(videoUrl, R.string.videogen_error_unknown)
                    }
                }
            }
        }
    }
}
