/*
 * Holds the binding for a prompt answer row, with no listeners attached.
 */
package app.chat.ui

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemPromptAnswerBinding

class PromptAnswerViewHolder(val binding: ItemPromptAnswerBinding) : RecyclerView.ViewHolder(binding.root)
