package unnamed

import app.paywall.UrlCommand
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Hands the paywall's commands to the web view that shows the page, in order; commands sent
 * before the web view exists wait for it.
 */
class CommandExecutor {
    private val channel = Channel<UrlCommand>(Channel.UNLIMITED)

    val commands: Flow<UrlCommand> = channel.receiveAsFlow()

    suspend fun execute(command: UrlCommand) = channel.send(command)
}
