/*
 * Binds LLMItem rows into a list of model choices. Each row shows the model's icon, title and
 * caption, marks the current selection, and shows either a checkbox or a pro label. Row clicks
 * travel back through onItemClick by way of LlmViewHolder. The configuration manager is handed to
 * each model so it can pick its caption.
 */
package app.chatsettings

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.cyridex.lib_config.ConfigManager
import com.cyridex.feature_chat_settings_dialog.databinding.ItemLlmBinding
import recycler.BaseListAdapter

internal class LlmAdapter(
    val onItemClick: (LLMItem) -> Unit,
    private val configManger: ConfigManager,
) : BaseListAdapter<LlmViewHolder, LLMItem>(LLM_DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemLlmBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { LlmViewHolder(this, it) }

    override fun onBindViewHolder(holder: LlmViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.binding) {
            button.setIconResource(item.llm.iconRes)

            button.isSelected = item.selected

            // Reads the row's layout direction because the subtitle uses absolute LEFT or RIGHT
            // gravity, which does not flip for right-to-left layouts by itself. The text therefore
            // sits on the leading edge in either direction.
            val isLayoutLtr = holder.binding
                .root
                .resources
                .configuration
                .layoutDirection == View.LAYOUT_DIRECTION_LTR

            subtitle.setText(item.llm.captionRes(configManger))
            subtitle.gravity = when (isLayoutLtr) {
                true -> Gravity.LEFT or Gravity.BOTTOM
                else -> Gravity.RIGHT or Gravity.BOTTOM
            }

            title.setText(item.llm.descriptionRes)

            // Exactly one of proLabel and checkbox is visible. Pro rows show the label, and all
            // other rows show a checkbox whose selected state follows the item.
            proLabel.isVisible = item.showProLabel
            checkbox.isVisible = !item.showProLabel
            checkbox.isSelected = item.selected
        }
    }

    companion object {
        val LLM_DIFF_CALLBACK = ChatSettingsDiffCallback(3)
    }
}
