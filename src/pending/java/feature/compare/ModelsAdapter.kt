/*
 * List adapter that shows each model as a button row: it inflates one binding per holder, then on
 * bind aligns the button to the layout direction, sets the model's icon and caption, and wires a
 * click handler carrying the adapter and the model.
 */
package feature.compare

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyridex.feature_chat.databinding.ItemCompareModelBinding
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_config.ConfigManager
import app.chat3.ItemClickListener
import app.theme.ClickHandler
import recycler.AdapterViewHolder
import recycler.BaseListAdapter

class ModelsAdapter(
    val onItemClicked: ItemClickListener,
    val configManager: ConfigManager,
) : BaseListAdapter<LLM>(ModelDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the list attaches the row itself.
        return ModelViewHolder(ItemCompareModelBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        (holder as ModelViewHolder).binding.secondButton.apply {
            val direction = resources.configuration.layoutDirection

            // Left-aligned for left-to-right layouts, right-aligned otherwise
            gravity = if (direction == 0) {
                Gravity.CENTER_VERTICAL or Gravity.LEFT
            } else {
                Gravity.CENTER_VERTICAL or Gravity.RIGHT
            }

            val cellInfo = getItem(position) as LLM

            setIconResource(cellInfo.iconRes)
            setOnClickListener(ClickHandler(7, this@ModelsAdapter, cellInfo))
            // The caption resource is chosen by the model together with the config manager, so the
            // shown text can differ with configuration.
            text = resources.getString(cellInfo.captionRes(configManager))
        }
    }
}
