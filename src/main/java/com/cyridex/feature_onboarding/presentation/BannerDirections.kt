/*
 * Public, uninstantiable holder: its private constructor blocks instances, leaving only an empty
 * companion.
 */
package com.cyridex.feature_onboarding.presentation

class BannerDirections private constructor() {
    companion object
}
