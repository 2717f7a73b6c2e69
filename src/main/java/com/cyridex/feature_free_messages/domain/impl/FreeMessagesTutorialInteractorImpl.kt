/*
 * Builds the free-messages tutorial text by formatting the stored FREE_MESSAGES count into the
 * localized description string.
 */
package com.cyridex.feature_free_messages.domain.impl

import app.system.ContextProvider
import freemessages.FreeMessagesTutorialInteractor
import resources.R
import storage.KeyValueStorage
import unnamed.PreferenceKey

internal class FreeMessagesTutorialInteractorImpl(
    private val contextProvider: ContextProvider,
    private val keyValueStorage: KeyValueStorage,
) : FreeMessagesTutorialInteractor {

    /**
     * The count is read on each call, so the text reflects whatever value is stored at that
     * moment.
     */
    override operator fun invoke(): String =
        contextProvider.context.getString(
            R.string.free_messages_tutorial_description,
            keyValueStorage.getInt(PreferenceKey.FREE_MESSAGES),
        )
}
