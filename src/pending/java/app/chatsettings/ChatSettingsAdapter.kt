/*
 * Shows the chat settings as a list of pages: a models page and a responses page, each holding its
 * own nested list. getItemViewType uses the page's layout resource id as the view type.
 * onCreateViewHolder builds the matching holder, whose constructor gives it a nested adapter wired
 * to this adapter's click callbacks and config manager. onBindViewHolder then submits the page's
 * items to that nested adapter, and pagesDiff decides when a page needs a rebind.
 */
package app.chatsettings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.lib_config.ConfigManager
import com.cyridex.feature_chat_settings_dialog.R
import com.cyridex.feature_chat_settings_dialog.databinding.LayoutModelsBinding
import com.cyridex.feature_chat_settings_dialog.databinding.LayoutResponsesBinding
import feature.chat.input.PlaceholderViewHolder

class ChatSettingsAdapter(
    val onModelItemClick: (item: LlmItem) -> Unit,
    val onResponseLengthClick: (item: ResponseLengthItem) -> Unit,
    val onResponseToneClick: (item: ResponseToneItem) -> Unit,
    val configManger: ConfigManager
) : ListAdapter<Any, RecyclerView.ViewHolder>(ChatSettingsDiffCallback.pagesDiff) {

    override fun getItemViewType(position: Int): Int {
        // The cast throws for any item that is not a ConfigHolder. The when has no else, so the
        // compiler accepts ModelsPage and ResponsesPage as the only ConfigHolder kinds.
        return when (getItem(position) as ConfigHolder) {
            is ModelsPage -> R.layout.layout_models
            is ResponsesPage -> R.layout.layout_responses
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as ConfigHolder
        when (holder) {
            is ModelsViewHolder -> {
                // The safe casts mean a holder with a missing or different nested adapter is
                // skipped rather than crashing, and so is a page of the other kind.
                val itemAdapter = holder.binding.list.adapter as? LlmAdapter
                if ((item is ModelsPage)) {
                    itemAdapter?.submitList(item.llmModels)
                }
            }

            is ResponsesViewHolder -> {
                val responsesBinding = holder.binding
                val itemAdapter = responsesBinding.firstList.adapter as? ResponseLengthAdapter
                val itemAdapter2 = responsesBinding.secondList.adapter as? ResponseToneAdapter
                if ((item is ResponsesPage)) {
                    itemAdapter?.submitList(item.lengthSettings)
                    itemAdapter2?.submitList(item.toneSettings)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type checked here is the layout id that getItemViewType returned, so the two
        // places must use the same ids.
        return if (viewType == R.layout.layout_models) {
            ModelsViewHolder(this, LayoutModelsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == R.layout.layout_responses) {
            ResponsesViewHolder(
                this,
                LayoutResponsesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            // getItemViewType never returns any other type, so this branch only keeps an unknown
            // type from throwing by giving an empty View.
            PlaceholderViewHolder(View(parent.context))
        }
    }

}
