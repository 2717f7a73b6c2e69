/*
 * Renders the dashboard's mixed list of ListItem rows in a RecyclerView. getItemViewType maps each
 * item's class to a layout resource ID. onCreateViewHolder inflates the matching binding and, once
 * per holder, wires any header button or nested horizontal adapter. onBindViewHolder then pushes
 * the item's data into that binding. Clicks leave through the constructor callbacks: the header
 * button and nested adapters call them directly, while whole-row clicks go through
 * DashboardViewHolder, which reads this adapter's currentList. The haptic helper is only handed on
 * to the nested adapters.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyridex.feature_dashboard.R
import com.cyridex.feature_dashboard.databinding.ItemCategoryHeaderBinding
import com.cyridex.feature_dashboard.databinding.ItemDashboardActionBinding
import com.cyridex.feature_dashboard.databinding.ItemDashboardFeatureHeaderBinding
import com.cyridex.feature_dashboard.databinding.ItemDashboardHeaderBinding
import com.cyridex.feature_dashboard.databinding.ItemDashboardPremiumBannerBinding
import com.cyridex.feature_dashboard.databinding.ItemFeatureListBinding
import com.cyridex.feature_dashboard.databinding.ItemPremiumListBinding
import com.cyridex.feature_dashboard.databinding.ItemSuggestionListBinding
import com.cyridex.feature_dashboard.presentation.FeatureListAdapter
import com.cyridex.feature_dashboard.presentation.FeatureListItem
import com.cyridex.feature_dashboard.presentation.PremiumListItem
import haptic.HapticHelper
import com.cyridex.lib_prompts.model.Prompt

/**
 * The callbacks are public properties so DashboardViewHolder can call onItemClicked and
 * onBannerClicked when a row is clicked.
 */
class DashboardAdapter(
	val onItemClicked: (Prompt) -> Unit,
	val onSuggestionItemClick: (SuggestionListItem) -> Unit,
	val onPremiumItemClick: (PremiumListItem) -> Unit,
	val onBannerClicked: () -> Unit,
	val onShowAllClicked: () -> Unit,
	val onFeatureClick: (FeatureListItem) -> Unit,
	val hapticHelper: HapticHelper,
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
	companion object {
		/**
		 * Both checks use data-class equality, so an item whose fields change counts as a
		 * different item and is removed and re-inserted rather than rebound in place.
		 */
		val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListItem>() {
			override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem

			override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
		}
	}

	/**
	 * The layout resource ID doubles as the view type, so onCreateViewHolder switches on the same
	 * constants. The when has no else branch, so it compiles only while it covers every ListItem
	 * subtype.
	 */
	override fun getItemViewType(position: Int): Int = when (getItem(position)) {
		is DashboardHeaderItem -> R.layout.item_dashboard_header
		is DashboardFeatureHeaderItem -> R.layout.item_dashboard_feature_header
		is ActionPromptItem -> R.layout.item_dashboard_action
		is CategoryHeaderItem -> R.layout.item_category_header
		is SuggestionList -> R.layout.item_suggestion_list
		is PremiumList -> R.layout.item_premium_list
		is FeatureList -> R.layout.item_feature_list
		is PremiumBannerItem -> R.layout.item_dashboard_premium_banner
	}

	/**
	 * Each branch needs both the item and the binding to be of the matching kind; any mismatch
	 * falls to else and leaves the row as it was.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with<ListItem, Unit>(getItem(position)) {
		val binding = (holder as DashboardViewHolder).binding

		when {
			// The banner layout takes no item data.
			this is PremiumBannerItem && binding is ItemDashboardPremiumBannerBinding -> Unit
			this is DashboardHeaderItem && binding is ItemDashboardHeaderBinding -> {
				// Literal text wins over the string resource; with both null the header text is
				// cleared.
				binding.headerText.text = text ?: textRes?.let {
					binding.root.resources.getString(textRes)
				}
			}

			this is DashboardFeatureHeaderItem && binding is ItemDashboardFeatureHeaderBinding -> binding.titleView.setText(textRes)

			this is CategoryHeaderItem && binding is ItemCategoryHeaderBinding -> {
				binding.titleText.text = text
				// Only the first category header drops its top padding, so the opening section
				// sits flush while later ones get padding_16 above; the padding_24 below applies
				// to every header.
				val paddingTop = if (isFirst) {
					0
				} else {
					binding.root.resources.getDimensionPixelSize(R.dimen.padding_16)
				}
				val paddingBottom = binding.root.resources.getDimensionPixelSize(R.dimen.padding_24)
				binding.titleText.setPadding(0, paddingTop, 0, paddingBottom)
			}

			this is ActionPromptItem && binding is ItemDashboardActionBinding -> {
				binding.messageText.text = prompt.title
				// A prompt without an icon gets an empty headline, so a recycled row never keeps
				// the previous prompt's icon.
				binding.headlineText.text = prompt.icon ?: ""
			}

			// The nested adapter already exists from onCreateViewHolder, so binding only submits
			// the new list; if no such adapter is attached, the safe cast skips the update. The
			// feature and premium rows below follow the same pattern.
			this is SuggestionList && binding is ItemSuggestionListBinding -> {
				(binding.suggestionList.adapter as? SuggestionListAdapter)?.submitList(suggestions)
			}

			this is FeatureList && binding is ItemFeatureListBinding -> {
				(binding.recyclerView.adapter as? FeatureListAdapter)?.submitList(features)
			}

			this is PremiumList && binding is ItemPremiumListBinding -> {
				(binding.recyclerView.adapter as? PremiumListAdapter)?.submitList(premiumItems)
			}
			else -> Unit
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// Each branch must return the binding class that onBindViewHolder expects for the same
		// view type.
		val binding: ViewBinding = when (viewType) {
			R.layout.item_dashboard_header ->
				ItemDashboardHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

			// The features header's button opens the list of every feature.
			R.layout.item_dashboard_feature_header ->
				ItemDashboardFeatureHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
					.apply { actionButton.setOnClickListener { onShowAllClicked() } }

			R.layout.item_category_header ->
				ItemCategoryHeaderBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)

			R.layout.item_dashboard_action ->
				ItemDashboardActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

			R.layout.item_suggestion_list ->
				ItemSuggestionListBinding
					.inflate(LayoutInflater.from(parent.context), parent, false)
					.apply {
						// A span count of 2 with horizontal orientation gives two rows of
						// suggestion cards that scroll sideways.
						suggestionList.layoutManager =
							StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL)
						suggestionList.adapter =
							SuggestionListAdapter(onSuggestionItemClick, hapticHelper, root.resources)
					}

			R.layout.item_premium_list ->
				ItemPremiumListBinding
					.inflate(LayoutInflater.from(parent.context), parent, false)
					.apply {
						// A span count of 1 gives a single sideways-scrolling row of premium
						// cards.
						recyclerView.layoutManager =
							StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL)
						recyclerView.adapter = PremiumListAdapter(
							onPremiumItemClick,
							hapticHelper,
							root.resources,
						)
					}

			// One horizontal row of feature cards, each handing its feature to the view model.
			R.layout.item_feature_list ->
				ItemFeatureListBinding
					.inflate(LayoutInflater.from(parent.context), parent, false)
					.apply {
						recyclerView.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
						recyclerView.adapter = FeatureListAdapter(hapticHelper, onFeatureClick)
					}

			R.layout.item_dashboard_premium_banner ->
				ItemDashboardPremiumBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

			else -> ViewBinding { parent }
		}

		// The holder keeps this adapter so a row click can be resolved against currentList at
		// click time.
		return DashboardViewHolder(this, binding)
	}
}
