/*
 * Uninstantiable holder: its private constructor blocks instances, leaving only an empty
 * companion.
 */
package com.cyridex.feature_onboarding.presentation

internal class SolveDirections private constructor() {
    companion object
}
