/*
 * Holds a public KeyValueStorage reference and declares no other members or behaviour.
 */
package locale

import storage.KeyValueStorage

class OnboardingRemoteSource(
    val keyValueStorage: KeyValueStorage
)
