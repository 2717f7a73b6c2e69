/*
 * Holds a SearchEngineProvider in a private property and exposes no members.
 */
package app.providers

import app.settings3.SearchEngineProvider

class SearchEngineAccessor(private val searchEngineProvider: SearchEngineProvider)
