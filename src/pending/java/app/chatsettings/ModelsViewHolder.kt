/*
 * Builds the nested model list once per holder: an LlmAdapter wired to the outer adapter's model
 * click callback and config manager, separated by vertical dividers that are not drawn after the
 * last row.
 */
package app.chatsettings

import androidx.recyclerview.widget.RecyclerView
import app.base.decoration.DividerDecoration
import com.cyridex.feature_chat_settings_dialog.R
import com.cyridex.feature_chat_settings_dialog.databinding.LayoutModelsBinding

class ModelsViewHolder(
    adapter: ChatSettingsAdapter,
    val binding: LayoutModelsBinding
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // With no item animator, resubmitted lists swap rows without animating.
        binding.list.itemAnimator = null
        binding.list.adapter = LlmAdapter(adapter.onModelItemClick, adapter.configManger)
        val decorator = DividerDecoration(binding.root.context, RecyclerView.VERTICAL)
        decorator.setDividerSize(binding.list.resources.getDimensionPixelSize(R.dimen.size3))
        decorator.setOffset(0)
        decorator.setDrawLast(false)
        binding.list.addItemDecoration(decorator)
    }
}
