package com.cyridex.lib_network.network.call

import adapter.CallDelegate
import retrofit2.Call

/** A call whose body is a Result: the converted body, or the failure that stood in its place. */
internal class ResultCall(
    private val delegate: Call<Any?>,
) : CallDelegate<Any?, Result<Any?>>(delegate) {

    override fun onSuccess(value: Any?): Result<Any?> = Result.success(value)

    override fun wrapError(throwable: Throwable): Result<Any?> = Result.failure(throwable)

    override fun clone(): ResultCall = ResultCall(delegate.clone())
}
