/*
 * Holds one nullable status string, so any code that reads it must handle null.
 */
package com.cyridex.lib_youtube.model

import androidx.annotation.Keep

@Keep
data class PlayabilityStatus(val status : String?)
