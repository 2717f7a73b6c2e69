/*
 * Adapts a Retrofit call so that, through enqueue, the caller is handed a successful Response in
 * every case: the wrapped proxy does the network work, and subclasses turn a success body or any
 * error into the Out type. Cancellation, request and timeout queries pass straight through to the
 * proxy, while execute is refused.
 */
package adapter

import com.cyridex.lib_network.network.exception.HttpException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Retrofit call whose body never fails: a successful response body goes through [onSuccess], an
 * HTTP error or a failed request through [wrapError], and both reach the caller as a success.
 */
abstract class CallDelegate<In, Out>(protected val proxy: Call<In?>) : Call<Out> {

    /**
     * Receives the body of a 2xx response, which may be null.
     */
    abstract fun onSuccess(value: In?): Out

    /**
     * Receives either an HttpException built from a non-2xx response or the Throwable of a failed
     * request; its result is what the caller sees in place of an error.
     */
    abstract fun wrapError(throwable: Throwable): Out

    abstract override fun clone(): Call<Out>

    override fun enqueue(callback: Callback<Out>) {
        proxy.enqueue(object : Callback<In?> {
            override fun onResponse(call: Call<In?>, response: Response<In?>) {
                val body = if (response.isSuccessful) {
                    onSuccess(response.body())
                } else {
                    // The error body is read as a string, and the status code picks the exception:
                    // for example 404 gives ClientError and 503 gives ServerError.
                    val message = response.errorBody()?.string()
                    wrapError(
                        if (response.code() < 500) HttpException.ClientError(response.code(), message)
                        else HttpException.ServerError(response.code(), message),
                    )
                }
                // The callback gets this delegate as its call, not the proxy, so the caller sees
                // the Call it enqueued.
                callback.onResponse(this@CallDelegate, Response.success(body))
            }

            override fun onFailure(call: Call<In?>, t: Throwable) {
                callback.onResponse(this@CallDelegate, Response.success(wrapError(t)))
            }
        })
    }

    override fun execute(): Response<Out> = throw UnsupportedOperationException("Only enqueue is used")

    override fun isExecuted(): Boolean = proxy.isExecuted

    override fun cancel() = proxy.cancel()

    override fun isCanceled(): Boolean = proxy.isCanceled

    override fun request(): Request = proxy.request()

    override fun timeout(): Timeout = proxy.timeout()
}
