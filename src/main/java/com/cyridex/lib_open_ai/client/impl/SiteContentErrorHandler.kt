package com.cyridex.lib_open_ai.client.impl

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Error step of getSiteContent: stores the error instead of rethrowing it
internal class SiteContentErrorHandler(
    private val errorRef: Ref.ObjectRef<Throwable?>,
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        // The error is kept in errorRef for the caller instead of being rethrown.
        errorRef.element = error
    }
}
