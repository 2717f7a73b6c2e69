/*
 * Wraps a SearchEngineProvider and exposes it as a public read-only property.
 */
package app.providers

import app.settings3.SearchEngineProvider

class SearchEngineHolder(val searchEngineProvider: SearchEngineProvider)
