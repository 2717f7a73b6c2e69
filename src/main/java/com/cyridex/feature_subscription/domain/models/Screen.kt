/*
 * Maps two screen constants to string codes, the in-app one suffixed _internal.
 */
package com.cyridex.feature_subscription.domain.models

enum class Screen(val code: String) {
    SIMPLE_INITIAL("001"),
    SIMPLE_IN_APP("001_internal")

}
