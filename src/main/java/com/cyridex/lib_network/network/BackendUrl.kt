package com.cyridex.lib_network.network

/**
 * The one setting that points the app's servers elsewhere: when the system property backend.url
 * is set (tests and the start command set it to the stand-in server of stubs/backend), every base
 * URL built through here is that address; otherwise the code's own host stays.
 */
object BackendUrl {
    fun of(defaultUrl: String): String = System.getProperty("backend.url") ?: defaultUrl
}
