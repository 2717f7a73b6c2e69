/*
 * Wraps a single ContextProvider, exposed as a public read-only property.
 */
package app.context

import app.system.ContextProvider

class ContextHolder(val contextProvider: ContextProvider)
