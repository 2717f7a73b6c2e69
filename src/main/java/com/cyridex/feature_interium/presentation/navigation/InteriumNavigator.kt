/*
 * Callback-based contract for leaving the feature: subscription, report dialog, camera and gallery
 * each return their outcome through a lambda.
 */
package com.cyridex.feature_interium.presentation.navigation

import android.net.Uri

interface InteriumNavigator {
    /**
     * The empty default lets callers ignore the Boolean outcome.
     */
    fun openSubscription(onResult: (Boolean) -> Unit = {})

    fun openReportDialog(
        generationId: String,
        onResult: (String) -> Unit,
    )

    fun launchCamera(onResult: (Uri) -> Unit)

    fun launchGallery(onResult: (Uri) -> Unit)
}
