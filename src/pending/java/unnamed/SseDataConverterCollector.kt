/*
 * Turns server-sent event lines into converted objects. Only lines starting with "data:" are used:
 * the payload is trimmed and logged, and any non-blank payload other than the end markers is
 * converted and passed downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter

private class SseDataConverterCollector(
    private val downstream: FlowCollector<Any>,
    private val converter: Converter<ResponseBody, Any>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val result = if (value.startsWith("data:")) {
            val data = value.substringAfter("data:", value).trim().also {
                logger.log(it)
            }.takeIf {
                it.isNotBlank() && it != "[DONE]" && it != "DONE"
            }
            data?.let { converter.convert(it.toResponseBody()) }
        } else {
            null
        }

        // A null result from the converter is skipped as well.
        if (result != null) {
            downstream.emit(result)
        }
    }
}
