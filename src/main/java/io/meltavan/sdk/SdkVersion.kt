package io.meltavan.sdk

/**
 * SDK version.
 */
object SdkVersion {
    /**
     * const val is inlined into callers, so they see a change only after recompiling.
     */
    const val VERSION = "0.8.0"
}
