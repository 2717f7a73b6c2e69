/*
 * Tracks a free-message allowance that refills daily, kept in key-value storage and mirrored in a
 * StateFlow for observers. refreshCounter seeds the count from the configured maximum the first
 * time, and decrementCounter spends one message. onResume stores the next local midnight as a
 * deadline. Once that deadline passes and resets are enabled, users without a subscription get the
 * maximum back.
 */
package com.cyridex.feature_free_messages.domain.impl

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import unnamed.PreferenceKey
import com.cyridex.feature_free_messages.domain.ConfigAdapter
import freemessages.FreeMessagesInteractor
import java.util.Calendar
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import storage.KeyValueStorage
import subscription.CheckHasSubscriptionUseCase

class FreeMessagesInteractorImpl(
    private val configAdapter: ConfigAdapter,
    private val keyValueStorage: KeyValueStorage,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
) : FreeMessagesInteractor {

    /**
     * Starts at 0 until refreshCounter or a reset publishes the stored value.
     */
    private val freeMessagesCounter = MutableStateFlow(0)

    override fun refreshCounter() {
        if (!keyValueStorage.contains(PreferenceKey.FREE_MESSAGES)) {
            val defaultValue = configAdapter.getMaxFreeMessagesValue().toInt()
            keyValueStorage.putInt(PreferenceKey.FREE_MESSAGES, defaultValue)
        }
        val count = keyValueStorage.getInt(PreferenceKey.FREE_MESSAGES)
        freeMessagesCounter.value = count
    }

    override fun observeCounter(): StateFlow<Int> = freeMessagesCounter.asStateFlow()

    override fun decrementCounter() {
        val count = keyValueStorage.getInt(PreferenceKey.FREE_MESSAGES)
        // Reads storage rather than the flow, and max keeps an empty allowance at 0: 0 - 1 = -1
        // becomes 0.
        val newValue = max(0, count - 1)
        freeMessagesCounter.value = newValue
        keyValueStorage.putInt(PreferenceKey.FREE_MESSAGES, newValue)
    }

    override fun onResume(owner: LifecycleOwner) {
        // The reset date is stored as the start of the next day
        if (!keyValueStorage.contains(PreferenceKey.FREE_MESSAGES_DATE)) {
            keyValueStorage.putLong(
                PreferenceKey.FREE_MESSAGES_DATE,
                Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_YEAR, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis,
            )
        }

        // The deadline is seeded above even when resets are off, so a deadline already exists if
        // resets are enabled later.
        if (!configAdapter.isFreeMessagesResetEnabled()) return

        val now = Calendar.getInstance()
        val dateValue = keyValueStorage.getLong(PreferenceKey.FREE_MESSAGES_DATE, 0L)
        // Example: resuming at 00:05 after a deadline of 00:00 that same day triggers a reset and
        // moves the deadline to the following midnight.
        if (now.timeInMillis > dateValue) {
            // The subscription check is a suspend call, so it runs in the owner's lifecycle scope
            // and is cancelled with it. The deadline below is written without waiting for this
            // check.
            owner.lifecycleScope.launch(Dispatchers.Default) {
                if (!checkHasSubscriptionUseCase()) {
                    val defaultValue = configAdapter.getMaxFreeMessagesValue().toInt()
                    freeMessagesCounter.value = defaultValue
                    keyValueStorage.putInt(PreferenceKey.FREE_MESSAGES, defaultValue)
                }
            }
            keyValueStorage.putLong(
                PreferenceKey.FREE_MESSAGES_DATE,
                Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_YEAR, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis,
            )
        }
    }
}
