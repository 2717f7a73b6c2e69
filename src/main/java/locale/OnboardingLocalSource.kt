/*
 * Holds a KeyValueStorage and Resources and declares no behaviour of its own.
 */
package locale

import android.content.res.Resources
import storage.KeyValueStorage

class OnboardingLocalSource(
    val keyValueStorage: KeyValueStorage,
    private val resources: Resources
)
