package io.meltavan.sdk.models

import unnamed.AdLog

/**
 * Request object for fetching Velocity Native Ads inline.
 *
 * Use [Builder] to create instances of this class.
 *
 * @property adUnitId The Ad Unit ID for the ad placement.
 * @property prompt The prompt the user entered into the AI chat interface.
 * @property aiResponse The response the AI chat model generated for the user prompt.
 * @property conversationHistory The full conversational history between the user and agent.
 * @property additionalContext Any additional context from the conversation.
 * @property includePreliminaryText Whether to include a preliminary text response from Velocity.
 *           Defaults to `false`.
 */
open class VelocityNativeAdRequest(
    builder: Builder,
) {

    val adUnitId: String = builder.adUnitId
    val prompt: String? = builder.prompt
    val aiResponse: String? = builder.aiResponse
    /**
     * Sanitizing happens at construction, so later changes to the builder's list do not reach this
     * copy.
     */
    val conversationHistory: List<Map<String, Any?>>? =
        builder.conversationHistory?.map { map -> sanitizeMap(map) }
    val additionalContext: String? = builder.additionalContext
    val includePreliminaryText: Boolean = builder.includePreliminaryText

    /**
     * Builder class for creating [VelocityNativeAdRequest] instances.
     *
     * @property adUnitId The Ad Unit ID, trimmed of surrounding whitespace.
     * @property prompt The prompt the user entered into the AI chat interface.
     */
    open class Builder(adUnitId: String) {

        /**
         * Trimming happens here, so every request built from this builder carries the trimmed ID;
         * an ID of only spaces becomes an empty string and is not rejected.
         */
        internal val adUnitId: String = adUnitId.trim()
        internal var prompt: String? = null
        internal var aiResponse: String? = null
        internal var conversationHistory: List<Map<String, Any?>>? = null
        internal var additionalContext: String? = null
        internal var includePreliminaryText: Boolean = false

        open fun withPrompt(prompt: String?): Builder = apply { this.prompt = prompt }

        open fun withAIResponse(aiResponse: String?): Builder = apply { this.aiResponse = aiResponse }

        open fun withConversationHistory(conversationHistory: List<Map<String, Any?>>?): Builder =
            apply {
                this.conversationHistory = conversationHistory
            }

        open fun withAdditionalContext(additionalContext: String?): Builder = apply {
            this.additionalContext = additionalContext
        }

        open fun includePreliminaryText(includePreliminaryText: Boolean): Builder = apply {
            this.includePreliminaryText = includePreliminaryText
        }

        /**
         * Builds a [VelocityNativeAdRequest] with the specified configuration.
         *
         * Note: [conversationHistory] entries with unsupported value types have those
         * specific entries dropped.
         *
         * @return A new [VelocityNativeAdRequest].
         */
        open fun build(): VelocityNativeAdRequest = VelocityNativeAdRequest(this)
    }

    override fun toString(): String = buildString {
        append("VelocityNativeAdRequest(")
        append("adUnitId=$adUnitId, ")
        append("prompt=$prompt, ")
        append("aiResponse=$aiResponse, ")
        // Only the message count is printed, so conversation contents never appear in the string
        // form.
        append("conversationHistory=${conversationHistory?.size ?: "null"} messages, ")
        append("additionalContext=$additionalContext, ")
        append("includePreliminaryText=$includePreliminaryText")
        append(")")
    }

    private companion object {
        /**
         * Sentinel value returned by [sanitizeValue] for unsupported types (e.g. lambdas,
         * custom data classes). Callers must filter these out with `=== unsupportedSentinel`.
         */
        private val unsupportedSentinel = Any()

        /**
         * Recursively sanitizes all values in [map] into a new [java.util.LinkedHashMap]
         * without mutating the caller's original map or values.
         *
         * Uses [sanitizeValue] for consistent whitelist-based filtering.
         */
        private fun sanitizeMap(map: Map<*, *>): java.util.LinkedHashMap<String, Any?> {
            // Insertion order is kept, so message fields come out in the order the caller supplied
            // them.
            val result = java.util.LinkedHashMap<String, Any?>(map.size)
            for ((k, v) in map) {
                // An entry with a non-String key is skipped; nested maps arrive here untyped from
                // sanitizeValue, so only their keys can differ.
                val key = k as? String ?: continue
                // A null value is kept as an explicit null entry, unlike nulls inside lists, which
                // are dropped.
                if (v == null) {
                    result[key] = null
                    continue
                }
                val sanitized = sanitizeValue(v)
                // Identity comparison matters here: the sentinel is a private Any(), so no caller
                // value can ever equal it by reference.
                if (sanitized === unsupportedSentinel) {
                    AdLog.log(
                        "VelocityNativeAdRequest",
                        "Dropping unsupported conversationHistory entry: key=\"$key\", " +
                            "type=${v::class.java.name}. " +
                            "Only String, Number, Boolean, Map, and List values are supported.",
                        44,
                    )
                    // Only the unsupported key is skipped; the remaining entries of the same map
                    // are still copied.
                    continue
                }
                result[key] = sanitized
            }
            return result
        }

        /**
         * Sanitizes a single value using the same whitelist as [sanitizeMap].
         * Recurses into [Map] and [List] values. Returns [unsupportedSentinel]
         * for unrecognized types (e.g. lambdas, custom data classes).
         *
         * Null elements inside [List]s are dropped (filtered out).
         */
        private fun sanitizeValue(v: Any): Any = when (v) {
            is Map<*, *> -> sanitizeMap(v)
            is List<*> -> ArrayList<Any>().also { list ->
                v.forEach { element ->
                    if (element != null) {
                        // A nested list or map is rebuilt recursively, so an unsupported value
                        // deep inside is dropped at its own level rather than discarding the whole
                        // parent.
                        val sanitized = sanitizeValue(element)
                        if (sanitized === unsupportedSentinel) {
                            AdLog.log(
                                "VelocityNativeAdRequest",
                                "Dropping unsupported conversationHistory list element: " +
                                    "type=${element::class.java.name}. " +
                                    "Only String, Number, Boolean, Map, and List values are supported.",
                                45,
                            )
                        } else {
                            // Dropped elements shift later ones down: a list of [1, lambda, 2]
                            // becomes [1, 2].
                            list.add(sanitized)
                        }
                    }
                }
            }

            is String,
            is Number,
            is Boolean,
            -> v

            else -> unsupportedSentinel
        }
    }
}
