/*
 * Navigation directions for the openAuthorization action. Each read of arguments builds a new
 * Bundle that holds source under the key "source", the only argument passed.
 */
package app.html.webview

import android.os.Bundle
import androidx.navigation.NavDirections

public data class OpenAuthorization(
    public val source: String,
) : NavDirections {
    override public val actionId: Int = R.id.openAuthorization

    override public val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("source", this.source)
            return result
        }
}
