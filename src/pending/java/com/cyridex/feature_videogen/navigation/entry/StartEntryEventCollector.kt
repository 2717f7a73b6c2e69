/*
 * Turns one-off events from the start-entry screen into navigation callbacks, short toasts, or
 * login and banner flows. It serves as a flow collector, so each event is handled in emit as it
 * arrives. The login and banner outcomes are passed back to the same view model.
 */
package com.cyridex.feature_videogen.navigation.entry

import android.content.Context
import android.widget.Toast
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_videogen.R
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ChooseStyleEvent
import unnamed.CreditBadgeClickEvent
import unnamed.HistoryItemOpenEvent
import unnamed.LoginRequiredEvent
import unnamed.SinglePhotoOnlyToastEvent
import unnamed.StartEntryEvent
import unnamed.StartEntryViewModel
import unnamed.StyleSelectedEvent
import unnamed.StylesSoonToastEvent

/**
 * Collects [StartEntryEvent]s from the [StartEntryViewModel] and routes them to the corresponding callback.
 *
 * Login requests are forwarded to [onOpenLogin] together with the view model's login result handler.
 */
internal class StartEntryEventCollector(
    private val onHistoryItemClick: (itemId: String) -> Unit,
    private val onStyleClick: (String) -> Unit,
    private val onChooseStyle: () -> Unit,
    private val context: Context,
    private val onOpenLogin: (AuthNavSource, (Boolean) -> Unit) -> Unit,
    private val viewModel: StartEntryViewModel,
    private val onOpenBanner: ((isVisible: Boolean) -> Unit) -> Unit,
) : FlowCollector<StartEntryEvent> {
    /**
     * Runs on the collecting coroutine, so the toasts below need that coroutine on a thread with a
     * Looper, such as the main thread.
     */
    override suspend fun emit(value: StartEntryEvent) {
        when (value) {
            is HistoryItemOpenEvent -> onHistoryItemClick(value.itemId)
            is StyleSelectedEvent -> onStyleClick(value.queryCategory)
            // Payload-free events match by equality; the type-checked ones above are smart-cast to
            // read their fields.
            ChooseStyleEvent -> onChooseStyle()
            // Uses the held context to show a short toast from a string resource.
            SinglePhotoOnlyToastEvent -> Toast.makeText(
                context,
                R.string.toast_single_photo_only,
                Toast.LENGTH_SHORT,
            ).show()

            StylesSoonToastEvent -> Toast.makeText(
                context,
                R.string.label_video_gen_all_styles_soon_toast,
                Toast.LENGTH_SHORT,
            ).show()

            is LoginRequiredEvent -> onOpenLogin(value.source, viewModel::onLoginResult)

            // Whatever visibility flag the banner reports is ignored, and every callback
            // invocation tells the view model the banner closed.
            CreditBadgeClickEvent -> onOpenBanner { viewModel.onBannerClosed() }
        }
    }
}
