/*
 * Shows response tone choices as text buttons with a selected state, and unlike the length list
 * sets no icon. Rows are diffed with ChatSettingsDiffCallback.RESPONSE_TONE_DIFF, and clicks reach
 * onItemClick through ResponseToneViewHolder.
 */
package app.chatsettings

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyridex.feature_chat_settings_dialog.databinding.ItemResponseToneBinding
import recycler.BaseListAdapter

internal class ResponseToneAdapter(
    val onItemClick: (ResponseToneItem) -> Unit,
) : BaseListAdapter<ResponseToneViewHolder, ResponseToneItem>(ChatSettingsDiffCallback.RESPONSE_TONE_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemResponseToneBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { ResponseToneViewHolder(this, it) }

    override fun onBindViewHolder(holder: ResponseToneViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.button.setText(item.responseTone.textRes)
        holder.binding.button.isSelected = item.selected
    }
}
