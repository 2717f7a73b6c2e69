/*
 * Uninstantiable holder: its private constructor blocks instances, leaving only an empty
 * companion.
 */
package com.cyridex.feature_onboarding.presentation

internal class TurnDirections private constructor() {
    companion object
}
