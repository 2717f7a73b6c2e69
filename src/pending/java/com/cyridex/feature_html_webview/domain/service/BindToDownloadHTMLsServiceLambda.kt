/*
 * Adapts unbindService on the given connection into a Throwable handler. The throwable passed in
 * is ignored.
 */
package com.cyridex.feature_html_webview.domain.service

import android.content.Context
import htmldownload.DownloadHTMLsConnection

internal class BindToDownloadHTMLsServiceLambda(
    private val context: Context,
    private val connection: DownloadHTMLsConnection,
) : Function1<Throwable, Unit> {

    override fun invoke(exception: Throwable) {
        context.unbindService(connection)
    }
}
