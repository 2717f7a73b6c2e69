package unnamed

import com.cyridex.lib_network.network.call.FlowCall
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/** Adapts a call whose body is a Flow ([responseType]) so that its errors come out of the flow. */
class FlowCallAdapter(private val responseType: Type) : CallAdapter<Any?, Call<Any>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<Any?>): Call<Any> = FlowCall(call)
}
