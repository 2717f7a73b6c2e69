/*
 * Casts the result received in c to a map of permission names to flags. It passes that map and the
 * fragment's activity to MultiplePermissionsManager, with DetailedImageGrantedAction code 1 as the
 * follow-up.
 */
package app.imagedetail

import com.cyridex.feature_chat.presentation.image.DetailedImageFragment
import f.b_2
import permission.MultiplePermissionsManager
import Tb.g_2

class DetailedImagePermissionCallback(
    private val fragment: DetailedImageFragment,
) : b_2, g_2 {
    override fun c(result: Any?) {
        val permissions = result as Map<String, Boolean>
        val activity = this.fragment.requireActivity()
        MultiplePermissionsManager.requestMultiplePermissions(activity, permissions, DetailedImageGrantedAction(this.fragment, 1))
    }
}
