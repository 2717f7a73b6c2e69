/*
 * Fetches an endpoint through CmsApi and reads the body as a string; a failure from get or from
 * string() stays inside the Result.
 */
package unnamed

class ResponseFetcher
    constructor(
        private val service: CmsApi,
    ) {
        suspend fun fetchText(endpoint: String): Result<String> =
            service
                .get(endpoint)
                .mapCatching { response ->
                    response.string()
                }
    }
