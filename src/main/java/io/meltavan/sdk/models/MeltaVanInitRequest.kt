package io.meltavan.sdk.models

import unnamed.ArgumentErrors

/**
 * Request object for initializing the MeltaVan SDK.
 *
 * Use [Builder] to create instances of this class.
 *
 * @property appKey The application key for the app using the SDK.
 */
class MeltaVanInitRequest private constructor(builder: Builder) {

    /**
     * Read once at construction, so the request keeps the key the builder held when build ran.
     */
    val appKey: String = builder.appKey

    /**
     * Builder class for creating [MeltaVanInitRequest] instances.
     *
     * @property appKey The application key for the app using the SDK.
     */
    class Builder(internal val appKey: String) {

        /**
         * Builds a [MeltaVanInitRequest] with the specified application key.
         *
         * If [appKey] is blank, the failure is reported and `null` is returned.
         *
         * @return A new [MeltaVanInitRequest], or `null` if the request is invalid.
         */
        fun build(): MeltaVanInitRequest? =
            if (appKey.isNotBlank()) MeltaVanInitRequest(this) else {
                // A blank key is reported rather than thrown, so callers must handle the null
                // result instead of catching an exception.
                ArgumentErrors.report("appKey must not be empty or blank")
                null
            }
    }
}
