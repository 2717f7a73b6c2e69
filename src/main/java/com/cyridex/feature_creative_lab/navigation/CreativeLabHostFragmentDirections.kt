/*
 * Gives navigation targets for the host's two actions. Each data class pairs a fixed action id
 * with an argument Bundle that is rebuilt every time arguments is read. The private constructor
 * leaves the outer class as a namespace only.
 */
package com.cyridex.feature_creative_lab.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_creative_lab.R
import com.cyridex.feature_html_banners.domain.Placement

/** The creative lab host's actions: the subscription screen and a generated image's result screen. */
class CreativeLabHostFragmentDirections private constructor() {
    data class ActionToSubscription(val placement: Placement, val source: AuthNavSource) : NavDirections {
        override val actionId = R.id.actionToSubscription
        override val arguments: Bundle
            get() = Bundle().apply {
                // The destination must read these values under the same keys. Placement goes in as
                // Serializable and AuthNavSource as Parcelable.
                putSerializable("placement", placement)
                putParcelable("authNavSource", source)
            }
    }

    data class ActionToImageResult(
        val imageUri: String?,
        val imageName: String?,
        val prompt: String,
        val titleRes: Int,
        val buttonRes: Int,
        val taskId: Int,
    ) : NavDirections {
        override val actionId = R.id.actionToImageResult
        override val arguments: Bundle
            get() = Bundle().apply {
                // imageUri and imageName may be null. putString stores the null, so the receiver
                // gets null back for those keys.
                putString("imageUri", imageUri)
                putString("imageName", imageName)
                putString("prompt", prompt)
                // titleRes and buttonRes travel as plain ints, and the receiver must treat them as
                // resource ids.
                putInt("titleRes", titleRes)
                putInt("buttonRes", buttonRes)
                putInt("taskId", taskId)
            }
    }
}
