/*
 * Data class holding a single token string; @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.cyridex.lib_web_api.network.model.request

import androidx.annotation.Keep

@Keep
data class IntegrityRequest(
    val token: String,
)
