/*
 * Tells the list differ that two items are the same, in identity and in content, only when both
 * are the same instance.
 */
package chat.interaction

import app.cache2.AdapterConfig

object InteractionDiffCallback : AdapterConfig<InteractionItem>() {

    override fun areItemsTheSame(
        oldItem: InteractionItem,
        newItem: InteractionItem,
    ): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(
        oldItem: InteractionItem,
        newItem: InteractionItem,
    ): Boolean {
        return oldItem === newItem
    }
}
