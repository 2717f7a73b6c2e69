/*
 * Gives the responses page its two nested lists, with length options in the first and tone options
 * in the second. Each list forwards clicks to the callback held by ChatSettingsAdapter.
 */
package app.chatsettings

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat_settings_dialog.databinding.LayoutResponsesBinding

class ResponsesViewHolder(adapter: ChatSettingsAdapter, val binding: LayoutResponsesBinding) :
    RecyclerView.ViewHolder(
        binding.root
    ) {
    init {
        binding.firstList.adapter = ResponseLengthAdapter(adapter.onResponseLengthClick)
        binding.secondList.adapter = ResponseToneAdapter(adapter.onResponseToneClick)

    }
}
