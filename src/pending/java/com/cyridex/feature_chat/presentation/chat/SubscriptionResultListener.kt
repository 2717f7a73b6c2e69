/*
 * Handles the subscription screen's result by launching onSubscriptionResultTask in the view model
 * scope on its IO dispatcher, then clearing the result key.
 */
package com.cyridex.feature_chat.presentation.chat

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.chat.ui.NavigateToSubscriptionAction
import fragmentresult.clearResult
import kotlinx.coroutines.launch

internal class SubscriptionResultListener(
    private val fragment: ChatFragment,
    private val subscriptionResult: NavigateToSubscriptionAction
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        with(fragment.viewModel) {
            viewModelScope.launch(dispatcherIo) {
                // isSubscribed is true only when the int under SUBSCRIPTION_REQUEST_KEY equals
                // Activity.RESULT_OK (-1). A missing key reads as 0 and so counts as not
                // subscribed. refresh is taken from the navigation action's chatOnResult.
                onSubscriptionResultTask(
                    viewModel = this@with,
                    isSubscribed = bundle.getInt("SUBSCRIPTION_REQUEST_KEY") == Activity.RESULT_OK,
                    refresh = subscriptionResult.chatOnResult,
                )
            }
        }
        fragment.clearResult("SUBSCRIPTION_REQUEST_KEY")
    }
}
