/*
 * Builds OkHttp requests from a URL string, a header map and a query map, and runs GET calls on
 * the injected client. get passes no queries, runs the blocking execute on the IO dispatcher and
 * returns the body text. An unparsable URL or a non-success status becomes an IOException.
 */
package network.request

import network.api.RequestFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.IOException

class OkHttpRequestFactory(private val okHttpClient: OkHttpClient) :
    RequestFactory {

    fun buildRequest(
        headers: Map<String, String>,
        queries: Map<String, String>,
        url: String
    ): Request.Builder? {
        // 验证 URL 是否有效
        val httpUrl = try {
            // A malformed URL throws IllegalArgumentException here; it becomes null, so
            // buildRequest returns null instead of throwing.
            url.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null // URL 无效时返回 null
        }
        if (httpUrl != null) {
            val urlBuilder = httpUrl.newBuilder()
            // Queries are added after any query already in the URL, so a URL ending "?x=1" plus
            // {y=2} ends "?x=1&y=2".
            queries.forEach { (key, value) ->
                urlBuilder.addQueryParameter(key, value)
            }
            val url = urlBuilder.build()

            return Request.Builder()
                .url(url)
                .apply {
                    headers.forEach { (key, value) ->
                        header(key, value)
                    }
                }
        }
        // 默认情况
        return null
    }

    override suspend fun get(url: String, header: Map<String, String>): String = withContext(Dispatchers.IO) {
        val request = buildRequest(header, emptyMap(), url)?.build() ?: throw IOException("Invalid URL")
        // use closes the response both when the body is returned and when the status check throws.
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            response.body.string()
        }
    }
}
