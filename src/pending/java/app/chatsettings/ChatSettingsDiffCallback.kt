/*
 * One callback class compares items for the outer page list and the three nested option lists,
 * switched by adapterKey. Identity is by kind for pages and by enum ordinal for options, while
 * contents use equals, so any field difference causes a rebind. The companion object holds the
 * shared instances.
 */
package app.chatsettings

import androidx.recyclerview.widget.DiffUtil

// adapterKey selects which item type is compared: 0 pages, 1 length items, 2 tone items, otherwise models.
class ChatSettingsDiffCallback(val adapterKey: Int) : DiffUtil.ItemCallback<Any>() {

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when (adapterKey) {
        0 -> (oldItem as ConfigHolder) == (newItem as ConfigHolder)
        1 -> (oldItem as ResponseLengthItem) == (newItem as ResponseLengthItem)
        2 -> (oldItem as ResponseToneItem) == (newItem as ResponseToneItem)
        else -> (oldItem as LlmItem) == (newItem as LlmItem)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (adapterKey) {
        0 -> {
            val oldPage = oldItem as ConfigHolder
            val newPage = newItem as ConfigHolder
            (oldPage is ModelsPage && newPage is ModelsPage)
                    || (oldPage is ResponsesPage && newPage is ResponsesPage)
        }

        // Two length items with the same responseLength constant count as the same row even when
        // other fields differ; areContentsTheSame then decides whether it redraws.
        1 -> (oldItem as ResponseLengthItem).responseLength.ordinal == (newItem as ResponseLengthItem).responseLength.ordinal
        2 -> (oldItem as ResponseToneItem).responseTone.ordinal == (newItem as ResponseToneItem).responseTone.ordinal
        else -> (oldItem as LlmItem).llm.ordinal == (newItem as LlmItem).llm.ordinal
    }

    companion object {
        @JvmField
        val pagesDiff = ChatSettingsDiffCallback(0)

        @JvmField
        val optionsDiff = ChatSettingsDiffCallback(1)

        @JvmField
        val choicesDiff = ChatSettingsDiffCallback(2)
    }

}
