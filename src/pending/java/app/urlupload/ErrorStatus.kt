/*
 * Loading state that holds a UrlProcessingException and prints itself as Failed(error=...).
 */
package app.urlupload

import app.util.LoadingState
import com.cyridex.feature_url_master.error.UrlProcessingException

data class ErrorStatus(
    val error: UrlProcessingException,
) : LoadingState() {
    override fun toString(): String = "Failed(error=$error)"
}
