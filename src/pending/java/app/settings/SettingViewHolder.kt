/*
 * Holds the inflated ItemSettingBinding so the adapter can reach its views.
 */
package app.settings

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_settings.databinding.ItemSettingBinding

internal class SettingViewHolder(
    val binding: ItemSettingBinding,
) : RecyclerView.ViewHolder(binding.root)
