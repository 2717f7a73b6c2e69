/*
 * Holds the LLM models to compare; b() stores them in a new Bundle as a Parcelable array under
 * "models".
 */
package app.chat3

import android.os.Bundle
import com.cyridex.lib_open_ai.client.LLM
import app.setup2.D_2

data class OpenModelsCompare(
    val models: Array<LLM>
) : D_2 {

    override fun a(): Int {
        return R.id.action_global_models_compare_dest
    }

    override fun b(): Bundle {
        val result = Bundle()
        result.putParcelableArray("models", this.models)
        return result
    }
}
