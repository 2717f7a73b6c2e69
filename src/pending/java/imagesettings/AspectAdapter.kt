/*
 * Shows a fixed row of aspect choices, styles each one by whether it is selected, and reports taps
 * through onItemClicked. The view type comes from the adapter position, not from the item:
 * positions 0 to 3 map to four layout resources, onCreateViewHolder inflates the matching binding
 * and holder class, and onBindViewHolder recolours whichever holder it gets. Each holder's click
 * listener calls back into getItemForHolder to find its current item before invoking the callback.
 */
package imagesettings

import app.prompts.list.PromptDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_image_settings_dialog.R
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectInstagramBinding
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectTikTokBinding
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectVideoBinding
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectYouTubeBinding

class AspectAdapter(
    val onItemClicked: (item: ImageSettingItem) -> Unit,
) : ListAdapter<ImageSettingItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Resolves the item a holder shows at the moment of a click. bindingAdapterPosition is
     * negative (NO_POSITION) while the holder has no adapter position. A position equal to or past
     * itemCount can appear after the list shrinks, e.g. position 3 once the list holds 3 items.
     * Both cases give null, so the click is dropped.
     */
    fun getItemForHolder(holder: RecyclerView.ViewHolder): ImageSettingItem? {
        val holderAdapterPosition = holder.bindingAdapterPosition
        return if (holderAdapterPosition < 0 || holderAdapterPosition >= itemCount) {
            null
        } else {
            getItem(holderAdapterPosition)
        }
    }

    /**
     * Because the type depends only on position, the list may hold at most four items; position 4
     * or higher throws IllegalStateException from error(). Layout ids serve as view types because
     * they are distinct ints.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> R.layout.item_aspect_instagram
        1 -> R.layout.item_aspect_tik_tok
        2 -> R.layout.item_aspect_you_tube
        3 -> R.layout.item_aspect_video
        else -> error("Can't define 'viewType' for position: $position")
    }

    /**
     * Exactly one of the four type checks matches a given holder. Each block switches the
     * container background and the title colour between one resource pair for selected items and
     * another for unselected ones, resolved through the holder's own context.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder classes are the ones onCreateViewHolder creates, so an item's layout follows
        // its position while the selected flag only changes colours.
        if (holder is AspectInstagramViewHolder) {
            getItem(position).also { item ->
                holder.binding.container.background = if (item.selected) {
                    ContextCompat.getDrawable(holder.binding.root.context, 2131165317)
                } else {
                    ContextCompat.getDrawable(holder.binding.root.context, 2131165318)
                }

                holder.binding.title.setTextColor(
                    if (item.selected) {
                        ContextCompat.getColor(holder.binding.root.context, 2131034183)
                    } else {
                        ContextCompat.getColor(holder.binding.root.context, 2131034188)
                    },
                )
            }
        }

        if (holder is AspectTikTokViewHolder) {
            getItem(position).also { item ->
                holder.binding.container.background = if (item.selected) {
                    ContextCompat.getDrawable(holder.binding.root.context, 2131165317)
                } else {
                    ContextCompat.getDrawable(holder.binding.root.context, 2131165318)
                }

                holder.binding.title.setTextColor(
                    if (item.selected) {
                        ContextCompat.getColor(holder.binding.root.context, 2131034183)
                    } else {
                        ContextCompat.getColor(holder.binding.root.context, 2131034188)
                    },
                )
            }
        }

        if (holder is AspectYouTubeViewHolder) {
            getItem(position).also { item ->
                holder.binding.container.background = if (item.selected) {
                    ContextCompat.getDrawable(holder.binding.root.context, 2131165317)
                } else {
                    ContextCompat.getDrawable(holder.binding.root.context, 2131165318)
                }

                holder.binding.title.setTextColor(
                    if (item.selected) {
                        ContextCompat.getColor(holder.binding.root.context, 2131034183)
                    } else {
                        ContextCompat.getColor(holder.binding.root.context, 2131034188)
                    },
                )
            }
        }

        if (holder is AspectVideoViewHolder) {
            getItem(position).also { item ->
                holder.binding.container.background = if (item.selected) {
                    ContextCompat.getDrawable(holder.binding.root.context, 2131165317)
                } else {
                    ContextCompat.getDrawable(holder.binding.root.context, 2131165318)
                }

                holder.binding.title.setTextColor(
                    if (item.selected) {
                        ContextCompat.getColor(holder.binding.root.context, 2131034183)
                    } else {
                        ContextCompat.getColor(holder.binding.root.context, 2131034188)
                    },
                )
            }
        }
    }

    /**
     * Inflates with attachToParent false because RecyclerView attaches the item view itself. A
     * viewType not produced by getItemViewType throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_aspect_instagram -> AspectInstagramViewHolder(
                adapter = this,
                binding = ItemAspectInstagramBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )

            R.layout.item_aspect_tik_tok -> AspectTikTokViewHolder(
                adapter = this,
                binding = ItemAspectTikTokBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )

            R.layout.item_aspect_you_tube -> AspectYouTubeViewHolder(
                adapter = this,
                binding = ItemAspectYouTubeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )

            R.layout.item_aspect_video -> AspectVideoViewHolder(
                adapter = this,
                binding = ItemAspectVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )

            else -> error("Can't define item's 'viewType':$viewType")
        }
    }

    companion object {
        /**
         * Shared by every adapter instance and passed to ListAdapter, which uses it to diff the
         * old and new lists on submitList.
         */
        val DIFF_CALLBACK = PromptDiffCallback(3)
    }
}
