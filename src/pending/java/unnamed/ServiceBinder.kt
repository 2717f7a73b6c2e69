package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A helper class for starting and binding a [BoundService] from a context.
 *
 * @param context The context used to start and bind the service.
 * @param serviceClass The class of the service to bind to.
 */
public abstract class ServiceBinder(
    protected val context: Context,
    serviceClass: Class<BoundService>,
) {

    /**
     * The intent used for starting and binding.
     */
    protected val intent: Intent = Intent(context, serviceClass)

    /**
     * Optionally starts the service, then binds to it.
     *
     * @param foreground Whether to start the service in the foreground.
     * @param startService Whether to start the service with [Context.startService] when it is not
     * started in the foreground.
     * @return The bound [BoundService], or null if the connection delivered something else.
     */
    public suspend fun startAndBind(
        foreground: Boolean = true,
        startService: Boolean = true,
    ): BoundService? {
        // A foreground start wins; startService only matters when foreground is false.
        if (foreground) {
            // putExtra changes the shared intent, so the flag also reaches bindService and later
            // calls.
            context.startForegroundService(
                intent.putExtra(
                    "EXTRA_START_FOREGROUND",
                    true,
                ),
            )
        } else if (startService) {
            context.startService(
                intent.putExtra(
                    "EXTRA_START_FOREGROUND",
                    false,
                ),
            )
        }

        // Suspends until BoundServiceConnection resumes the continuation with a value.
        val connection = suspendCancellableCoroutine<Any?> { continuation ->
            val boundService = BoundServiceConnection(continuation)
            context.bindService(
                intent,
                boundService,
                Context.BIND_AUTO_CREATE,
            )

            // Cancellation unbinds, so an abandoned wait holds no binding.
            continuation.invokeOnCancellation {
                context.unbindService(boundService)
            }
        }

        // Any other resumed value yields null instead of throwing.
        return connection as? BoundService
    }
}
