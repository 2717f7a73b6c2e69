package network.api

/**
 * Plain HTTP requests for pages outside the app's API.
 */
interface RequestFactory {
    /** The body of a GET of [url]; throws an IOException when the request fails. */
    suspend fun get(url: String, header: Map<String, String> = emptyMap()): String
}
