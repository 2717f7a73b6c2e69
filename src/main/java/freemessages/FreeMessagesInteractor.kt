package freemessages

import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.flow.StateFlow

/**
 * The free messages left to an unpaid user: counted down per message, refilled daily.
 */
interface FreeMessagesInteractor : DefaultLifecycleObserver {
    fun refreshCounter()

    fun observeCounter(): StateFlow<Int>

    fun decrementCounter()
}
