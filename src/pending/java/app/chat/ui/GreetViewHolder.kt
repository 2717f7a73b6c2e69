/*
 * Holds the greeting row's binding and sets no listeners of its own.
 */
package app.chat.ui

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemGreetBinding

class GreetViewHolder(val binding: ItemGreetBinding) : RecyclerView.ViewHolder(binding.root)
