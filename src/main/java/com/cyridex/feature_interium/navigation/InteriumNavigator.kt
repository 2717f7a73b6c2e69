/*
 * Declares the navigation actions the feature can request; every action reports its outcome
 * asynchronously through a callback rather than a return value.
 */
package com.cyridex.feature_interium.navigation

import android.net.Uri
import com.cyridex.feature_auth.analytics.AuthNavSource

interface InteriumNavigator {
    fun launchCamera(onResult: (Uri) -> Unit)
    fun launchGallery(onResult: (Uri) -> Unit)
    /**
     * The empty default callback lets callers ignore the outcome.
     */
    fun openSubscription(onResult: (Boolean) -> Unit = {})
    fun openLogin(
        source: AuthNavSource,
        onResult: (Boolean) -> Unit,
    )
    fun openReportDialog(
        generationId: String,
        onResult: (String) -> Unit,
    )
}
