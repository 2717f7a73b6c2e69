/*
 * Holds the chat haptic switch in memory, loading its saved value on the IO dispatcher at
 * construction and persisting each change in the background; feedback calls wait for that load
 * before checking the switch.
 */
package com.cyridex.lib_haptic.helper.impl

import android.view.HapticFeedbackConstants
import android.view.View
import unnamed.PreferenceKey
import haptic.HapticHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.KeyValueStorage

internal class ChatHapticHelperImpl(
    private val keyValueStorage: KeyValueStorage,
    private val dispatcherIo: CoroutineDispatcher,
    dispatcherMain: CoroutineDispatcher,
) : HapticHelper {

    private val scope = CoroutineScope(dispatcherMain)

    private var enabled = false

    /**
     * Set by any setEnabled call, so a value loaded later does not replace a choice made
     * meanwhile.
     */
    @Volatile
    private var userChanged = false

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun setEnabled(enabled: Boolean) {
        userChanged = true
        scope.launch(dispatcherIo) {
            keyValueStorage.putBoolean(PreferenceKey.CHAT_HAPTIC_FEEDBACK_ENABLED, enabled)
        }
        this.enabled = enabled
    }

    private val initJob = scope.launch(dispatcherIo) {
        // Defaults to true when nothing is stored; going through setEnabled also writes the loaded
        // value back.
        val value = keyValueStorage.getBoolean(PreferenceKey.CHAT_HAPTIC_FEEDBACK_ENABLED, true)
        withContext(dispatcherMain) {
            if (!userChanged) setEnabled(value)
        }
    }

    override fun performFeedback(view: View?) {
        scope.launch {
            // Wait until the stored setting has been loaded
            initJob.join()

            if (isEnabled()) {
                view?.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            }
        }
    }
}
