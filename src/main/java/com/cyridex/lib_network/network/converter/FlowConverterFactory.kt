package com.cyridex.lib_network.network.converter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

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

/**
 * Converter factory that only handles parameterized Flow response types. It passes the element
 * type on to the next converter in Retrofit's chain.
 */
object FlowConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Check if it's a parameterized Flow
        if (getRawType(type) != Flow::class.java || type !is ParameterizedType) {
            // Returning null lets Retrofit try the next registered factory.
            return null
        }

        // For Flow<T>, we want to use the converter for T, that's why we need the parameter type
        val flowType = type as ParameterizedType
        // Index 0 is T in Flow<T>. Taking the upper bound resolves a wildcard such as Flow<out T>
        // to T.
        val actualType = getParameterUpperBound(0, flowType)

        // Look up the next converter for T
        val delegate = retrofit.nextResponseBodyConverter<Any>(null, actualType, annotations)

        // Then we wrap it with our FlowResponseBodyConverter
        return FlowResponseBodyConverter(delegate)
    }
}
