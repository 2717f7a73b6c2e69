/*
 * Pairs a local image with its uploaded copy, whose expiry in seconds is checked against
 * millisecond timestamps.
 */
package com.cyridex.lib_open_ai.client

import android.net.Uri
import androidx.annotation.Keep
import java.util.concurrent.TimeUnit

@Keep
data class ImageUploadData(
    val localUri: Uri,
    val remoteUri: Uri?,
    val remoteExpiration: Long,
) {

    /**
     * Reports expiry one minute early: remoteExpiration 1000 counts as expired from now 940000 ms.
     */
    fun isExpired(
        now: Long,
    ) = now >= TimeUnit.SECONDS.toMillis(remoteExpiration) - TimeUnit.MINUTES.toMillis(1)
}
