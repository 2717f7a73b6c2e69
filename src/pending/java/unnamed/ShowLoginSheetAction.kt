/*
 * Navigation action requesting the login sheet, carrying its source and flow.
 */
package unnamed

import com.cyridex.feature_auth.analytics.AuthNavSource

data class ShowLoginSheetAction(
    val source: AuthNavSource,
    val flow: InteriumFeature
) : NavigationAction
