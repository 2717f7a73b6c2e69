/*
 * Describes navigation to the openTakePhoto destination, always passing the fixed file name held
 * in imageName under the key imageName.
 */
package navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyridex.chat.R

class OpenTakePhoto : NavDirections {
    /**
     * This is not a constructor parameter, so every instance carries the same name. As a result,
     * all instances are equal and share one hash.
     */
    val imageName = "ocr_image.jpg"

    override val actionId: Int
        get() = R.id.openTakePhoto

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("imageName", this@OpenTakePhoto.imageName)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenTakePhoto) return false

        if (imageName != other.imageName) return false

        return true
    }

    override fun hashCode(): Int = imageName.hashCode()

    override fun toString(): String {
        return "OpenTakePhoto(" +
                "imageName=$imageName" +
                ")"
    }
}
