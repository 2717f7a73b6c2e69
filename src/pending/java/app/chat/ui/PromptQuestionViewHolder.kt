/*
 * Holds a prompt question row's binding; no click handling is set here.
 */
package app.chat.ui

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemPromptQuestionBinding

class PromptQuestionViewHolder(val binding: ItemPromptQuestionBinding) : RecyclerView.ViewHolder(binding.root)
