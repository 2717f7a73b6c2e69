/*
 * Turns result-screen actions into navigation, sharing and report handling, and the pop actions
 * call their lambdas. A share action starts a coroutine in shareScope, so emit returns without
 * waiting. The coroutine resolves the image to a file, on the IO dispatcher for local images or
 * through the downloader for remote ones, and then shares it through a FileProvider URI. A report
 * action opens the report dialog. When a ticket is ticked, the current lambda in onReportSubmitted
 * is called with the result id and the ticked id.
 */
package com.cyridex.feature_interium.presentation.navigation

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.State

import download.ImageDownloader

import files.asFileProviderUri

import image.FailedImage
import image.LoadingImage
import image.LocalImage
import image.RemoteImage

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import result.ResultAction
import result.ResultOpenReport
import result.ResultPop
import result.ResultPopToLanding
import result.ResultShare

import sharing.shareFile

internal class ResultEntryCollector(
  private val onPop: () -> Unit,
  private val onPopToLanding: () -> Unit,
  private val shareScope: CoroutineScope,
  private val onOpenReportDialog: (id: String, onTicketTicked: (String) -> Unit) -> Unit,
  private val imageDownloader: ImageDownloader,
  private val context: Context,
  private val onReportSubmitted: State<(String, String) -> Unit>,
) : FlowCollector<ResultAction> {
  override suspend fun emit(value: ResultAction) {
    when (value) {
      ResultPop -> onPop()
      ResultPopToLanding -> onPopToLanding()
      is ResultShare -> shareScope.launch {
        // Resolve a local file for the image; images without one are not shared.
        val file = when (val image = value.image) {
          is LocalImage -> withContext(Dispatchers.IO) {
            // A URI with no path, or a path whose file does not exist, gives null, and the share
            // is then skipped.
            val uriPath = image.uri.path
            val file = uriPath?.let(::File)
            if (file?.exists() == true) {
              file
            } else {
              null
            }
          }

          is RemoteImage -> imageDownloader.download(url = image.url)
          is LoadingImage -> null
          is FailedImage -> null
        }
        file?.let {
          val uri = Uri.fromFile(it)
          context.shareFile(
            fileUri = context.asFileProviderUri(uri),
          )
        }
      }

      is ResultOpenReport -> onOpenReportDialog(
        value.reportId,
      ) { tickedId -> onTicketTicked(value, onReportSubmitted, tickedId) }
    }
  }

  private fun onTicketTicked(
    ticket: ResultOpenReport,
    state: State<(String, String) -> Unit>,
    tickedId: String,
  ) {
    // Reads state.value when the ticket is ticked, so the lambda used is the latest one, even if
    // it changed after the dialog opened.
    state.value.invoke(ticket.resultId, tickedId)
  }
}
