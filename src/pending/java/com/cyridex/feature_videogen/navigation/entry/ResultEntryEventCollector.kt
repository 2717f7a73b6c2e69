/*
 * Turns each result-screen event into a UI action: closing, a short toast, a report dialog, a full
 * preview, or a background save or share. Events arrive through emit, since the class is a
 * FlowCollector. Navigation and dialogs go to the callbacks, while save and share run on the
 * helper's scope. The helper's shared key set blocks a repeat launch of the same action for one
 * URL while its key is held.
 */
package com.cyridex.feature_videogen.navigation.entry

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ResultEntryEventCollector(
    private val onBack: () -> Unit,
    private val context: Context,
    private val onOpenReport: (reportId: String, onSubmit: (String) -> Unit) -> Unit,
    private val onPlayFullPreview: (String) -> Unit,
    private val helper: MediaHelper,
    private val viewModel: ResultEntryViewModel,
) : FlowCollector<ResultEntryEvent> {
    override suspend fun emit(value: ResultEntryEvent) {
        when (val e = value) {
            ResultEntryEvent.Close -> onBack()
            ResultEntryEvent.ErrorGeneric -> {
                Toast.makeText(context, com.cyridex.navigation.R.string.error_generic, Toast.LENGTH_SHORT).show()
            }

            ResultEntryEvent.ErrorUrl -> {
                Toast
                    .makeText(
                        context,
                        com.cyridex.navigation.R.string.videogen_error_url,
                        Toast.LENGTH_SHORT,
                    ).show()
            }

            is ResultEntryEvent.Report -> {
                // The dialog's submit callback sends the message on the view model's scope and
                // dispatcher, so the send is tied to the view model's lifetime rather than to this
                // collector.
                onOpenReport(e.reportId) { message ->
                    viewModel.viewModelScope.launch(viewModel.dispatcher) {
                        viewModel.sendReport(message)
                    }
                }
            }

            ResultEntryEvent.NoMediaUrl -> {
                Toast
                    .makeText(
                        context,
                        R.string.videogen_no_media_url,
                        Toast.LENGTH_SHORT,
                    ).show()
            }

            is ResultEntryEvent.PlayFullPreview -> {
                onPlayFullPreview(e.url)
            }

            is ResultEntryEvent.SaveToGallery -> {
                val url = e.url
                // The action prefix keeps a save and a share of one URL apart: for URL u, the keys
                // "save:u" and "share:u" differ, so neither blocks the other.
                val key = "save:$url"
                // Skip if the same save is already in progress
                if (helper.savingKeys.add(key)) {
                    helper.scope.launch {
                        helper.save(url, R.string.videogen_saved, com.cyridex.navigation.R.string.error_generic)
                    }
                }
            }

            is ResultEntryEvent.Share -> {
                val url = e.url
                val key = "share:$url"
                // Share uses the same savingKeys set. When the key is already present, add returns
                // false and the repeat request is dropped.
                if (helper.savingKeys.add(key)) {
                    helper.scope.launch {
                        helper.share(url, com.cyridex.navigation.R.string.error_generic)
                    }
                }
            }
        }
    }
}
