/*
 * Forwards each call unchanged to the runtime function of the same name. The imports are renamed
 * so that these methods do not call themselves.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf as runtimeDerivedStateOf
import androidx.compose.runtime.mutableStateOf as runtimeMutableStateOf

/** The runtime's snapshot state factories, for callers written in Java. */
object ComposeUtils {
    /**
     * JvmStatic lets Java callers write ComposeUtils.mutableStateOf(...) without going through
     * INSTANCE.
     */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = runtimeMutableStateOf(value)

    @JvmStatic
    fun <T> derivedStateOf(calculation: () -> T): State<T> = runtimeDerivedStateOf(calculation)
}
