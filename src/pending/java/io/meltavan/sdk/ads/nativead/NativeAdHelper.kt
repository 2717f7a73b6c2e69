package io.meltavan.sdk.ads.nativead

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.meltavan.sdk.models.VelocityNativeAd
import unnamed.AdImageLoaders
import unnamed.AdImageRequest
import unnamed.AdInteractionTracker
import unnamed.AdLog
import unnamed.AnimationState
import unnamed.ArrayUtils
import unnamed.CtaTheme
import unnamed.FooterBinding
import unnamed.ImageTarget
import unnamed.ImageTransformation
import unnamed.ImpressionMonitor
import unnamed.ListItemBinding
import unnamed.ListUtils
import unnamed.ResolvedAdColors
import unnamed.RoundedCornerTransform
import unnamed.RoundedOutlineProvider
import unnamed.SimpleBinding
import unnamed.TextStyle
import unnamed.ViewBinding
import unnamed.ViewUtils
import unnamed.VisibilityRatioFunction
import unnamed.WrapperBinding

/**
 * Helper utilities for binding, styling and animating native ad views.
 */
internal object NativeAdHelper {

    /** Sets the view's visibility based on a boolean. */
    fun setViewVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Corner radius of ad image frames, in dp. */
    private const val AD_IMAGE_CORNER_DP = 8f

