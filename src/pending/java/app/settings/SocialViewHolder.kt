/*
 * Holds the inflated ItemSocialBinding so the adapter can reach its link button and label.
 */
package app.settings

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_settings.databinding.ItemSocialBinding

internal class SocialViewHolder(
    val binding: ItemSocialBinding,
) : RecyclerView.ViewHolder(binding.root)
