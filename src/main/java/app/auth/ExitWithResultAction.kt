/*
 * Auth action with a success flag and an optional message string resource.
 */
package app.auth

import androidx.annotation.StringRes

public data class ExitWithResultAction(
    public val success: Boolean,
    @param:StringRes public val messageRes: Int?,
) : AuthAction()
