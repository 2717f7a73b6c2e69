/*
 * One class serves several roles, chosen by constructor and told apart by mode, sharing one Any?
 * slot and one Boolean flag. It can build thick or thin log events, lay out a bottom-sheet view
 * from window insets, join code points into a comma-separated list, or answer sequence checks
 * through a classifier. It can also release resources directly or through a main-thread Handler,
 * or schedule billing log events. The flag means something different in each role: first-item
 * marker, fallback answer, release-in-progress marker, or skip-logging switch. Each method casts
 * the slot to its own expected type, so it works only on an instance built for that role.
 */
package app.billing

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import com.google.android.datatransport.Priority
import com.google.android.gms.internal.mlkit_vision_text_common.zzmu
import com.google.android.gms.internal.mlkit_vision_text_common.zzmv
import com.google.android.gms.internal.play_billing.e_2
import com.google.android.gms.internal.play_billing.v0_2
import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.typed.EventDetails
import app.typed.EventSupplier
import app.sdk.core.FormRequestTask
import cache.CachedResource
import cache.ReleaseCallback
import details.EventDetailsBuilder
import indexing.IndexConsumer
import indexing.IndexSource
import insets.ViewInsets
import layout.OnApplyInsetsListener
import layout.RelativePadding
import layout.ViewLayoutUtils
import logevents.LogEvent
import records.ResultCallback
import textcheck.SequenceClassifier
import transport.TransportScheduler
import transportevents.TransportEvent

// Holds one value and one flag whose meaning depends on the mode.
class MultiModeHelper : IndexConsumer, EventSupplier, OnApplyInsetsListener {
    @JvmField var mode: Int = 0
    @JvmField var fallthrough: Any? = null
    @JvmField var enabled: Boolean = false

