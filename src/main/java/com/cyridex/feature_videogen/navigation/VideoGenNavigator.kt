/*
 * Callbacks through which the video generation feature asks its host to open login, banners, an
 * image picker or a report dialog. Each gets its outcome back through an onResult lambda, and the
 * banner callbacks default to doing nothing.
 */
package com.cyridex.feature_videogen.navigation

import android.net.Uri
import com.cyridex.feature_auth.analytics.AuthNavSource

interface VideoGenNavigator {

    fun openLogin(
        source: AuthNavSource,
        onResult: (Boolean) -> Unit
    )

    fun openBanner(onResult: (Boolean) -> Unit = {})

    fun openStartScreenBanner(onResult: (Boolean) -> Unit = {})

    fun openImagePicker(onResult: (uri: Uri) -> Unit)


    fun openReportDialog(
        generationId: String,
        onResult: (reason: String) -> Unit
    )
}
