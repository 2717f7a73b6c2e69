/*
 * Acts as a one-argument callback that takes a case ID, wraps it in an ArtaCaseRoute and navigates
 * the held back stack there.
 */
package unnamed

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.cyridex.feature_creative_lab.navigation.ArtaCaseRoute

class ArtaCaseOpener(
    private val backStack: NavBackStack<NavKey>,
) : (String) -> Unit {
    override fun invoke(caseIdParam: String) {
        navigateTo(backStack, ArtaCaseRoute(caseIdParam))
    }
}
