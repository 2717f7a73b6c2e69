package app.chat3

import app.chat2.MessageSaveInteractor
import com.cyridex.lib_open_ai.client.Message

// Bound reference to saveMessage of the given interactor
internal fun sendMessageFunction(
    messageSaver: MessageSaveInteractor,
): suspend (Message) -> Unit = { message -> messageSaver.saveMessage(message) }
