/*
 * Builds the initial compare screen state from the "models" entry of the saved state handle,
 * applying the same missing-key and null-value checks as the argument bundle, then wraps the array
 * in arguments and turns it into the state's list.
 */
package feature.compare

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import app.collections.ListUtils
import com.cyridex.lib_open_ai.client.LLM
import app.mvi.base.BaseViewModel
import app.mvi.base.ViewState

class ModelsCompareViewModel(
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    override fun createInitialState(): ViewState {
        val bundle = if (savedStateHandle.contains("models")) {
            val parcelableArray = savedStateHandle.get<Array<Parcelable>>("models")
            // Each element is cast individually, so a non-model entry throws ClassCastException
            // here.
            parcelableArray?.map { it as LLM }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"models\" is marked as non-null but was passed a null value")
        } else {
            throw IllegalArgumentException("Required argument \"models\" is missing and does not have an android:defaultValue")
        }

        val args = ModelsCompareArgs(bundle)
        val items = ListUtils.toList(args.models)
        return ModelsCompareViewState(items)
    }

}
