/*
 * Adapts a Retrofit Call by wrapping it in FlowCall when mode is 0, and in ResultCall for any
 * other mode.
 */
package net.rallazo

import calls.FlowCall
import calls.ResultCall
import app.codec.AbstractCodec
import java.lang.reflect.Type
import retrofit2.Call

class AdaptedCallAdapter(
    val mode: Int,
    dataType: Type,
) : AbstractCodec<Any>(dataType) {

    override fun adapt(call: Call<Any>): Any {
        return when (mode) {
            0 -> FlowCall(call)   // Flow<T>
            else -> ResultCall(call)   // Result<T>
        }
    }
}
