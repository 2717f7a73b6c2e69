/*
 * Runs AppSetIdLoader for the context under a 100 millisecond timeout, which throws when it
 * expires.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.withTimeout

class DelayedStartCoroutine(
    private val context: Context,
) {
    suspend fun invoke(): Any? {
        return withTimeout(100L, AppSetIdLoader(context))
    }
}
