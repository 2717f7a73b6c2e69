/*
 * Wires each theme row's button to ClickHandler kind 0, with its adapter and this holder.
 */
package app.theme

import com.cyridex.feature_theme.databinding.ItemThemeBinding
import u3.f0_2

class ThemeViewHolder(
    themeAdapter: ThemeAdapter,
    val binding: ItemThemeBinding,
) : f0_2(binding.root) {

    init {
        binding.button.setOnClickListener(ClickHandler(0, themeAdapter, this))
    }
}
