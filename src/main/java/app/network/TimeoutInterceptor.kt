/*
 * Applies one timeout, read from configuration, to the connect, read and write phases of each
 * call, then forwards the request unchanged.
 */
package app.network

import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

internal class TimeoutInterceptor(
    private val configManager: ConfigManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The setting is treated as seconds and read on every call, so a changed value applies
        // from the next request on.
        val timeout = configManager.getLong(ConfigKey.API_TIMEOUT).toInt()
        return chain
            .withConnectTimeout(timeout, TimeUnit.SECONDS)
            .withReadTimeout(timeout, TimeUnit.SECONDS)
            .withWriteTimeout(timeout, TimeUnit.SECONDS)
            .proceed(chain.request())
    }
}