    /**
     * Only mode 2 gets a main-looper Handler, which release needs; every other mode leaves
     * fallthrough null.
     */
    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            2 -> this.fallthrough = Handler(Looper.getMainLooper(), ReleaseCallback(0))
        }
    }

    constructor(classifier: SequenceClassifier, enabled: Boolean) {
        this.mode = 1
        this.fallthrough = classifier
        this.enabled = enabled
    }

    constructor(value: Any?, enabled: Boolean, mode: Int) {
        this.mode = mode
        this.fallthrough = value
        this.enabled = enabled
    }

    /**
     * enabled starts true so that accept writes no separator before the first number.
     */
    constructor(builder: StringBuilder) {
        this.mode = 4
        this.fallthrough = builder
        this.enabled = true
    }

    constructor(descriptors: List<*>, enabled: Boolean) {
        this.mode = 3
        this.fallthrough = descriptors
        this.enabled = enabled
    }

    constructor(enabled: Boolean, source: zzmv) {
        this.mode = 5
        this.enabled = enabled
        this.fallthrough = source
    }

    /**
     * enabled selects TYPE_THICK over TYPE_THIN, and fallthrough must be the zzmv passed to the
     * mode 5 constructor, or null.
     */
    override fun get(): LogEvent {
        val builder = FormRequestTask().apply {
            type = if (this@MultiModeHelper.enabled) zzmu.TYPE_THICK else zzmu.TYPE_THIN
        }
        val wrapper = EventDetailsBuilder(27).apply {
            source = this@MultiModeHelper.fallthrough as zzmv?
        }
        builder.details = EventDetails(wrapper)
        return LogEvent(builder, 0)
    }

    /**
     * Inset types 7 and 32 are read separately. Type 7's top is always written to w, and its left
     * and right feed padding and margins. Type 32's bottom is used only when enabled.
     */
    override fun onApplyInsets(view: View, windowInsets: ViewInsets, padding: RelativePadding): ViewInsets {
        val insetsImpl = windowInsets.impl
        val insetsType = insetsImpl.getInsets(7)
        val imeType = insetsImpl.getInsets(32)
        val bottomSheetBehavior = this.fallthrough as BottomSheetBehavior<*>
        bottomSheetBehavior.w = insetsType.top

        val isRtl = ViewLayoutUtils.isLayoutRtl(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        // When o is set, the bottom padding is the system bottom inset plus the relative bottom;
        // for example, 48 plus 16 gives 64.
        if (bottomSheetBehavior.o) {
            bottomSheetBehavior.v = windowInsets.systemBottomInset()
            paddingBottom = bottomSheetBehavior.v + padding.bottom
        }
        if (bottomSheetBehavior.p) {
            // In RTL, the left padding is based on the relative end and the right padding on the
            // relative start, and in LTR the other way round.
            val drawable = if (isRtl) padding.end else padding.start
            paddingLeft = insetsType.left + drawable
        }
        if (bottomSheetBehavior.q) {
            val drawable = if (isRtl) padding.start else padding.end
            paddingRight = insetsType.right + drawable
        }

        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var shouldRequestLayout = false
        // Each margin is changed only if its flag is set and the value differs. layoutParams is
        // reassigned only after a real change, so unchanged insets trigger no new layout.
        if (bottomSheetBehavior.s && layoutParams.leftMargin != insetsType.left) {
            layoutParams.leftMargin = insetsType.left
            shouldRequestLayout = true
        }
        if (bottomSheetBehavior.t && layoutParams.rightMargin != insetsType.right) {
            layoutParams.rightMargin = insetsType.right
            shouldRequestLayout = true
        }
        if (bottomSheetBehavior.u && layoutParams.topMargin != insetsType.top) {
            layoutParams.topMargin = insetsType.top
            shouldRequestLayout = true
        }

        if (shouldRequestLayout) {
            view.layoutParams = layoutParams
        }

        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        if (this.enabled) {
            bottomSheetBehavior.m = imeType.bottom
        }
        // P is called only when o or enabled is set.
        if (bottomSheetBehavior.o || this.enabled) {
            bottomSheetBehavior.P()
        }

        // The insets are returned as received, not consumed.
        return windowInsets
    }

    override fun accept(wrapper: IndexSource, unicode_number: Int) {
        // enabled marks that nothing has been written yet. Code points 65 then 66 produce "65,
        // 66".
        val stringBuilder = this.fallthrough as StringBuilder
        if (this.enabled) {
            this.enabled = false
        } else {
            stringBuilder.append(", ")
        }
        stringBuilder.append(unicode_number)
    }

    /**
     * The answer used when no classifier is set or its verdict is neither 0 nor 1.
     */
    fun defaultResult(): Boolean {
        return this.enabled
    }

    fun checkSequence(seqType: Int, sequence: CharSequence?): Boolean {
        // Rejects a null sequence, a negative seqType, or a seqType greater than the length. For
        // example, length 3 with seqType 4 throws, while seqType 3 is allowed.
        if (sequence == null || seqType < 0 || sequence.length - seqType < 0) {
            throw IllegalArgumentException()
        } else {
            val classifier = this.fallthrough as SequenceClassifier?
            if (classifier == null) {
                return defaultResult()
            }
            return when (classifier.classify(seqType, sequence)) {
                0 -> true
                1 -> false
                else -> defaultResult()
            }
        }
    }

    // Releases at once unless a release is already running or a deferred one is forced.
    @Synchronized
    fun release(resource: CachedResource, force: Boolean) {
        // enabled is true only while a direct release is running. A re-entrant call on the same
        // thread (the lock is reentrant) therefore posts message 1 to the mode 2 Handler instead
        // of nesting.
        if (this.enabled || force) {
            (this.fallthrough as Handler).obtainMessage(1, resource).sendToTarget()
        } else {
            this.enabled = true
            resource.release()
            this.enabled = false
        }
    }

    fun log(event: v0_2) {
        // Here enabled means logging is switched off; no event is scheduled.
        if (this.enabled) {
            e_2.g("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            (this.fallthrough as TransportScheduler).schedule(TransportEvent(event, Priority.DEFAULT), ResultCallback(19))
        } catch (e: Throwable) {
            e_2.g("BillingLogger", "logging failed.")
        }
    }

    override fun toString(): String {
        if (this.mode != 6) {
            return super.toString()
        }
        // Only mode 6 overrides the default text. enabled gives "FALL_THROUGH"; otherwise it gives
        // the slot's text, and a null slot gives "null".
        val mode6 = if (this.enabled) "FALL_THROUGH" else this.fallthrough
        return mode6.toString()
    }
}
