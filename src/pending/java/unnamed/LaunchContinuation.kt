/*
 * Returns a coroutine block that runs a SourceCollector over source.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun launchSource(source: Source): suspend CoroutineScope.() -> Unit = {
    ComposeUtils.runInScope(SourceCollector(source, null))
}
