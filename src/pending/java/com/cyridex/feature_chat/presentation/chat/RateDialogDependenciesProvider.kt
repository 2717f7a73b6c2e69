/*
 * Fetches RateDialogDependencies from the given component's Koin scope on each call, without
 * caching the instance.
 */
package com.cyridex.feature_chat.presentation.chat

import android.content.ComponentCallbacks
import di.getKoinScope
import app.rating.RateDialogDependencies

class RateDialogDependenciesProvider(
    private val callbacks: ComponentCallbacks,
) : () -> RateDialogDependencies {

    override fun invoke(): RateDialogDependencies {
        return callbacks.getKoinScope().get()
    }
}
