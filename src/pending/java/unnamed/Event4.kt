/*
 * Models SDK and native ad activity as a closed set of event records that can all be read through
 * the base Event type. Each subclass fixes its EventType and passes only the fields it carries to
 * the base constructor. Where an event always has a field, the subclass overrides the nullable
 * base property with a non-null type, and the base receives the same value. No shown subclass
 * passes extras, so every event here uses EventExtras.DEFAULT. The toString method builds one line
 * from whichever fields are non-null, in a fixed order.
 */
package unnamed

/**
 * Events raised during SDK and native ad activity.
 *
 * Events may carry ad request details, a name, a duration and error information.
 */
sealed class Event(
    val type: EventType,
    open val adInfo: AdRequest? = null,
    open val name: String? = null,
    open val duration: Long? = null,
    open val errorCode: Int? = null,
    open val errorReason: String? = null,
    val extras: Map<String, String> = EventExtras.DEFAULT
) {
    // region SDK Lifecycle
    object InitApi : Event(EventType.INIT_API)

    /**
     * Carries only a duration. Because the override narrows Long? to Long, code that holds this
     * exact type needs no null check, while code holding an Event still sees Long?.
     */
    data class InitCallbackSuccess(
        override val duration: Long
    ) : Event(EventType.INIT_CALLBACK_SUCCESS, duration = duration)

    /**
     * Duration is required, but the error code and reason may each be null, so a failure can be
     * recorded without either.
     */
    data class InitCallbackFailed(
        override val duration: Long,
        override val errorCode: Int? = null,
        override val errorReason: String? = null
    ) : Event(
        EventType.INIT_CALLBACK_FAILED,
        duration = duration,
        errorCode = errorCode,
        errorReason = errorReason
    )

    // endregion

    // region Native Ad Lifecycle
    data class NativeAdLoadApi(
        override val adInfo: AdRequest
    ) : Event(EventType.NATIVE_AD_LOAD_API, adInfo = adInfo)

    /**
     * Success events in the load and auction regions always pair the request with a required
     * duration.
     */
    data class NativeAdLoadCallbackSuccess(
        override val adInfo: AdRequest,
        override val duration: Long
    ) : Event(
        EventType.NATIVE_AD_LOAD_CALLBACK_SUCCESS,
        adInfo = adInfo,
        duration = duration
    )

    /**
     * The request and duration are required, and both error fields are optional.
     */
    data class NativeAdLoadCallbackFailed(
        override val adInfo: AdRequest,
        override val duration: Long,
        override val errorCode: Int? = null,
        override val errorReason: String? = null
    ) : Event(
        EventType.NATIVE_AD_LOAD_CALLBACK_FAILED,
        adInfo = adInfo,
        duration = duration,
        errorCode = errorCode,
        errorReason = errorReason
    )

    // endregion

    // region Native Ad Auction
    data class NativeAdAuctionRequest(
        override val adInfo: AdRequest
    ) : Event(EventType.NATIVE_AD_AUCTION_REQUEST, adInfo = adInfo)

    /**
     * Has the same fields as NativeAdLoadCallbackSuccess; only the EventType differs.
     */
    data class NativeAdAuctionSuccess(
        override val adInfo: AdRequest,
        override val duration: Long
    ) : Event(
        EventType.NATIVE_AD_AUCTION_SUCCESS,
        adInfo = adInfo,
        duration = duration
    )

    /**
     * A no-fill keeps its own EventType separate from NativeAdAuctionFailed, even though both
     * carry the same fields.
     */
    data class NativeAdAuctionNoFill(
        override val adInfo: AdRequest,
        override val duration: Long,
        override val errorCode: Int? = null,
        override val errorReason: String? = null
    ) : Event(
        EventType.NATIVE_AD_AUCTION_NO_FILL,
        adInfo = adInfo,
        duration = duration,
        errorCode = errorCode,
        errorReason = errorReason
    )

    /**
     * The fields match NativeAdAuctionNoFill, so the EventType is the only thing that tells the
     * two outcomes apart.
     */
    data class NativeAdAuctionFailed(
        override val adInfo: AdRequest,
        override val duration: Long,
        override val errorCode: Int? = null,
        override val errorReason: String? = null
    ) : Event(
        EventType.NATIVE_AD_AUCTION_FAILED,
        adInfo = adInfo,
        duration = duration,
        errorCode = errorCode,
        errorReason = errorReason
    )

    // endregion

    // region Network Ad Events
    data class NativeAdNetworkLoadRequest(
        override val adInfo: AdRequest,
        override val name: String
    ) : Event(
        EventType.NATIVE_AD_NETWORK_LOAD_REQUEST,
        adInfo = adInfo,
        name = name
    )

    /**
     * Network events add the required name to the request; a success also requires a duration.
     */
    data class NativeAdNetworkLoadSuccess(
        override val adInfo: AdRequest,
        override val name: String,
        override val duration: Long
    ) : Event(
        EventType.NATIVE_AD_NETWORK_LOAD_SUCCESS,
        adInfo = adInfo,
        name = name,
        duration = duration
    )

    /**
     * Unlike the other failure events, duration is optional here, so toString omits it when it is
     * not given.
     */
    data class NativeAdNetworkLoadFailed(
        override val adInfo: AdRequest,
        override val name: String,
        override val duration: Long? = null,
        override val errorCode: Int? = null,
        override val errorReason: String? = null
    ) : Event(
        EventType.NATIVE_AD_NETWORK_LOAD_FAILED,
        adInfo = adInfo,
        name = name,
        duration = duration,
        errorCode = errorCode,
        errorReason = errorReason
    )

    /**
     * Carries only the request and the name, with no timing or error fields.
     */
    data class NativeAdNetworkAdClicked(
        override val adInfo: AdRequest,
        override val name: String
    ) : Event(
        EventType.NATIVE_AD_NETWORK_AD_CLICKED,
        adInfo = adInfo,
        name = name
    )

    /**
     * Has no duration field, so it carries only the request, the name and optional error details.
     */
    data class NativeAdNetworkClickTrackingFailed(
        override val adInfo: AdRequest,
        override val name: String,
        override val errorCode: Int? = null,
        override val errorReason: String? = null
    ) : Event(
        EventType.NATIVE_AD_NETWORK_CLICK_TRACKING_FAILED,
        adInfo = adInfo,
        name = name,
        errorCode = errorCode,
        errorReason = errorReason
    )

    /**
     * Carries the same request-and-name pair as NativeAdNetworkAdClicked.
     */
    data class NativeAdNetworkAdShown(
        override val adInfo: AdRequest,
        override val name: String
    ) : Event(
        EventType.NATIVE_AD_NETWORK_AD_SHOWN,
        adInfo = adInfo,
        name = name
    )

    /**
     * Records the request and name with no timing or error data.
     */
    data class NativeAdViewCreated(
        override val adInfo: AdRequest,
        override val name: String
    ) : Event(
        EventType.NATIVE_AD_VIEW_CREATED,
        adInfo = adInfo,
        name = name
    )

    /**
     * Both template mismatch events carry only the request and the name.
     */
    data class NativeAdLoadSizeTemplateMismatch(
        override val adInfo: AdRequest,
        override val name: String
    ) : Event(
        EventType.NATIVE_AD_LOAD_SIZE_TEMPLATE_MISMATCH,
        adInfo = adInfo,
        name = name
    )

    /**
     * Differs from NativeAdLoadSizeTemplateMismatch only in its EventType.
     */
    data class NativeAdConfigureAdViewTemplateMismatch(
        override val adInfo: AdRequest,
        override val name: String
    ) : Event(
        EventType.NATIVE_AD_CONFIGURE_AD_VIEW_TEMPLATE_MISMATCH,
        adInfo = adInfo,
        name = name
    )

    // endregion

    // region Error Logging
    data class SdkLogError(
        override val errorCode: Int? = null,
        override val errorReason: String? = null
    ) : Event(
        EventType.SDK_LOG_ERROR,
        errorCode = errorCode,
        errorReason = errorReason
    )

    /**
     * Has the same optional fields as SdkLogError and never carries a request, name or duration.
     */
    data class SdkLogWarning(
        override val errorCode: Int? = null,
        override val errorReason: String? = null
    ) : Event(
        EventType.SDK_LOG_WARNING,
        errorCode = errorCode,
        errorReason = errorReason
    )

    // endregion

    // Final so that the data subclasses do not generate their own toString.
    final override fun toString(): String {
        // Builds key/value pairs in insertion order and skips every null field, so the output
        // lists only the fields an event actually has.
        val details = buildList<Pair<String, Any?>> {
            // The runtime subclass name is followed by the type label, which makes each event's
            // first entry unique.
            add("event" to "${this@Event::class.simpleName} [${type.label}]")
            adInfo?.let {
                add("adType" to it.adType)
                // adUnitDepth is nested under adUnitId, so a depth is printed only when an id is
                // also present.
                it.adUnitId?.let { id ->
                    add("adUnitId" to id)
                    it.adUnitDepth?.let { depth ->
                        add("adUnitDepth" to depth)
                    }
                }
                // Both requestInfo and its requestId may be null; the entry is added only when
                // both are present.
                it.requestInfo?.requestId?.let { requestId ->
                    add("requestId" to requestId)
                }
                it.adViewSize?.let { size ->
                    add("adViewSize" to size)
                }
            }
            name?.let { add("name" to it) }
            // Appends a unit, so a duration of 120 prints as duration=120ms.
            duration?.let { add("duration" to "${it}ms") }
            // The value comes from adInfo but is printed after name and duration rather than with
            // the other request fields.
            adInfo?.requestInfo?.adTemplateId?.let { add("adTemplateId" to it) }
            errorCode?.let { add("errorCode" to it) }
            errorReason?.let { add("errorReason" to it) }
        }

        // For InitCallbackSuccess(120), this gives Event(event=InitCallbackSuccess [label],
        // duration=120ms), where label is that type's label.
        return "Event(" + details.joinToString(", ") { "${it.first}=${it.second}" } + ")"
    }

}
