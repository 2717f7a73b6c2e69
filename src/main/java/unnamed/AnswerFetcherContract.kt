package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import service.WebApiService

/**
 * Reports an answer to the web API (`v1/reports`): the answer's id, the type "answer" and the
 * chosen type's code as the reason, each a text part. Gives the report's id and its type's value.
 */
class AnswerFetcherContract(private val api: WebApiService) {
    suspend fun fetchAnswer(answerId: String, type: ReclamationType): Result<Pair<String, String>> {
        val text = "text/plain".toMediaType()
        return api.report(
            itemId = answerId.toRequestBody(text),
            type = "answer".toRequestBody(text),
            reason = type.typeCode.orEmpty().toRequestBody(text),
        )!!.mapCatching { it.id to it.reportTypeValue }
    }
}
