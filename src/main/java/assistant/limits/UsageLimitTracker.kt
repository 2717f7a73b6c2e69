/*
 * Tracks how many uses of one feature remain, storing the count in key-value storage and mirroring
 * it in a StateFlow. Subclasses supply the keys, the limit and whether daily reload runs.
 * refreshCount seeds the stored count with the limit the first time, and consume decrements it. As
 * a lifecycle observer, onResume refills the count after each local midnight.
 */
package assistant.limits

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.Calendar
import unnamed.PreferenceKey
import storage.KeyValueStorage
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import subscription.CheckHasSubscriptionUseCase

abstract class UsageLimitTracker(
    private val keyValueStorage: KeyValueStorage,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
) : DefaultLifecycleObserver {

    /**
     * This runs during construction and calls the abstract counterKey(), so an override must not
     * rely on subclass fields.
     */
    private val countState = MutableStateFlow(value = keyValueStorage.getInt(key = counterKey()))

    protected abstract fun dateKey(): PreferenceKey

    protected abstract fun limit(): Int

    protected abstract fun counterKey(): PreferenceKey

    protected abstract fun isDailyReloadEnabled(): Boolean

    /**
     * Each new collector triggers a refresh first, so its first value reflects storage rather than
     * the value cached at construction.
     */
    fun observeState(): SharedFlow<Int> = countState.asStateFlow().onSubscription {
        refreshCount()
    }

    /**
     * True while at least one use is left; a count of 0 means exhausted.
     */
    fun hasRemaining(): Boolean {
        refreshCount()
        return countState.value > 0
    }

    fun refreshCount() {
        // initialize the counter with the configured limit when it is not stored yet
        if (!keyValueStorage.contains(key = counterKey())) {
            keyValueStorage.putInt(key = counterKey(), value = limit())
        }
        countState.value = keyValueStorage.getInt(key = counterKey())
    }

    fun consume() {
        val key = counterKey()
        val current = keyValueStorage.getInt(key)
        // The count floors at zero: 1 becomes 0, and 0 stays 0.
        val next = max(0, current - 1)

        countState.value = next
        keyValueStorage.putInt(key, next)
    }

    /**
     * The reset date is midnight after the day of the first resume; for example, a first resume at
     * 23:30 on day 5 stores 00:00 on day 6.
     */
    override fun onResume(owner: LifecycleOwner) {
        // schedule the first reset for the next midnight
        if (!keyValueStorage.contains(key = dateKey())) {
            keyValueStorage.putLong(
                key = dateKey(),
                value = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_YEAR, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis,
            )
        }

        // A resume at 08:00 on day 6 passes this check. Missing several days still gives only one
        // reset.
        if (isDailyReloadEnabled() && Calendar.getInstance().timeInMillis > keyValueStorage.getLong(
                key = dateKey(),
                defaultValue = 0,
            )
        ) {
            // This reset writes only storage, and only for users without a subscription;
            // countState sees it on the next refreshCount.
            owner.lifecycleScope.launch(Dispatchers.IO) {
                if (!checkHasSubscriptionUseCase()) {
                    keyValueStorage.putInt(key = counterKey(), value = limit())
                }
            }
            // The next midnight is stored without waiting for the coroutine, so a quick second
            // resume will not reset again.
            keyValueStorage.putLong(
                key = dateKey(),
                value = Calendar.getInstance().apply {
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
