/*
 * Shows assistant prompts as list rows: each row is inflated from its binding and wrapped in a
 * DiscoveryAssistantViewHolder. Binding writes the prompt name onto the secondary button and picks
 * its icon from a drawable whose name is built from the prompt's analytics name.
 */
package app.billing4

import android.view.LayoutInflater
import android.view.ViewGroup

import app.cache2.AdapterViewHolder
import app.cache2.BaseListAdapter

import app.chat3.ItemClickListener

import com.cyridex.feature_dashboard.databinding.ItemDiscoveryAssistantBinding
import com.cyridex.feature_dashboard.presentation.DashboardDiscoveryAssistantItem

import haptics.AuthAnalytics

import schema.DatabaseSchemaUtil

internal class DiscoveryAssistantAdapter(
    val onItemClicked: ItemClickListener,
    val hapticHelper: AuthAnalytics,
) : BaseListAdapter<DashboardDiscoveryAssistantItem>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder {
        return DiscoveryAssistantViewHolder(
            this,
            ItemDiscoveryAssistantBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        val item = getItem(position)
        val binding = (holder as DiscoveryAssistantViewHolder).binding

        with(binding) {
            secondaryButton.text = item.assistantPrompt.name

            // The icon is looked up by name; a missing drawable leaves the button without an icon.
            val button = binding.button
            // runCatching turns any exception from the name conversion or the resource lookup into
            // null.
            val icon = runCatching {
                // The drawable name is the fixed prefix followed by the converted analytics name,
                // and it is looked up in the app's own package.
                val iconName = "ic_assistant_" + DatabaseSchemaUtil.toResourceName(item.assistantPrompt.analyticsName)
                val resources = button.resources
                val iconId = resources.getIdentifier(iconName, "drawable", button.context.packageName)
                iconId
            }.getOrNull()

            // getIdentifier returns 0 when no drawable matches, so both 0 and null clear
            // the icon.
            if (icon != null && icon != 0) {
                secondaryButton.setIconResource(icon)
            } else {
                // The icon is cleared here because views are recycled and may still show the icon
                // of a previously bound prompt.
                secondaryButton.icon = null
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = DashboardItemDiffCallback(1)
    }
}
