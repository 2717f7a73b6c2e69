package unnamed

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import okhttp3.OkHttpClient

/**
 * Provides cached [OkHttpClient] instances.
 * In debug mode the client also gets a [DebugInterceptor].
 *
 * The cached client is rebuilt when [DebugFlags.debugMode] changes.
 */
object HttpClientProvider {
    private data class CachedClient(val debugMode: Boolean, val client: OkHttpClient)

    private val clientCache = AtomicReference<CachedClient?>(null)

    private val retainedClient = AtomicReference<CachedClient?>(null)

    @JvmStatic
    fun provideClient(): OkHttpClient {
        /**
         * Read once, so the client built and the cache key always agree.
         */
        val debugMode = DebugFlags.debugMode
        val cached = clientCache.get()

        return if (cached != null && cached.debugMode == debugMode) {
            // Only rebuild when debug mode toggles.
            cached.client
        } else {
            // Timeouts are 5 seconds to connect, 10 to read and 5 to write.
            OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .apply {
                    if (debugMode) {
                        interceptors().add(DebugInterceptor())
                    }
                }.build()
                .also {
                    // This stores only if no other thread replaced the cache in the meantime.
                    // Otherwise this client is still returned but not cached.
                    clientCache.compareAndSet(cached, CachedClient(debugMode, it))
                }
        }
    }
}
