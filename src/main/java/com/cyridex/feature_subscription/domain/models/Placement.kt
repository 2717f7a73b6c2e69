/*
 * Defines three fixed Placement constants, compared by identity rather than string.
 */
package com.cyridex.feature_subscription.domain.models

enum class Placement {
    INITIAL,
    IN_APP,
    UNKNOWN
}
