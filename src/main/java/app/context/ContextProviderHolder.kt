/*
 * Wraps one ContextProvider so it can be passed around as a single value.
 */
package app.context

import app.system.ContextProvider

class ContextProviderHolder(val contextProvider: ContextProvider)
