/*
 * Serves as one function object for several SubscriptionStateOwner callbacks. The handlerIndex
 * fixed at construction picks the branch that runs, and each branch casts p1 to the type it
 * expects. Branches change the owner's timers, navigator, selection and visibility, and several
 * end by asking the owner to update.
 */
package unnamed

internal class SubscriptionStateHandler(
    private val owner: SubscriptionStateOwner,
    private val handlerIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * An index outside zero to seven falls to the else branch, and a p1 of the wrong type throws
     * on the cast.
     */
    override fun invoke(p1: Any?): Any? =
        when (handlerIndex) {
            0 -> (p1 as StateHandler).let {
                SubscriptionStateWrapper(owner)
            }
            1 -> (p1 as MetricsTracker).let { metricsTracker ->
                val value = owner.featureState.value ?: return@let null
                val mapping = requireNotNull(owner.navigator)
                InputPage3(value, mapping, metricsTracker)
            }
            2 -> (p1 as Long).let { featureID ->
                if (featureID in owner.featureFlags.eventMetrics) {
                    owner.updateNow2()
                    owner.setNavigator(null)
                }
            }
            3 -> (p1 as Long).let { featureID ->
                if (featureID == owner.currentSource()?.start?.id) {
                    owner.startTimer.value = null
                }
                if (featureID == owner.currentSource()?.end?.id) {
                    owner.endTimer.value = null
                }
                if (featureID in owner.featureFlags.eventMetrics) {
                    owner.updateAll()
                }
            }
            4 -> (p1 as MetricsTracker?).let { metricsTracker ->
                owner.navigator = metricsTracker
                // Selection is recomputed from position 0 only while visible with a source, and
                // the updates run only when the result differs.
                if (owner.isVisible.value && owner.currentSource() != null) {
                    val newSelection = metricsTracker?.mapPosition(0L)?.let { OffsetUtils.of(it) }
                    if (owner.selection != newSelection) {
                        owner.selection = newSelection
                        owner.updateOffset()
                        owner.updateAll()
                    }
                }
            }
            5 -> (p1 as TimerStatus).let { timerStatus ->
                val wasVisible = owner.isVisible
                // Updates only on an active-to-inactive change, judged against the visibility
                // stored before the overwrite below.
                if (!timerStatus.isActive() && wasVisible.value) {
                    owner.updateNow2()
                }
                wasVisible.value = timerStatus.isActive()
            }
            6 -> (p1 as Boolean?).let { newValue ->
                owner.setVisibility(newValue)
            }
            7 -> (p1 as TimeSource?).let { newValue ->
                owner.setNavigator(newValue)
            }
            else -> (p1 as Long).let { featureID ->
                if (featureID in owner.featureFlags.eventMetrics) {
                    owner.refreshTrigger.value = Unit
                    owner.updateOffset()
                    owner.updateAll()
                }
            }
        }
}
