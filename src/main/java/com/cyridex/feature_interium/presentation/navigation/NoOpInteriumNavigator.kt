/*
 * Implements InteriumNavigator with bodies that return Unit immediately, so no gallery, camera,
 * dialog or subscription screen opens.
 */
package com.cyridex.feature_interium.presentation.navigation

import android.net.Uri

/**
 * No-op implementation of [InteriumNavigator]; every call is ignored.
 */
object NoOpInteriumNavigator : InteriumNavigator {
    override fun launchGallery(onResult: (Uri) -> Unit) = Unit
    override fun launchCamera(onResult: (Uri) -> Unit) = Unit
    override fun openReportDialog(generationId: String, onResult: (String) -> Unit) = Unit
    /**
     * onResult is never invoked, so callers waiting for a subscription outcome receive neither
     * true nor false.
     */
    override fun openSubscription(onResult: (Boolean) -> Unit) = Unit
}
