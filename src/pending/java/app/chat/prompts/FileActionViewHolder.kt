/*
 * Row holder that keeps the inflated binding so the adapter can reach its views.
 */
package app.chat.prompts

import app.tasks.ItemHolder
import com.cyridex.feature_chat.databinding.ItemFileActionBinding

class FileActionViewHolder(
    val binding: ItemFileActionBinding,
) : ItemHolder(root = binding.root)
