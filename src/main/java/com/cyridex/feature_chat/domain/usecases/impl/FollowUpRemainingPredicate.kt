package com.cyridex.feature_chat.domain.usecases.impl

import kotlin.jvm.internal.Ref

internal class FollowUpRemainingPredicate(
    private val maxCount: Ref.IntRef,
    private val sessionId: Int,
) : suspend (String) -> Boolean {

    /**
     * True while the shared counter is below the limit; takeWhile stops at the first false.
     */
    override suspend fun invoke(session: String): Boolean = this.maxCount.element < this.sessionId
}
