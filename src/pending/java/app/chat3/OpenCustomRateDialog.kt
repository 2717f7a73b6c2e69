/*
 * Holds the place string; b() returns it in a new Bundle under "place".
 */
package app.chat3

import android.os.Bundle
import app.setup2.D_2

data class OpenCustomRateDialog(
    val place: String
) : D_2 {

    override fun a(): Int {
        return R.id.action_global_custom_rate_dialog_dest
    }

    override fun b(): Bundle {
        val result = Bundle()
        result.putString("place", this.place)
        return result
    }
}
