/*
 * Navigation arguments carrying the array of models to compare: toBundle stores it under the
 * "models" key and fromBundle restores it, failing with IllegalArgumentException when the key is
 * absent or the value is null. Equality and hashing follow the array's contents.
 */
package feature.compare

import android.os.Bundle
import android.os.Parcelable
import com.cyridex.lib_open_ai.client.LLM
import navigation.NavigationArgs

class ModelsCompareArgs(val models: Array<LLM>) : NavigationArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModelsCompareArgs) return false
        // Arrays compare by content here, matching the content-based hash code.
        return models.contentEquals(other.models)
    }

    override fun hashCode(): Int {
        return models.contentHashCode()
    }

    override fun toString(): String {
        return "ModelsCompareBottomSheetFragmentArgs(models=" + models.contentToString() + ")"
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        @Suppress("UNCHECKED_CAST")
        result.putParcelableArray("models", models as Array<Parcelable>)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModelsCompareArgs {
            // Sets the class loader so the bundle can unmarshal the model parcelables.
            bundle.classLoader = ModelsCompareArgs::class.java.classLoader
            val parcelableArray: Array<*>?

            return if (!bundle.containsKey("models")) {
                throw IllegalArgumentException("Required argument \"models\" is missing and does not have an android:defaultValue")
            } else {
                parcelableArray = bundle.getParcelableArray("models")
                if (parcelableArray != null) {
                    ModelsCompareArgs(
                        ArrayList<LLM>(parcelableArray.size).also { list ->
                            for (parcelable in parcelableArray) {
                                list.add(parcelable as LLM)
                            }
                        }.toTypedArray()
                    )
                } else {
                    throw IllegalArgumentException("Argument \"models\" is marked as non-null but was passed a null value.")
                }
            }
        }
    }
}
