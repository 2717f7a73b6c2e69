package io.meltavan.sdk.ads.nativead

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import unnamed.BoundTemplateId
import unnamed.EntryAnimator
import unnamed.ExtraSmallTemplate
import unnamed.ImpressionMonitor
import unnamed.LargeTemplate
import unnamed.MainThread
import unnamed.MediumTemplate
import unnamed.SdkLogger
import unnamed.SmallTemplate

/**
 * A native ad view based on [CardView].
 *
 * A Velocity template is inflated into a [FrameLayout] container inside the card.
 * For the Large template, the card's own layout height is animated between the
 * expanded height and the collapsed (CTA bar) height.
 */
class VelocityNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CardView(context, attrs) {

    /**
     * There is one subclass per template size, so a `when` over it is exhaustive and casts such as
     * `as? LargeBinding` can pick out the Large template.
     */
    internal sealed class TemplateBinding {
        class ExtraSmallBinding(val binding: ExtraSmallTemplate) : TemplateBinding()

        class SmallBinding(val binding: SmallTemplate) : TemplateBinding()

        class MediumBinding(val binding: MediumTemplate) : TemplateBinding()

        class LargeBinding(val binding: LargeTemplate) : TemplateBinding()
    }
    /**
     * This is set by create(); it stays null for views built with the plain constructor, and then
     * collapse and reset do nothing.
     */
    internal var templateBinding: TemplateBinding? = null
    internal var impressionMonitor: ImpressionMonitor? = null
    /** Template bound to this view. */
    internal var boundTemplateId: BoundTemplateId? = null
    /** True while the Large template is in its CTA-bar (collapsed) state. */
    internal var isCollapsed: Boolean = false
    /** In-flight collapse/expand animator; cancelled on re-trigger or reset. */
    internal var collapseAnimator: AnimatorSet? = null
    /**
     * This is held here for the entry animation and is not used by the collapse or expand code.
     */
    internal var entryAnimator: EntryAnimator? = null

    /**
     * Registers a listener that is notified whenever the ad enters or exits the collapsed state.
     *
     * Multiple listeners can be attached at the same time; all are called in the order
     * they were added.
     *
     * To remove a listener when it's no longer needed, call [removeOnCollapseStateChangedListener].
     *
     * Example:
     * ```kotlin
     * val listener: (Boolean) -> Unit = { collapsed ->
     *     if (collapsed) adContainer.minimumHeight = 48.dpToPx()
     *     else           adContainer.minimumHeight = 0
     * }
     *
     * adView.addOnCollapseStateChangedListener(listener)
     *
     * // Later, when you no longer need updates:
     * adView.removeOnCollapseStateChangedListener(listener)
     * ```
     *
     * @param listener A function that receives `true` when collapsed, `false` when expanded.
     */
    fun addOnCollapseStateChangedListener(listener: (Boolean) -> Unit) {
        // Adding the same lambda twice registers it twice, and it is then called twice per change.
        collapseStateListeners.add(listener)
    }

    /**
     * Listeners notified when the collapsed state changes.
     */
    private val collapseStateListeners = mutableListOf<(Boolean) -> Unit>()

    /**
     * Removes a previously added collapse state listener.
     *
     * @param listener The same lambda instance you passed to [addOnCollapseStateChangedListener].
     * @see addOnCollapseStateChangedListener
     */
    fun removeOnCollapseStateChangedListener(listener: (Boolean) -> Unit) {
        // List.remove drops only the first matching entry, compared with equals, so the same
        // lambda instance must be passed.
        collapseStateListeners.remove(listener)
    }

    /**
     * Clears all registered listeners.
     */
    internal fun clearCollapseStateListeners() {
        collapseStateListeners.clear()
    }


