/*
 * Converts a completion failure with ThrowableMapper and rethrows it, so it never returns.
 */
package com.cyridex.lib_open_ai.client.impl

import errors.ThrowableMapper

internal fun handleCompletionFailure(failure: Throwable): Nothing =
    throw ThrowableMapper.map(failure)
