/*
 * Re-emits every element of the list into this collector, in list order, by turning it into a
 * flow.
 */
package chat.stream

import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Message>.emitList(list: ArrayList<Message>) {
    emitAll(list.asFlow())
}