    /**
     * View types form a contiguous block starting at VIEW_TYPE_BASE, one per BoundTemplateId
     * ordinal.
     */
    companion object {
        /** First view type reserved for the SDK. */
        private const val VIEW_TYPE_BASE = 1308891

        /**
         * Returns true if the given viewType falls within the SDK's reserved range.
         *
         * Used by publishers that implement `getItemViewType` / `onCreateViewHolder`
         * in a RecyclerView adapter to determine whether a view type belongs to the
         * Velocity Ads SDK or to their own content.
         *
         * Example usage inside an adapter:
         * ```kotlin
         * override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         *     if (VelocityNativeAdView.isVelocityAdViewType(viewType)) {
         *         val vsaView = VelocityNativeAdView.create(parent.context, viewType)
         *         return MyViewHolder(vsaView)
         *     }
         *     // ... handle publisher's own view types
         *     return createDefaultViewHolder(parent, viewType)
         * }
         * ```
         *
         * @param viewType the view type integer to check.
         * @return `true` if [viewType] is within the reserved SDK view type range.
         */
        @JvmStatic
        fun isVelocityAdViewType(viewType: Int): Boolean {
            // Subtracting the base maps the view type onto a BoundTemplateId ordinal; values below
            // the base become negative and are rejected.
            val offset = viewType - VIEW_TYPE_BASE
            // Only offsets from 0 up to BoundTemplateId.count() - 1 belong to the SDK; anything
            // else is left to the publisher.
            return offset in 0 until BoundTemplateId.count()
        }

        /**
         * Creates and returns a pre-inflated [VelocityNativeAdView] for the given [viewType].
         *
         * The view's [VelocityNativeAdView.templateBinding] is set to a live binding for
         * the appropriate Velocity template layout. The view's layout params use a fixed
         * height matching the ad size, and corner radius / elevation are pre-configured.
         *
         * @param context Android context for inflation and metric resolution.
         * @param viewType the view type for which to create the view.
         * @return A pre-inflated [VelocityNativeAdView].
         */
        @JvmStatic
        fun create(context: Context, viewType: Int): VelocityNativeAdView {
            // There is no range check here, so callers should check isVelocityAdViewType first; an
            // offset that is too low falls into XS and one that is too high falls into L.
            val offset = viewType - VIEW_TYPE_BASE
            // Sizing relies on BoundTemplateId ordinals being grouped as XS, then S, M and L, with
            // S1, M1 and L1 each opening its own group.
            val adSize = when {
                offset < BoundTemplateId.S1.ordinal ->
                    VelocityNativeAdViewSize.XS
                offset < BoundTemplateId.M1.ordinal ->
                    VelocityNativeAdViewSize.S
                offset < BoundTemplateId.L1.ordinal ->
                    VelocityNativeAdViewSize.M
                else ->
                    VelocityNativeAdViewSize.L
            }

            val inflater = LayoutInflater.from(context)
            // The dp height is converted to pixels for this screen; at density 2.0, 100 dp becomes
            // 200 px, and toInt() truncates any fraction.
            val heightPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                adSize.heightDp.toFloat(),
                context.resources.displayMetrics,
            ).toInt()
            // XS cards get a tighter corner, 12 dp, than the larger sizes, which use 16 dp.
            val radiusDp = when (adSize) {
                VelocityNativeAdViewSize.XS -> 12f
                VelocityNativeAdViewSize.S, VelocityNativeAdViewSize.M, VelocityNativeAdViewSize.L -> 16f
            }
            val radiusPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                radiusDp,
                context.resources.displayMetrics,
            ).toInt()


