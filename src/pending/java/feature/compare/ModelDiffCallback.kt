/*
 * Diff rules for the model list: items match by ordinal, contents by equality, and non-model items
 * fail the casts.
 */
package feature.compare

import com.cyridex.lib_open_ai.client.LLM
import recycler.AdapterConfig

object ModelDiffCallback : AdapterConfig() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as LLM).ordinal == (newItem as LLM).ordinal
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as LLM == newItem as LLM
    }
}
