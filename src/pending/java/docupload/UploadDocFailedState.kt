/*
 * Failed loading state holding a DocProcessingException, printed as Failed(error=...).
 */
package docupload

import com.cyridex.feature_doc_master.error.DocProcessingException
import app.codec.LoadingState

data class UploadDocFailedState(
    val error: DocProcessingException
) : LoadingState() {

    override fun toString(): String = "Failed(error=$error)"
}
