/*
 * Holds a single ContextProvider, exposed read-only through the contextProvider property.
 */
package app.chat5

import app.system.ContextProvider

class ContextProviderHolder(val contextProvider: ContextProvider)
