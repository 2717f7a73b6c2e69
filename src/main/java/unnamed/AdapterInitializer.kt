/*
 * Creates mediation adapters by reflection, initializes them in parallel and passes the successful
 * ones to a token collector. launchTokenCollection stores the config and timeout, records each
 * enabled adapter and launches initializeAdapter for each one. It returns only once every launch
 * has finished. initializeAdapter turns the adapter's callback into a suspension and caches the
 * adapter only on success. collectTokens depends on launchTokenCollection having run first: before
 * that, mediationConfig is null and it returns an empty map.
 */
package unnamed

import android.content.Context
import io.meltavan.sdk.mediation.AdapterInitCallback
import io.meltavan.sdk.mediation.MediationAdapter
import io.meltavan.sdk.models.AdapterConfig
import io.meltavan.sdk.models.MediationConfig
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object AdapterInitializer {
    
    /**
     * Keyed by adapter key and holding its AdapterConfig; an entry is written before
     * initialization starts, so it also lists adapters that later fail.
     */
    val adapterRegistry = ConcurrentHashMap<String, Any>()
    /**
     * Both this map and adapterCache get an entry only when an adapter reports onSuccess, under
     * the same key.
     */
    val initializedAdapters = ConcurrentHashMap<String, Boolean>()
    val adapterCache = ConcurrentHashMap<String, MediationAdapter<*>>()
    var mediationConfig: MediationConfig? = null
    /**
     * Starts at 200 and is replaced by config.tokenTimeoutMs when launchTokenCollection runs.
     */
    var timeoutMs: Long = 200
    val classNameResolver = ClassNameResolver()

    fun createAdapter(context: Context, adapterName: String): MediationAdapter<*>? {
        val fullClassName = classNameResolver.resolve(context, adapterName)
        if (fullClassName == null) {
            AdLog.error("Failed to resolve full class name for adapter: $adapterName", 15)
            return null
        }
        
        // Needs a no-argument constructor; any exception here, including a ClassCastException for
        // a class that isn't a MediationAdapter, is logged and gives null.
        return try {
            val clazz = Class.forName(fullClassName)
            val constructor = clazz.getDeclaredConstructor()
            constructor.newInstance() as MediationAdapter<*>
        } catch (e: Exception) {
            AdLog.error("Failed to instantiate adapter: $fullClassName", 16, e)
            null
        }
    }

    suspend fun initializeAdapter(context: Context, adapterConfig: AdapterConfig) {
        try {
            AdLog.debug("", "Initializing ${adapterConfig.key}...")
            
            val adapter = createAdapter(context, adapterConfig.className)
            if (adapter == null) {
                AdLog.error("Failed to create adapter: ${adapterConfig.key}", 12)
                return
            }
            
            // Suspends until the adapter calls back: onSuccess gives true, onFailure gives false
            // and drops the error text; with no callback it waits until cancelled.
            val success = suspendCancellableCoroutine<Boolean> { continuation ->
                @Suppress("UNCHECKED_CAST")
                adapter.initialize(context, adapterConfig.initParams as Map<String, Any>, object : AdapterInitCallback {
                    override fun onSuccess() {
                        continuation.resume(true)
                    }

                    override fun onFailure(error: String) {
                        continuation.resume(false)
                    }
                })
            }
            
            if (success) {
                initializedAdapters[adapterConfig.key] = true
                adapterCache[adapterConfig.key] = adapter
                AdLog.debug("", "${adapterConfig.key} initialized and cached")
            } else {
                AdLog.debug("", "${adapterConfig.key} initialization failed")
            }
            
        } catch (e: Exception) {
            AdLog.error("Error initializing ${adapterConfig.key}", 14, e)
        }
    }

    suspend fun collectTokens(context: Context): Map<String, String> {
        val config = mediationConfig
        
        // With no config set, or its enabled flag false, no adapters are queried.
        if (config == null || !config.enabled) {
            AdLog.debug("", "Token collection skipped - mediation not enabled")
            return emptyMap()
        }
        
        // toMap copies both maps, so adapters that finish after this point don't change this round
        // of collection.
        val tokenCollector = TokenCollector(adapterCache.toMap(), initializedAdapters.toMap(), timeoutMs)
        return coroutineScope {
            tokenCollector.collectAllTokens(context, emptyMap())
        }
    }
    
    /**
     * Keeps the gateway's mediation config and starts each enabled adapter that it names, all at
     * once; returns when every one has answered, so their tokens can be collected from then on.
     */
    suspend fun launchTokenCollection(config: MediationConfig, context: Context) {
        mediationConfig = config
        timeoutMs = config.tokenTimeoutMs
        // Returns only after every launched initialization completes; because initializeAdapter
        // catches its exceptions, one failure does not cancel the others.
        coroutineScope {
            // Disabled adapters are neither registered nor initialized.
            config.adapters.filter { it.enabled }.forEach { adapterConfig ->
                adapterRegistry[adapterConfig.key] = adapterConfig
                launch { initializeAdapter(context, adapterConfig) }
            }
        }
    }
}
