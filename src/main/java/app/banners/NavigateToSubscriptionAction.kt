/*
 * BannerBase action carrying a placement, a suspending success callback and an authorization flag.
 */
package app.banners

import com.cyridex.feature_html_banners.domain.Placement

internal data class NavigateToSubscriptionAction(
    val placement: Placement,
    val onSuccess: suspend () -> Unit,
    val needAuthorization: Boolean,
) : BannerBase() {
    /**
     * Placement-only form: uses a no-op callback and needs no authorization.
     */
    constructor(placement: Placement) : this(
        placement = placement,
        onSuccess = {},
        needAuthorization = false,
    )
}
