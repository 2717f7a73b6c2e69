package app.whatsnew

import app.feature.FeatureFlagChecker

class GetWhatsNewItemsUseCase(
    private val featureSwitcher: FeatureFlagChecker,
) {

    /**
     * Keeps ChatFlow declaration order; entries with no featureFlag are always included.
     */
    fun getAvailableItems(): List<ChatFlow> {
        return buildList {
            for (item in ChatFlow.entries) {
                // Items bound to a disabled feature are skipped
                val featureFlag = item.featureFlag
                if (featureFlag != null && !featureSwitcher.isEnabled(featureFlag)) {
                    continue
                }

                add(item)
            }
        }
    }
}
