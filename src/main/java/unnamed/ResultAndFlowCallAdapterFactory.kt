/*
 * Gives Retrofit a call adapter for service methods declared to return a Call wrapping Result<T>
 * or Flow<T>. The Result case gets an adapter built from the inner type T, and the Flow case gets
 * one built from the whole Flow type. Any other shape returns null, so Retrofit moves on to its
 * other factories.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import kotlinx.coroutines.flow.Flow

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ResultAndFlowCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        if (Call::class.java != getRawType(returnType)) {
            return null
        }

        if (returnType !is ParameterizedType) {
            return null
        }

        // For Call<Result<User>>, containerType is Result<User> and adaptedType is User; a raw
        // Result without type arguments fails the check below.
        val containerType = getParameterUpperBound(0, returnType)

        if (containerType !is ParameterizedType) {
            return null
        }

        val adaptedType = getParameterUpperBound(0, containerType)
        val containerRawType = getRawType(containerType)

        return when (containerRawType) {
            Result::class.java -> ResultCallAdapter(adaptedType!!)
            Flow::class.java -> FlowCallAdapter(containerType)
            else -> null
        }
    }
}
