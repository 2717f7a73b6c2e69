/*
 * Failed UrlResult that holds the UrlProcessingException that caused it.
 */
package url.result

import com.cyridex.feature_url_master.error.UrlProcessingException

data class Failure(
    val ex: UrlProcessingException,
) : UrlResult()
