/*
 * Failure result of document processing, wrapping the DocProcessingException raised.
 */
package app.docresult

import com.cyridex.feature_doc_master.error.DocProcessingException

data class Failure(val ex: DocProcessingException) : DocResult()
