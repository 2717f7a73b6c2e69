/*
 * Supplies DiffUtil with equality rules for lists of interaction types, shared through two preset
 * instances so adapters need not construct their own.
 */
package app.interaction

import androidx.recyclerview.widget.DiffUtil
import com.cyridex.feature_chat.presentation.interaction.InteractionType

// mode 0 compares contents by identity, any other mode by ordinal
class InteractionDiffCallback(
    val mode: Int,
) : DiffUtil.ItemCallback<InteractionType>() {
    override fun areItemsTheSame(
        oldItem: InteractionType,
        newItem: InteractionType,
    ): Boolean {
        // Items match only when they are the same enum constant, so each constant is tracked as
        // one item across list updates.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: InteractionType,
        newItem: InteractionType,
    ): Boolean {
        return when (mode) {
            0 -> oldItem == newItem
            else -> oldItem.ordinal == newItem.ordinal
        }
    }

    companion object {
        val IDENTITY = InteractionDiffCallback(0)

        val ORDINAL = InteractionDiffCallback(1)
    }
}
