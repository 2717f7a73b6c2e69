package com.cyridex.feature_chat.domain.usecases.impl

import kotlinx.coroutines.flow.FlowCollector
import logging.LoggerProvider

/** Handles a failure of the completion stream by logging it. */
internal class FollowUpErrorLogger : suspend (FlowCollector<*>, Throwable) -> Unit {

    /**
     * Rethrows nothing and emits nothing, so downstream sees a normal completion carrying whatever
     * was already collected.
     */
    override suspend fun invoke(session: FlowCollector<*>, field: Throwable) {
        LoggerProvider.logger
            .logError()
    }
}
