package unnamed

import kotlinx.coroutines.delay

// Steps the indicator through four positions every 300 ms until cancelled.
internal suspend fun rotateIndicator(state: IntValueHolder) {
    delay(300L)
    while (true) {
        val indicator = state as IntValueHolderImpl
        // Wraps 3 back to 0, cycling through 0, 1, 2, 3.
        indicator.value = (indicator.value + 1) % 4
        delay(300L)
    }
}
