/*
 * Holds the inflated setting-item binding so the adapter can reach its button.
 */
package app.settings.ui

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_settings.databinding.ItemSettingBinding

class SettingItemViewHolder(val binding: ItemSettingBinding) : RecyclerView.ViewHolder(binding.rootView)
