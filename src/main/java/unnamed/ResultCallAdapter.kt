package unnamed

import com.cyridex.lib_network.network.call.ResultCall
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/** Adapts a call of [responseType] to one whose body is a Result of it. */
class ResultCallAdapter(private val responseType: Type) : CallAdapter<Any?, Call<Result<Any?>>> {
    override fun responseType(): Type = responseType

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<Any?>): Call<Result<Any?>> = ResultCall(call)
}
