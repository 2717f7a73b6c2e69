package app.providers

import search.SearchEngineProvider

/**
 * Exposes its SearchEngineProvider publicly and adds no behaviour.
 */
class SearchEngineHolder(val searchEngineProvider: SearchEngineProvider)