            val view = VelocityNativeAdView(context).apply {
                layoutParams = android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    heightPx,
                )
                // radius takes a Float, so the truncated pixel integer is converted back.
                radius = radiusPx * 1f
                // Elevation is set to zero so the card draws no shadow.
                cardElevation = 0f
            }

            val container =FrameLayout(context).apply {
                layoutParams = android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            view.addView(container)
            // The container was just added as the card's only child, so index 0 is the FrameLayout
            // that the template inflates into.
            val cardParentFrameLayout:FrameLayout = view.getChildAt(0) as FrameLayout
            // The template must match adSize; collapse() relies on only L views holding a
            // LargeBinding.
            view.templateBinding = when (adSize) {
                VelocityNativeAdViewSize.XS ->
                    TemplateBinding.ExtraSmallBinding(ExtraSmallTemplate.inflate(inflater, cardParentFrameLayout))

                VelocityNativeAdViewSize.S ->
                    TemplateBinding.SmallBinding(SmallTemplate.inflate(inflater, cardParentFrameLayout))

                VelocityNativeAdViewSize.M ->
                    TemplateBinding.MediumBinding(MediumTemplate.inflate(inflater, cardParentFrameLayout))

                VelocityNativeAdViewSize.L ->
                    TemplateBinding.LargeBinding(LargeTemplate.inflate(inflater, cardParentFrameLayout))
            }

            SdkLogger.info("VelocityNativeAdView", "create: created viewType=$viewType")
            return view
        }

        // Apply animated (expand/collapse) helpers

        private const val COLLAPSE_DURATION_MS = 150L

        private fun VelocityNativeAdView.dpToPx(dp: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                resources.displayMetrics,
            ).toInt()
        }
        /**
         * Animates the view from expanded (full ad) to collapsed (CTA bar) height
         * while fading the content frame in.
         */
        private fun VelocityNativeAdView.animateCollapse(template: LargeTemplate) {
            val currentHeightPx =
                layoutParams?.height ?: dpToPx(VelocityNativeAdViewSize.LARGE_EXPANDED_HEIGHT_DP)
            // A height of 0 or below, such as MATCH_PARENT (-1) or WRAP_CONTENT (-2), cannot be
            // used as an animation start, so the expanded height is used instead.
            val fromHeightPx = if (currentHeightPx > 0) currentHeightPx else dpToPx(VelocityNativeAdViewSize.LARGE_EXPANDED_HEIGHT_DP)
            val toHeightPx = dpToPx(VelocityNativeAdViewSize.LARGE_COLLAPSED_HEIGHT_DP)

            // Pin expandedView to its current height (or the start height) while the card shrinks.
            val ev = template.expandedView
            // The expanded view keeps a fixed height while the card shrinks, so its contents are
            // clipped rather than squeezed during the animation.
            ev.layoutParams?.apply {
                height = ev.height.takeIf { it > 0 } ?: fromHeightPx
                ev.layoutParams = this
            }

            // Cancelling the previous animation first keeps a running expand from writing heights
            // on top of this collapse.
            collapseAnimator?.cancel()
            val anim = createTransitionAnimator(
                template, fromHeightPx, toHeightPx, isCollapse = true,
                onEnd = { notifyCollapsed(this) },
            )
            anim.start()
            collapseAnimator = anim
        }

        private fun VelocityNativeAdView.createTransitionAnimator(
            template: LargeTemplate,
            fromHeightPx: Int,
            toHeightPx: Int,
            isCollapse: Boolean,
            onEnd: (() -> Unit)?,
        ): AnimatorSet {
            val cf = template.content.frame

            // Collapsing fades the content frame in from 0 to 1, and expanding fades it out from
            // its current alpha to 0.
            val toAlpha = if (isCollapse) 1f else 0f

            // Make content visible so it can fade in while collapsing
            if (isCollapse) {
                cf.alpha = 0f
                cf.visibility = View.VISIBLE
            }
            // This is read after the collapse reset, so a collapse always starts at 0 while an
            // expand starts from whatever alpha is current.
            val fromAlpha = cf.alpha

            val heightAnimator = ValueAnimator.ofInt(fromHeightPx, toHeightPx).apply {
                addUpdateListener { animator ->
                    applyAnimatedHeight(animator)
                }
            }

            val alphaAnimator = ValueAnimator.ofFloat(fromAlpha, toAlpha).apply {
                addUpdateListener { animator ->
                    applyAnimatedAlpha(cf, animator)
                }
                addListener(object : android.animation.AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        // The content frame is set to GONE only at the end of an expand; this also
                        // runs when an expand is cancelled mid-fade.
                        if (isCollapse.not()) {
                            // Hide the content frame completely once it has faded out
                            cf.visibility = View.GONE
                        }
                    }
                })
            }

            return AnimatorSet().apply {
                playTogether(heightAnimator, alphaAnimator)
                // Setting the duration on the set overrides both child animators, so height and
                // alpha finish together after 150 ms.
                duration = COLLAPSE_DURATION_MS
                interpolator = AccelerateDecelerateInterpolator()
                addListener(object : android.animation.AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        onEnd?.invoke()
                    }
                })
            }
        }

        private fun VelocityNativeAdView.applyAnimatedHeight(animator: ValueAnimator) {
            val v = animator.animatedValue as Int
            // If the view has no layout params, the frame is skipped instead of creating new
            // params.
            val lp = layoutParams ?: return
            lp.height = v
            // Params are reassigned rather than only mutated so the view requests a new layout for
            // this frame.
            layoutParams = lp
        }

        private fun applyAnimatedAlpha(cf: FrameLayout, animator: ValueAnimator) {
            val alpha = animator.animatedValue as Float
            cf.alpha = alpha
        }

        /**
         * Notify all registered listeners. Uses try/catch so one
         * misbehaving listener doesn't block the others.
         */
        private fun notifyCollapsed(view: VelocityNativeAdView) {
            // Iterating over a copy lets a listener add or remove listeners while being called,
            // without a ConcurrentModificationException.
            for (listener in view.collapseStateListeners.toList()) {
                try {
                    listener(true)
                } catch (e: Exception) {
                    SdkLogger.log(47, "VelocityNativeAdView",
                        "Collapse state listener threw an exception", e)
                }
            }
        }

        private fun notifyExpanded(view: VelocityNativeAdView) {
            for (listener in view.collapseStateListeners.toList()) {
                try {
                    listener(false)
                } catch (e: Exception) {
                    SdkLogger.log(47, "VelocityNativeAdView",
                        "Collapse state listener threw an exception", e)
                }
            }
        }
    }

    /**
     * Collapses the ad from full (expanded) to CTA-bar (collapsed) state in-place.
     *
     * No-op if already collapsed. Animated over 150 ms.
     * Logs a warning and does nothing if the view is not inflated from Large (L) size.
     * When called off the main thread, the call is re-posted to the main thread.
     */
    fun collapse() {

        // View and animator work must run on the main thread; calls from other threads are
        // re-posted and return at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MainThread.handler.post {
                collapse()
            }
            return
        }

        val binding = templateBinding as? TemplateBinding.LargeBinding ?: run {
            SdkLogger.warn(
                "VelocityNativeAdView",
                "collapse() called on a non-Large ad view — only Large (L) size supports collapse. Ignoring.",
                46,
            )
            return
        }
        // The flag is set before the animation starts, so a second call made during the animation
        // also does nothing.
        if (isCollapsed) {
            return
        }
        isCollapsed = true
        animateCollapse(binding.binding)
    }

    // ═══════════════════════════════════════════════════════
    // CTA-bar click-to-expand
    // ═══════════════════════════════════════════════════════

    /**
     * Animates from collapsed back to expanded (full ad view) state.
     * Only acts when the Large template is currently collapsed.
     */
    internal fun expandFromCollapseBar() {
        val binding = templateBinding as? TemplateBinding.LargeBinding ?: return
        // This only runs when collapsed; the flag is cleared straight away so that repeated taps
        // start only one expand.
        if (isCollapsed.not()) return
        isCollapsed = false
        val templateBinding = binding.binding
        // Unlike the collapse path, this reads layoutParams without a null check and uses the
        // current height as the start, even if it is not positive.
        val fromHeightPx = layoutParams.height
        val toHeightPx = dpToPx(VelocityNativeAdViewSize.LARGE_EXPANDED_HEIGHT_DP)

        collapseAnimator?.cancel()
        val anim = createTransitionAnimator(
            template = templateBinding,
            fromHeightPx = fromHeightPx,
            toHeightPx = toHeightPx,
            isCollapse = false,
            onEnd = null,
        )
        // Expanded listeners are told before the animation starts, whereas collapsed listeners are
        // told only after it ends.
        notifyExpanded(this)
        anim.start()
        collapseAnimator = anim
    }

    /**
     * Restores the container and template to the collapsed state for recycled views.
     */
    internal fun resetToCollapsed() {
        val binding = templateBinding as? TemplateBinding.LargeBinding ?: return
        val templateBinding = binding.binding
        val cf = templateBinding.content.frame
        val ev = templateBinding.expandedView

        // The old animator is cancelled before the sizes are set, so a recycled view does not keep
        // animating its previous state.
        collapseAnimator?.cancel()
        collapseAnimator = null
        isCollapsed = true

        layoutParams?.apply {
            height = dpToPx(VelocityNativeAdViewSize.LARGE_COLLAPSED_HEIGHT_DP)
            layoutParams = this
        }

        ev.layoutParams?.apply {
            // While collapsed, the expanded view keeps the full expanded height and is clipped by
            // the shorter card, as it is during animateCollapse.
            height = dpToPx(VelocityNativeAdViewSize.LARGE_EXPANDED_HEIGHT_DP)
            ev.layoutParams = this
        }

        cf.visibility = View.VISIBLE
        // Alpha is reset to 1 because an interrupted animation may have left the content frame
        // partly faded.
        cf.alpha = 1f
    }

    /**
     * Restores the container and template to the expanded state for recycled views.
     */
    internal fun resetToExpanded() {
        val binding = templateBinding as? TemplateBinding.LargeBinding ?: return
        val templateBinding = binding.binding
        val cf = templateBinding.content.frame
        val ev = templateBinding.expandedView

        collapseAnimator?.cancel()
        collapseAnimator = null
        isCollapsed = false

        layoutParams?.apply {
            height = dpToPx(VelocityNativeAdViewSize.LARGE_EXPANDED_HEIGHT_DP)
            layoutParams = this
        }

        ev.layoutParams?.apply {
            // Once fully expanded, the pinned height is released so the expanded view fills the
            // card again.
            height = android.view.ViewGroup.LayoutParams.MATCH_PARENT
            ev.layoutParams = this
        }

        // Alpha is set back to 1 while the frame is GONE, so a later collapse, which starts from
        // 0, and any direct show both behave predictably.
        cf.visibility = View.GONE
        cf.alpha = 1f
    }

    /**
     * Stops the impression monitor.
     * Internal — not part of public API.
     */
    internal fun stopImpressionMonitor() {
        impressionMonitor?.stop()
        // Stopping and then clearing the field means a second call does nothing.
        impressionMonitor = null
    }

    /**
     * Runs a visibility check immediately (test-only helper).
     * Fires the impression when at least half of the view is visible.
     */
    internal fun triggerVisibilityCheckForTest() {
        val monitor = impressionMonitor ?: return
        // An impression fires only while the monitor is active and at least half the view is
        // visible, and only if stop() returns true. `!(x < 0.5f)` also lets NaN pass.
        if (monitor.isActive.get() && !(monitor.visibleFraction(monitor.view) < 0.5f) && monitor.stop()) {
            monitor.onImpression()
        }
    }

}
