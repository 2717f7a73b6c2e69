/*
 * Pairs each of four sources with its eventName; QUERY maps to free_question.
 */
package com.cyridex.feature_chat.analytics

enum class Source(val eventName: String) {
    PROMPT("prompt"),
    QUERY("free_question"),
    HISTORY("history"),
    PINNED("pinned"),
}
