/*
 * Throws an IllegalStateException from a flow collector when no API allowance result can be
 * determined.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import chatmessages.SystemMessageData
import kotlinx.coroutines.flow.FlowCollector

internal fun FlowCollector<SystemMessageData>.failUndefinedApiAllowance(): Nothing = error("Can't define ApiAllowanceResult!")
