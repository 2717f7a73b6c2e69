/*
 * takeWhile predicate that ignores the chunk and lets the stream continue while the shared counter
 * is below the limit.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import kotlin.jvm.internal.Ref

internal class FollowUpRemainingPredicate(
    private val questionCount: Ref.IntRef,
    private val limit: Int,
) : suspend (String) -> Boolean {

    override suspend fun invoke(chunk: String): Boolean = this.questionCount.element < this.limit
}
