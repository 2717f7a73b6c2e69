/*
 * Holds the auth screen's input and in-progress flags, and derives every enabled, visible, text
 * and icon value from them when the object is built. The derived values are plain fields computed
 * once, so any input change must go through copy, which builds a new instance.
 */
package app.auth

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.mvi.base.ViewState

public data class AuthViewState(
    public val inputEmail: String?,
    public val profileEmail: String?,
    public val isRequestVerificationCodeInProgress: Boolean,
    public val isLogoutInProgress: Boolean,
    public val isLogoutAndDeleteInProgress: Boolean,
    public val isGoogleLoginInProgress: Boolean,
    public val isAppleLoginInProgress: Boolean,
    @param:StringRes public val descriptionRes: Int,
) : ViewState {
    /**
     * Only the email request and the two provider logins make the screen busy. The logout and
     * delete flags do not feed into it.
     */
    private val isBusy: Boolean = this.isGoogleLoginInProgress || this.isRequestVerificationCodeInProgress || this.isAppleLoginInProgress
    public val isContinueEnabled: Boolean = !this.inputEmail.isNullOrEmpty() && !this.isBusy
    @StringRes
    public val emailErrorRes: Int? = if (this.isRequestVerificationCodeInProgress) {
            null
        } else {
            2132017213
        }
    @StringRes
    public val logoutTitleRes: Int? = if (this.isLogoutInProgress) {
            null
        } else {
            2132017228
        }
    @StringRes
    public val logoutDeleteTitleRes: Int? = if (this.isLogoutAndDeleteInProgress) {
            null
        } else {
            2132017218
        }
    public val isLogoutVisible: Boolean = !this.isLogoutInProgress && !this.isLogoutAndDeleteInProgress
    public val isLogoutAllowed: Boolean = !this.isLogoutInProgress && !this.isLogoutAndDeleteInProgress
    /**
     * This flag and the next are both false when profileEmail is null. Only a non-null value sets
     * one of them.
     */
    public val isProfileEmailEmpty: Boolean = this.profileEmail?.isEmpty() == true
    public val isProfileEmailVisible: Boolean = this.profileEmail?.isEmpty() == false
    public val isInputEnabled: Boolean = !this.isBusy
    public val isButtonEnabled: Boolean = !this.isBusy
    /**
     * Each button text and icon below is null while its own login runs, and a fixed resource id
     * otherwise.
     */
    @StringRes
    public val googleLoginTextRes: Int? = if (this.isGoogleLoginInProgress) {
            null
        } else {
            2132017215
        }
    @StringRes
    public val appleLoginTextRes: Int? = if (this.isAppleLoginInProgress) {
            null
        } else {
            2132017214
        }
    @DrawableRes
    public val googleIconRes: Int? = if (this.isGoogleLoginInProgress) null else 2131231419
    @DrawableRes
    public val appleIconRes: Int? = if (this.isAppleLoginInProgress) null else 2131231302
}
