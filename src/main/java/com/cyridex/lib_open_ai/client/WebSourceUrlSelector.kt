/*
 * Selector function that maps each web source to its URL.
 */
package com.cyridex.lib_open_ai.client

val WebSourceUrlSelector: (WebSource) -> String = { it.url }
