/*
 * Header row showing literal text or a string resource; its id is the text, else the resource
 * number as a string, or "null" when both are absent.
 */
package app.dashboard

import androidx.annotation.StringRes

data class DashboardHeaderItem(
	val text: String? = null,
	@StringRes val textRes: Int? = null,
) : ListItem(text ?: textRes.toString())
