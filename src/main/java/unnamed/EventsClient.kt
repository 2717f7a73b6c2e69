/*
 * Holds a base URL and one OkHttp client whose connect, read and write timeouts are ten seconds
 * each.
 */
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class EventsClient(
    val baseUrl: String = "https://events.example",
) {
    val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .build()

    companion object
}
