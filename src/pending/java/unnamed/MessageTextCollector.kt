/*
 * Forwards each collected message's text, which may be null, to a string collector.
 */
package unnamed

import com.cyridex.lib_api_core.client.Message

import kotlinx.coroutines.flow.FlowCollector

class MessageTextCollector(
    val delegate: FlowCollector<String?>
) : FlowCollector<Message> {

    override suspend fun emit(value: Message) {
        delegate.emit(value.text)
    }
}
