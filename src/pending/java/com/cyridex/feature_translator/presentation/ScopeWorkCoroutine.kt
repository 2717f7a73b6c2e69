/*
 * Suspends while the list state runs a default-priority scroll with a ScopeWork built from that
 * state, two zeros and null.
 */
package com.cyridex.feature_translator.presentation

import unnamed.ListScrollState
import unnamed.ScopeWork
import unnamed.ScrollPriority

suspend fun ScopeWorkCoroutine(listState: ListScrollState) {
	listState.scroll(ScrollPriority.Default, ScopeWork(listState, 0, 0, null))
}
