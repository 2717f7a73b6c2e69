/*
 * Runs a code-confirmation request that the caller supplies. A failure becomes an error action for
 * the UI. On success, sign-in finishes unless handleSubscriptionStatus reports that work is still
 * in progress. The caller's loading callback is raised first and lowered on every outcome.
 */
package com.cyridex.feature_auth.presentation.auth

import com.cyridex.feature_auth.presentation.auth.AuthViewModel.AuthAction
import com.cyridex.lib_api_web.error.WebApiError

internal suspend fun AuthViewModel.confirmCode(
    onLoadingChanged: (Boolean) -> Unit,
    event: String,
    requestCheck: suspend () -> Result<Unit>,
) {
    onLoadingChanged(true)
    // The same event name is logged with the source's analytics value before the request, and is
    // then passed on to handleSubscriptionStatus.
    analytics.logEvent(event, args.source.analyticsValue)

    requestCheck()
        .onFailure { error ->
            when (error) {
                is WebApiError.InternetConnectionError -> {
                    sendAction(AuthAction.ShowInternetConnectionErrorAction)
                    onLoadingChanged(false)
                }

                is WebApiError.CommonWebApiError -> {
                    sendAction(AuthAction.ShowCommonErrorAction)
                    onLoadingChanged(false)
                }

                is WebApiError.OtherError -> {
                    sendAction(AuthAction.ShowCommonErrorAction)
                    onLoadingChanged(false)
                }

                else -> onLoadingChanged(false)
            }
        }
        .onSuccess {
            val isInProgress = handleSubscriptionStatus(event)

            if (!isInProgress) {
                launchEmailObservation()
                exitWithSuccess()
            }

            onLoadingChanged(false)
        }
}
