/*
 * Lists prompt items, binding title, subtitle, favorite state and an optional image to each row;
 * holders forward clicks through the two dispatch callbacks, and getItemAtPosition lets them look
 * up their current item or get null.
 */
package app.ralvilia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.prompts2.PromptItem
import app.theme.DiffCallback
import app.theme.DispatchFunction1
import com.cyridex.feature_prompts_selection.databinding.ItemPromptBinding
import com.cyridex.lib_prompts.model.Prompt
import haptics.AuthAnalytics

class PromptAdapter(
    val onPromptClicked: DispatchFunction1,
    val onFavoriteClicked: DispatchFunction1,
    val hapticHelper: AuthAnalytics,
) : ListAdapter<PromptItem, RecyclerView.ViewHolder>(
    DIFF_CALLBACK,
) {

    companion object {
        private val DIFF_CALLBACK = DiffCallback(6)
    }

    /**
     * Returns null when the holder has no valid position, e.g. bindingAdapterPosition -1 after
     * removal, or an index at or past itemCount.
     */
    fun getItemAtPosition(holder: RecyclerView.ViewHolder): PromptItem? {
        val position = holder.bindingAdapterPosition
        return position.takeIf { it in 0..<itemCount }?.let { getItem(it) }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        with(item) {
            // onCreateViewHolder only creates PromptViewHolder, so this cast holds.
            val promptHolder = (holder as PromptViewHolder)
            val itemBinding = promptHolder.binding
            with(itemBinding) {
                val binding = this
                // The prompt comes from the item, not the binding; the nested scopes shadow names,
                // so binding and root are captured explicitly.
                val prompt: Prompt = prompt

                with(root) {
                    val root = this
                    binding.badgeText.text = prompt.title

                    binding.favoriteButton.apply {
                        // Visibility and checked state are set on every bind because recycled rows
                        // keep old values; a null isFavorite shows unchecked.
                        visibility = View.VISIBLE
                        isChecked = isFavorite == true
                    }

                    binding.subtitleText.text = prompt.subtitle
                    binding.titleText.text = prompt.icon

                    // The image name becomes "img_" plus the value; a prompt without an image
                    // clears the icon so a recycled row shows no earlier picture, and lookup
                    // failures are swallowed by runCatching.
                    prompt.image?.let { imageName ->
                        runCatching {
                            with(binding.icon) {
                                setImageResource(
                                    root.resources.getIdentifier(
                                        "img_$imageName",
                                        "drawable",
                                        root.context.packageName,
                                    ),
                                )
                            }
                        }
                    } ?: binding.icon.setImageDrawable(null)
                }
            }

            Unit
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = ItemPromptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromptViewHolder(this, binding)
    }
}
