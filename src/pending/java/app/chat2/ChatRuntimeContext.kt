/*
 * Holds a time provider and a context provider to satisfy ApiResponseMapper's required properties.
 */
package app.chat2

import app.chat.results.ApiResponseMapper
import app.system.ContextProvider
import app.system.CurrentTimeProvider

class ChatRuntimeContext(
    override val currentTimeProvider: CurrentTimeProvider,
    override val contextProvider: ContextProvider
) : ApiResponseMapper
