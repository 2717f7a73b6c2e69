/*
 * Shows a list of image-style items as RecyclerView rows and marks selected ones with a border.
 * Diffing uses PromptDiffCallback. Each row's title is resolved in the app's chosen locale, even
 * on API levels that don't apply it to resources themselves. Click handling is wired by
 * StyleViewHolder, which receives this adapter.
 */
package imagesettings

import android.content.res.Configuration
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.LocaleManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.prompts.list.PromptDiffCallback
import com.cyridex.feature_image_settings_dialog.R
import com.cyridex.feature_image_settings_dialog.databinding.ItemStyleBinding

internal class StyleAdapter(
    val onItemClicked: (item: ImageSettingItem) -> Unit,
) : ListAdapter<ImageSettingItem, RecyclerView.ViewHolder>(itemCallback) {

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemStyleBinding.inflate(inflater, parent, false)

        return StyleViewHolder(this, binding)
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns StyleViewHolder.
        holder as StyleViewHolder
        val item = getItem(position)
        val binding = holder.binding
        // Holders are recycled, so the border must be set to null explicitly, or a row reused from
        // a selected item would keep it.
        binding.selectionBorder.background =
            if (item.selected) {
                ContextCompat.getDrawable(binding.root.context, R.drawable.selection_button_background)
            } else {
                null
            }
        val styleSection = item.imageSetting
        binding.image.setImageResource(styleSection.iconRes)
        var context = binding.root.context
        val textRes = styleSection.textRes
        // Before API 33 the platform does not apply per-app locales, so the text is resolved with them here.
        val locales = LocaleManagerCompat.getApplicationLocales(context)
        // For example, on API 32 with a locale list set, the title comes from a context built for
        // those locales; on API 33, or with an empty list, the original context is used.
        if (Build.VERSION.SDK_INT <= 32 && !locales.isEmpty) {
            // Copying the configuration leaves the shared resources configuration unchanged.
            val configuration = Configuration(context.resources.configuration)
            ConfigurationCompat.setLocales(configuration, locales)
            context = context.createConfigurationContext(configuration)
        }
        binding.title.text = context.getString(textRes)
    }

    private companion object {

        val itemCallback = PromptDiffCallback(4)
    }
}
