/*
 * Navigation direction to the verification code sheet, which passes email and tryInSeconds in a
 * bundle.
 */
package app.auth

import android.os.Bundle
import app.setup2.NavDirections

public data class OpenVerificationCodeBottomSheet(public val email: String, public val tryInSeconds: Int) : NavDirections {
    // navigation action id
    override val actionId: Int
       get () = 2131362481

    /**
     * A new Bundle is built on every read, so changes made to one never reach later reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("email", this.email)
            result.putInt("tryInSeconds", this.tryInSeconds)
            return result
        }
}
