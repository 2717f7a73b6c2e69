/*
 * Holds the inflated social-item binding so the adapter can set its icon and text.
 */
package app.settings.ui

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_settings.databinding.ItemSocialBinding

class SocialNetworkViewHolder(val binding: ItemSocialBinding) : RecyclerView.ViewHolder(binding.rootView)
