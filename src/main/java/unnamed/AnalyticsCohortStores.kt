package unnamed

import storage.KeyValueStorage

/**
 * The analytics cohort's two sides: [emailProfileUpdater] keeps the profile e-mail that the blocklist
 * is checked against, [cohortStore] keeps the cohort flag.
 */
class AnalyticsCohortStores(
    val emailProfileUpdater: EmailProfileUpdater,
    val cohortStore: KeyValueStorage,
)
