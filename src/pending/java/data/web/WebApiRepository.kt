/*
 * Gives the rest of the code one place to reach the web API; each method is a suspend call, so it
 * must run in a coroutine and waits for the client's matching call to finish.
 */
package data.web

import Ga.WebApiClient

/**
 * Repository that forwards every call to [WebApiClient] and hands back its result unchanged.
 */
class WebApiRepository(val webApiClient: WebApiClient) {

    suspend fun send(first: String, second: String): Result<Any?> {
        return webApiClient.send(first, second)
    }

    suspend fun submit(first: String, second: String): Result<Any?> {
        return webApiClient.submit(first, second)
    }

    suspend fun confirm(first: String, second: String): Result<Any?> {
        return webApiClient.confirm(first, second)
    }

    /**
     * The only call that takes no arguments.
     */
    suspend fun fetch(): Result<Any?> {
        return webApiClient.fetch()
    }

    suspend fun update(first: String, second: String): Result<Any?> {
        return webApiClient.update(first, second)
    }
}
