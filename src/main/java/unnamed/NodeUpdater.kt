package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * The runtime's [Updater] for the lowered Compose code written in Java, whose calls cannot name
 * the value class's mangled members.
 */
object NodeUpdater {
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T> reconcile(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)
}
