/*
 * Supplies one of two values on each invoke, chosen by kind. Kind 0 returns an AuthAnalytics
 * instance taken from the KoinScope obtained for the fragment. Any other value returns the
 * fragment itself.
 */
package app.upload.image

import app.auth.AuthAnalytics
import app.di.KoinScope
import com.cyridex.feature_image_upload.presentation.UploadImageFragment
import com.bumptech.glide.f_2

class UploadImageProvider(
    private val fragment: UploadImageFragment,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // resolved from the fragment's dependency scope
                val scope: KoinScope = f_2.F(fragment)
                scope.get(null, null, AuthAnalytics::class)
            }

            else -> {
                fragment
            }
        }
    }
}
