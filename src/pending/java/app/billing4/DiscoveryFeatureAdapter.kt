/*
 * A RecyclerView ListAdapter for discovery feature buttons. Submitted lists are diffed off the
 * main thread using the shared DIFF_CALLBACK. Each bound row sets its button text and icon from
 * the item's resource ids.
 */
package app.billing4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.callbacks.AuthAnalytics
import app.chat3.ItemClickListener
import com.cyridex.feature_dashboard.databinding.ItemDiscoveryFeatureBinding
import com.cyridex.feature_dashboard.presentation.DashboardDiscoveryFeatureItem

internal class DiscoveryFeatureAdapter(
    private val onItemClicked: ItemClickListener,
    private val hapticHelper: AuthAnalytics,
) : ListAdapter<DashboardDiscoveryFeatureItem, FeatureViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(
        holder: FeatureViewHolder,
        position: Int,
    ) {
        with(holder) {
            // getItem reads from the list most recently applied. titleRes and iconRes are resource
            // ids, so they must point to real string and drawable resources.
            with(getItem(position)) {
                binding.secondaryButton.setText(titleRes)
                binding.secondaryButton.setIconResource(iconRes)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FeatureViewHolder {
        // The adapter passes itself to the holder. The row is inflated with attachToRoot set to
        // false because RecyclerView attaches it later.
        return FeatureViewHolder(
            this,
            ItemDiscoveryFeatureBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    private companion object {

        /**
         * The callback lives in the companion object, so one instance is shared by every adapter.
         */
        private val DIFF_CALLBACK = DashboardItemDiffCallback(2)
    }
}
