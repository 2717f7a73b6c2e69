package unnamed

import storage.KeyValueStorage

/**
 * The analytics cohort's two sides: [qualityService] keeps the profile e-mail that the blocklist
 * is checked against, [cohortStore] keeps the cohort flag.
 */
class StatePair(
    val qualityService: EmailProfileUpdater,
    val cohortStore: KeyValueStorage,
)
