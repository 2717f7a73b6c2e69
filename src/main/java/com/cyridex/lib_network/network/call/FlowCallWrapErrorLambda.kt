package com.cyridex.lib_network.network.call

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Flow that fails with the given error as soon as it is collected
internal fun <T> wrapError(e: Throwable): Flow<T> = flow { throw e }
