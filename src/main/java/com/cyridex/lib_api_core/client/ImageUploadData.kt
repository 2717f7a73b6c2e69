/*
 * Tracks a local image and its uploaded copy, and says when the remote copy should be treated as
 * expired.
 */
package com.cyridex.lib_api_core.client

import android.net.Uri
import java.util.concurrent.TimeUnit

/**
 * remoteExpiration is in seconds, so with 1000 it counts as expired from now = 940000 ms.
 */
data class ImageUploadData(
    val localUri: Uri,
    val remoteUri: Uri?,
    val remoteExpiration: Long,
) {
    /*
     * Consider expired if less than 1 minute left
     */
    fun isExpired(now: Long) = now >= TimeUnit.SECONDS.toMillis(remoteExpiration) - TimeUnit.MINUTES.toMillis(1)
}
