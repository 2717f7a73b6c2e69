package app.dashboard

import androidx.annotation.StringRes

/** The title of the dashboard's features section, drawn with its "see all" button. */
data class DashboardFeatureHeaderItem(
	@StringRes val textRes: Int,
) : ListItem("feature_header_$textRes")
