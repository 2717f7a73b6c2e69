package app.dashboard

import com.cyridex.feature_dashboard.presentation.FeatureListItem

/** The new main screen's row of every feature, each a card that hands its feature on. */
data class FeatureList(
	val id: String = "features",
	val features: List<FeatureListItem>,
) : ListItem(id)