    /**
     * Decorates an ad image with a 1dp border stroked with [ResolvedAdColors.imageBorder],
     * clips it to a [AD_IMAGE_CORNER_DP] rounded rect and, if [url] is not empty,
     * loads the image asynchronously with the same rounded corners.
     */
    fun bindRoundedImage(view: ImageView, url: String, colors: ResolvedAdColors, context: Context) {
        // The stroke width is truncated to whole pixels. At density 2.75, 1dp is 2.75 and becomes
        // 2px.
        val borderPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics
        ).toInt()
        // The radius is truncated to whole pixels so the background, outline clip and image
        // transform all share one radius. At density 2.75, 8dp gives 22px.
        val cornerPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, AD_IMAGE_CORNER_DP, context.resources.displayMetrics
        ).toInt().toFloat()

        // Border + rounded clip in one drawable: the outline stroke is the visible
        // border, and [RoundedOutlineProvider] clips the content to the same rounded rect.
        view.background = android.graphics.drawable.GradientDrawable().apply {
            shape = android.graphics.drawable.GradientDrawable.RECTANGLE
            cornerRadius = cornerPx
            setStroke(borderPx, colors.imageBorder)
        }
        // Without this the outline provider only shapes shadows, and the image corners would stay
        // square.
        view.clipToOutline = true
        view.outlineProvider = RoundedOutlineProvider(cornerPx)

        // With an empty url only the border and clip are applied. No load is queued, and the
        // view's current drawable is left as it is.
        if (url.isNotEmpty()) {
            val imageLoader = AdImageLoaders.get(view.context)
            val request = AdImageRequest.Builder(view.context)
            request.data = url
            request.target = ImageTarget(view)
            // A new target invalidates the values resolved for the previous one.
            request.resolvedLifecycle = null
            request.resolvedSize = null
            request.resolvedScale = null
            // This rounds the loaded bitmap itself, using the same radius as the outline clip.
            request.transformations = ListUtils.immutableCopy(
                ArrayUtils.toList(arrayOf<ImageTransformation>(RoundedCornerTransform(cornerPx)))
            )
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * Styles a CTA button to the active theme: background + border from
     * [CtaTheme.colors], and the label typeface/size from [CtaTheme.text].
     */
    fun styleCtaButton(button: TextView, container: View, theme: CtaTheme) {
        val context = container.context
        val colors = theme.colors
        val background = colors.background
        val border = colors.border

        container.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // This is the same 8dp radius as ad image frames, converted the same way.
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics
            ).toInt().toFloat()
            setColor(background)
            setStroke(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics).toInt(), border)
        }

        val textStyle = theme.text.style
        // A null typeface keeps the button's current one.
        textStyle.typeface?.let { button.typeface = it }
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textStyle.textSize)
        // This drops the extra ascent and descent padding so the label sits centered in the
        // button.
        button.includeFontPadding = false
        button.gravity = Gravity.CENTER
        button.setTextColor(colors.text)
    }

    /**
     * Applies a [TextStyle]'s typeface, size, and letter spacing to a [TextView].
     * `letterSpacing` here is expressed in sp.
     */
    fun applyTextStyle(textView: TextView, style: TextStyle) {
        style.typeface?.let { textView.typeface = it }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSize)
        // Zero or negative spacing is skipped. The sp value is converted to whole pixels: 0.5sp at
        // a scaled density of 3 gives 1.5, applied as 1px.
        if (style.letterSpacing > 0f) {
            ViewUtils.applySpacing(
                textView,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, style.letterSpacing, textView.resources.displayMetrics
                ).toInt()
            )
        }
    }

    /**
     * Plays the entry animation if it is enabled in the ad's config and has not
     * already played for this ad instance. The ad is marked as played before the
     * animation starts.
     */
    fun playEntryAnimation(view: VelocityNativeAdView, ad: VelocityNativeAd, binding: ViewBinding) {
        // When this is disabled, no view is hidden and the played flag stays unset.
        if (!ad.adsConfig.get("entryAnimationEnabled")) return
        // The animation plays at most once per ad object, even if the ad is later bound to another
        // view.
        if (ad.hasPlayedEntryAnimation) return

        // Collect the views of each layout: header views, body text views paired
        // with their text, optional views shown before the CTA, and the CTA.
        val views: AnimationViews = when (binding) {
            is ListItemBinding -> {
                val b = binding
                val icon = b.icon
                val headers = mutableListOf<View>().apply {
                    // Views that are not visible are left out, so their alpha is never changed.
                    if (icon.visibility == View.VISIBLE) add(icon)
                    add(b.title)
                    add(b.subtitle)
                    add(b.caption)
                    // Title, subtitle, caption and trailing icon are animated whatever their
                    // visibility. This layout has no CTA view.
                    add(b.trailingIcon)
                }
                val footer = b.footer
                AnimationViews(headers, listOf(footer to footer.text.toString()), ctaView = null)
            }
            is SimpleBinding -> {
                val b = binding
                val icon = b.icon
                val headers = mutableListOf<View>().apply {
                    if (icon.visibility == View.VISIBLE) add(icon)
                    add(b.title)
                    add(b.caption)
                }
                val footer = b.footer
                AnimationViews(
                    headerViews = headers,
                    bodyTextViews = listOf(footer to footer.text.toString()),
                    ctaView = b.trailingIcon.takeIf { it.visibility == View.VISIBLE }
                )
            }
            is WrapperBinding -> {
                val b = binding
                val c = b.content
                val headers = mutableListOf<View>().apply {
                    if (c.logo.visibility == View.VISIBLE) add(c.logo)
                    if (c.chevron.visibility == View.VISIBLE) add(c.chevron)
                    add(c.title)
                    add(c.description)
                }
                AnimationViews(
                    headerViews = headers,
                    bodyTextViews = mutableListOf<Pair<TextView, String>>().apply {
                        // Each body view is paired with a snapshot of its current text, taken
                        // before the animation starts.
                        if (b.headline.visibility == View.VISIBLE) add(b.headline to b.headline.text.toString())
                        if (c.caption.visibility == View.VISIBLE) add(c.caption to c.caption.text.toString())
                    },
                    ctaView = b.action.button.takeIf { it.visibility == View.VISIBLE }
                )
            }
            is FooterBinding -> {
                val b = binding
                val logo = b.logo
                val source = b.source
                val content = b.content
                val headers = mutableListOf<View>().apply {
                    if (content.logo.visibility == View.VISIBLE) add(content.logo)
                    add(content.title)
                    add(content.description)
                }
                AnimationViews(
                    headerViews = headers,
                    bodyTextViews = listOf(source to source.text.toString()),
                    preCTAViews = if (logo.visibility == View.VISIBLE) listOf(logo) else emptyList(),
                    ctaView = b.action.button.takeIf { it.visibility == View.VISIBLE }
                )
            }
            else -> return
        }

        // Hide every animated view before the animation starts.
        views.headerViews.forEach { it.alpha = 0f }
        views.bodyTextViews.forEach { it.first.alpha = 0f }
        views.preCTAViews.forEach { it.alpha = 0f }
        views.ctaView?.alpha = 0f

        // The last argument resets view.entryAnimator to null, dropping the view's reference to
        // this controller.
        val controller = AnimationState(
            headerViews = views.headerViews,
            bodyTextViews = views.bodyTextViews,
            preCTAViews = views.preCTAViews,
            ctaView = views.ctaView,
            { view.entryAnimator = null }
        )
        ad.hasPlayedEntryAnimation = true // marked before starting, so a failed animation is never replayed
        view.entryAnimator = controller
        controller.start()
    }

    /**
     * preCTAViews defaults to empty; only FooterBinding fills it.
     */
    data class AnimationViews(
        val headerViews: List<View>,
        val bodyTextViews: List<Pair<TextView, String>>,
        val preCTAViews: List<View> = emptyList(),
        val ctaView: View?,
    )

    /**
     * Sets up impression tracking for the native ad using an [ImpressionMonitor].
     */
    fun setupImpressionTracking(view: VelocityNativeAdView, tracker: AdInteractionTracker?, requiredVisibilityRatio: VisibilityRatioFunction?) {
        // Tear down any prior monitor before installing a new one.
        view.stopImpressionMonitor()

        /**
         * The previous monitor is already stopped here, so the view is left without one.
         */
        if (tracker == null) {
            AdLog.log("", "setupImpressionTracking: tracker is null \u2014 skipping monitor installation")
            return
        }
        /**
         * A tracker whose impression is already recorded gets no new monitor. Any prior monitor
         * was stopped above.
         */
        if (tracker.impressionRecorded.get()) {
            AdLog.log("", "setupImpressionTracking: impression already fired \u2014 skipping monitor installation")
            return
        }

        /**
         * A null requiredVisibilityRatio is passed through unchanged.
         */
        val impressionMonitor = ImpressionMonitor(
            view = view,
            requiredVisibilityRatio = requiredVisibilityRatio,
            recordImpressionCallback = { tracker.recordImpression() }
        )
        /**
         * The monitor is stored before it starts so that the next call's stopImpressionMonitor can
         * tear it down.
         */
        view.impressionMonitor = impressionMonitor
        impressionMonitor.start()
    }

}
