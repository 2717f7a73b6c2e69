package com.cyridex.lib_network.network.converter

import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter

internal class FlowResponseBodyConverter(
    private val delegate: Converter<ResponseBody, Any>,
) : Converter<ResponseBody, Any> {

    // Every line of the body is converted on its own; the body is closed when the flow completes.
    override fun convert(value: ResponseBody): Any {
        // Lines the delegate turns into null are dropped. Closing only happens on completion, so a
        // flow that is never collected leaves the body open.
        return value.byteStream().bufferedReader().lineSequence()
            .asFlow()
            .onCompletion { value.close() }
            .mapNotNull { line ->
                delegate.convert(line.toResponseBody())
            }
    }
}
