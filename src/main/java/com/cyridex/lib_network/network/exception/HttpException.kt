/*
 * Closed set of two HTTP failure types, each keeping a status code and message.
 */
package com.cyridex.lib_network.network.exception

sealed class HttpException(val statusCode: Int, override val message: String?) :
    Throwable(message) {
    class ClientError(code: Int, message: String?) : HttpException(code, message)
    class ServerError(code: Int, message: String?) : HttpException(code, message)
}
