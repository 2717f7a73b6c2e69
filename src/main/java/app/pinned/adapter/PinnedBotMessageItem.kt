/*
 * List item that pairs a bot answer with its prepared spanned text.
 */
package app.pinned.adapter

import android.text.Spanned
import com.cyridex.lib_open_ai.client.Message

internal data class PinnedBotMessageItem(
	override val message: Message.BotAnswer,
	val spannedText: Spanned,
) : PinnedMessageItem()
