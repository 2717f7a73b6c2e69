/*
 * Retrofit call adapter factory that recognizes return types of the form Call<Result<T>> and
 * Call<Flow<T>>. Matching types are handed to an AdaptedCallAdapter: mode 1 selects ResultCall and
 * mode 0 selects FlowCall. Any other shape returns null, so Retrofit tries its other factories.
 */
package net.rallazo

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import kotlin.Result

class FlowResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {

        // ===== 基础校验: 只处理 Call<T> =====
        if (getRawType(returnType) != Call::class.java) {
            return null
        }

        if (returnType !is ParameterizedType) {
            return null
        }

        // ===== 取 Call<T> 里的 T =====
        val responseType = getParameterUpperBound(0, returnType)

        // A non-generic T such as Call<String> is not handled.
        if (responseType !is ParameterizedType) {
            return null
        }

        // ===== 判断是 Result<T> 还是 Flow<T> =====
        val rawType = getRawType(responseType)

        val dataType = getParameterUpperBound(0, responseType)

        // ===== 情况1: Result<T> =====
        if (rawType == Result::class.java) {
            // For Call<Result<User>>, only the inner type User is passed on.
            return AdaptedCallAdapter(1, dataType)
        }

        // ===== 情况2: Flow<T> =====
        if (rawType == Flow::class.java) {
            // For Call<Flow<User>>, the whole Flow<User> type is passed rather than the inner
            // type.
            return AdaptedCallAdapter(0, responseType)
        }

        return null // 匹配不到则退回
    }
}
