/*
 * Carries an image URL plus optional feature and source strings; b() copies all three into a new
 * Bundle under keys equal to the property names.
 */
package app.chat3

import android.os.Bundle
import app.setup2.D_2

data class OpenDetailedImage(
    val imageUrl: String,
    val feature: String?,
    val imageSource: String?
) : D_2 {

    override fun a(): Int {
        return R.id.action_global_detailed_image_dest
    }

    override fun b(): Bundle {
        val result = Bundle()
        result.putString("imageUrl", this.imageUrl)
        // A null feature or imageSource is stored as a null entry, so the key is still present.
        result.putString("feature", this.feature)
        result.putString("imageSource", this.imageSource)
        return result
    }
}
