package app.credentials2

import android.os.Bundle

/**
 * Base class for any credential option.
 *
 * Marks both bundles as auto-selectable and stores the default type priority in them.
 *
 * @property requestData the request data in the [Bundle] format
 * @property candidateQueryData the partial request data in the [Bundle] format that is sent
 * to the provider during the initial candidate query stage
 * @property allowedProviders the set of provider filters that are allowed to receive this request
 */
abstract class CredentialOption(
    val requestData: Bundle,
    val candidateQueryData: Bundle,
    val allowedProviders: Set<*>
) {
    /**
     * The given bundles are modified in place on every construction. Any auto-select flag or
     * priority they already hold is overwritten.
     */
    init {
        requestData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true)
        candidateQueryData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true)

        // Both bundles get the same priority of 2000, so the request data and the candidate query
        // data always agree.
        requestData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000)
        candidateQueryData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000)
    }
}
