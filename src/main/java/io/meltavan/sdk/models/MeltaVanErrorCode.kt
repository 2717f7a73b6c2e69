/*
 * Holds integer error codes as compile-time constants: the 1000 range covers network and
 * response-parsing failures, and the 2000 range covers SDK setup and ad loading.
 */
package io.meltavan.sdk.models

/**
 * Error codes surfaced through [MeltaVanError.code].
 */
object MeltaVanErrorCode {
    // Network layer
    const val INVALID_URL = 1000
    const val NETWORK_ERROR = 1001
    const val JSON_PARSE_ERROR = 1002
    const val INVALID_RESPONSE = 1003
    const val EMPTY_RESPONSE_BODY = 1004
    const val SERVER_ERROR_FIELD = 1005
    const val HTTP_FAILURE = 1006

    // SDK and ad loading
    const val INVALID_APP_KEY = 2000
    const val SDK_NOT_INITIALIZED = 2001
    const val SDK_INITIALIZATION_IN_PROGRESS = 2002
    const val LOAD_ALREADY_IN_PROGRESS = 2003
    const val LOAD_SERVICE_UNAVAILABLE = 2004
    const val INVALID_AD_RESPONSE = 2005
    const val NO_FILL = 2006
    const val INTERNAL_ERROR = 2007
    const val AD_ALREADY_LOADED = 2008
    const val WATERFALL_LOAD_FAILED = 2009
    /**
     * No constant uses 2010; the values jump from 2009 to 2011.
     */
    const val INVALID_AD_UNIT_ID = 2011
}
