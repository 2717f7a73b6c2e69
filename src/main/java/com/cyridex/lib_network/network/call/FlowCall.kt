package com.cyridex.lib_network.network.call

import adapter.CallDelegate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call

internal class FlowCall(
    private val delegate: Call<Any?>,
) : CallDelegate<Any, Any>(delegate) {

    override fun onSuccess(value: Any?): Any {
        // Throws ClassCastException when the converted body is not a Flow, so the converter must
        // always produce one.
        value as Flow<*>
        return value
    }

    // The error is handed to the collector instead of being thrown here.
    override fun wrapError(throwable: Throwable): Any {
        return flow<Nothing> { throw throwable }
    }

    override fun clone(): FlowCall {
        // Clones the delegate as well, so the copy can run as a new call even if this one was
        // already executed.
        return FlowCall(delegate.clone())
    }
}
