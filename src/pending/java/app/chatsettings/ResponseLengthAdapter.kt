/*
 * Shows response length choices as buttons with text, icon and selected state. Rows are diffed
 * with ChatSettingsDiffCallback.RESPONSE_LENGTH_DIFF, and clicks reach onItemClick through
 * ResponseLengthViewHolder.
 */
package app.chatsettings

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyridex.feature_chat_settings_dialog.databinding.ItemResponseLengthBinding
import recycler.BaseListAdapter

internal class ResponseLengthAdapter(
    val onItemClick: (ResponseLengthItem) -> Unit,
) : BaseListAdapter<ResponseLengthViewHolder, ResponseLengthItem>(ChatSettingsDiffCallback.RESPONSE_LENGTH_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemResponseLengthBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { ResponseLengthViewHolder(this, it) }

    override fun onBindViewHolder(holder: ResponseLengthViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.button.setText(item.responseLength.textRes)
        holder.binding.button.setIconResource(item.responseLength.iconRes)
        // Selection is set only here, so a row's selected state changes only when the row is
        // rebound from a new list of items.
        holder.binding.button.isSelected = item.selected
    }
}
