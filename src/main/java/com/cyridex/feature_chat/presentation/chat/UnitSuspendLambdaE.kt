/*
 * Declares a private suspend lambda whose invoke returns immediately, doing nothing.
 */
package com.cyridex.feature_chat.presentation.chat

private class UnitSuspendLambdaE : suspend () -> Unit {
    override suspend fun invoke() {}
}
