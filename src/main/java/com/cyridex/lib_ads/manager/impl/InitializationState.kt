/*
 * Initialization status: not started, in progress or finished.
 */
package com.cyridex.lib_ads.manager.impl

enum class InitializationState {
    NOT_INITIALIZED,
    INITIALIZING,
    INITIALIZED,
}
