/*
 * The members of VelocityNativeAd (src/main/java/io/meltavan/sdk/models/VelocityNativeAd.kt) that
 * bind and track the SDK's own ad view, moved out of that class as they stood: they wait here with
 * VelocityNativeAdView, its template bindings, theme mappers and trackers, which no file holds
 * whole. Not a class of its own: these lines go back into VelocityNativeAd with the view. Its
 * tracker and interaction handler fields, effectiveAdType, adsConfig, registerViewForInteraction,
 * unregisterViewForInteraction, resetTracker and getOrCreateTracker went back already.
 */

package io.meltavan.sdk.models

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.TypefaceCompat
import androidx.core.view.OneShotPreDrawListener
import coil.dispose
import coil.load
import io.meltavan.sdk.R
import io.meltavan.sdk.ads.nativead.NativeAdViewBinder
import io.meltavan.sdk.ads.nativead.VelocityNativeAdView
import io.meltavan.sdk.ads.nativead.VelocityNativeAdViewSize
import io.meltavan.sdk.ads.theme.ad.AdColorScheme
import io.meltavan.sdk.listeners.VelocityNativeAdListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdEvent
import unnamed.AdEventMetadata
import unnamed.AdNetworkHandler
import unnamed.AdTemplateId
import unnamed.AdType
import unnamed.AdUnitDepthRegistry
import unnamed.AdsConfig
import unnamed.AnalyticsReporter
import unnamed.DefaultAdTypography
import unnamed.ImpressionCriteria
import unnamed.InteractionHandler
import unnamed.LargeImageLoadTask
import unnamed.MainThread
import unnamed.NativeAdExtended
import unnamed.NativeAdLoader
import unnamed.NativeAdTracker
import unnamed.NativeTextStyles
import unnamed.NativeThemeColors
import unnamed.NativeThemeMapper
import unnamed.NativeUiConfig
import unnamed.ResolvedAdViewConfig
import unnamed.RoundedOutlineProvider
import unnamed.ScrimShaderFactory
import unnamed.SdkConfiguration
import unnamed.VelocityLogger
import unnamed.VelocitySdkCore
import unnamed.ViewabilityRules

// class VelocityNativeAd: view fields
    internal var listener: VelocityNativeAdListener? = null
    /**
     * Held weakly, so a bound view that is otherwise unreachable can be collected; currentAdView
     * then reads as null. Marked volatile so writes are visible across threads.
     */
    @Volatile
    private var currentAdViewReference: WeakReference<VelocityNativeAdView>? = null
    /**
     * Kept across rebinds. The view's collapse listener keeps it in step, bindAdView restores a
     * large view to it, collapse() sets it, and destroyAd clears it.
     */
    internal var isCollapsed: Boolean = false

    /**
     * Returns null both when no view was set and when the view has been collected. Setting null
     * drops the reference instead of wrapping null.
     */
    internal var currentAdView: VelocityNativeAdView?
        get() = currentAdViewReference?.get()
        set(value) {
            currentAdViewReference = value?.let { WeakReference(it) }
        }

    internal var hasPlayedEntryAnimation: Boolean = false
    /**
     * Keeps ViewCreated to one report per ad type. bindAdView sets it, createAdView and
     * createAdComposable clear it when switching to a different type, and destroyAd resets it.
     */
    internal var hasReportedViewCreated: Boolean = false
    private var loadInProgress: Boolean = false
    @Volatile
    internal var adNetworkHandler: AdNetworkHandler? = null

    internal lateinit var nativeAdExtended: NativeAdExtended

    internal val adUnitDepth: Int = AdUnitDepthRegistry.depths.getOrDefault(adRequest.adUnitId, 1)


    /**
     * Fills a template view from the loaded data and starts its impression tracking on the main
     * thread, reposting itself when needed. It returns early with a log when data is missing, the
     * request is not a view request, or the ad has no template id. Order: resolve theme, report
     * ViewCreated once, adopt the view, cancel its animation, style the card, fill the template
     * binding, report a template mismatch, record the template, start tracking.
     */
    fun bindAdView(velocityNativeAdView: VelocityNativeAdView) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MainThread.handler.post { bindAdView(velocityNativeAdView) }
            return
        }

        if (!isDataInitialized) {
            VelocityLogger.warn(
                "VelocityNativeAd",
                "bindAdView called before the ad has loaded — ignoring.",
                34
            )
            return
        }

        val nativeAdViewRequest = adRequest as? VelocityNativeAdViewRequest
        if (nativeAdViewRequest == null) {
            VelocityLogger.warn(
                "VelocityNativeAd",
                "bindAdView: adRequest is not a VelocityNativeAdViewRequest — ignoring.",
                33
            )
            return
        }

        // Can be null once destroyAd has cleared the listener; clicks then do nothing, and
        // tracking receives the null.
        val trackerForBinding = getOrCreateTracker()
        val config = nativeAdViewRequest.adViewConfiguration
        val effectiveSize = nativeAdViewRequest.velocityNativeAdViewSize
        // Unset options fall back to a default colour scheme and to the typography default for the
        // chosen size. darkTheme may stay null here and is settled later from the system night
        // mode.
        val effectiveColorScheme = config.colorScheme ?: AdColorScheme()
        val effectiveTypography = config.adTypography ?: DefaultAdTypography.forSize(effectiveSize)
        val effectiveDarkTheme = config.darkTheme
        val adViewConfig = ResolvedAdViewConfig(effectiveSize, effectiveColorScheme, effectiveTypography, effectiveDarkTheme)

        VelocityLogger.debug(
            "VelocityNativeAd",
            "bindAdView: binding XML view for adId=${data.adId}"
        )

        // Default the ad type to the XML view when none was set
        if (effectiveAdType == null) {
            effectiveAdType = AdType.NativeAdView
        }

        // Report view creation only once per VelocityNativeAd instance
        if (!hasReportedViewCreated) {
            // The flag is set only when a network handler exists. A bind before the handler
            // arrives reports nothing, and a later bind can still report.
            adNetworkHandler?.let { networkHandler ->
                hasReportedViewCreated = true
                // The handler's metadata is copied with the ad type of this bind, e.g.
                // NativeAdCompose when the view came from createAdComposable.
                val metadataEvent = networkHandler.metadata.copy(effectiveAdType ?: AdType.NativeAdView)
                AnalyticsReporter.report(AdEvent.ViewCreated(metadataEvent, networkHandler.requestId))
            }
        }

        // Stop the previous view's impression monitor before adopting the new view
        currentAdView?.let { previousView ->
            if (previousView !== velocityNativeAdView) {
                previousView.stopImpressionMonitor()
            }
        }
        // Assigned before the template-id check below, so even a bind that stops there leaves this
        // view as the current one, with its predecessor's monitor already stopped.
        currentAdView = velocityNativeAdView

        val trackingScheme = ImpressionCriteria(ViewabilityRules.DEFAULT)

        // A missing template id ends the bind with an error. The view has been adopted by then,
        // but it gets no styling and no tracking.
        val nativeAdTemplate = nativeAdExtended.templateId ?: run {
            VelocityLogger.error(message = "bind: adTemplateId was null for adId=${data.adId} — skipping bind.", code = 48)
            return
        }

        // Cancel any running entry animation before the view is rebound
        velocityNativeAdView.entryAnimator?.cancel()
        velocityNativeAdView.entryAnimator = null

        val context = velocityNativeAdView.context

        // Apply card-level theme
        val isDark = adViewConfig.darkTheme ?: ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
        val scheme = adViewConfig.colorScheme
        val colors = if (isDark) scheme.dark else scheme.light

        // Every scheme colour is converted once to a colour int for the views below. The medium
        // and large media placeholders and badges all reuse sponsoredBadgeBg.
        val themeColors = NativeThemeColors(
            cardBackground = NativeThemeMapper.toColorInt(colors.cardBackground),
            sponsoredLabelText = NativeThemeMapper.toColorInt(colors.sponsoredLabelText),
            titleText = NativeThemeMapper.toColorInt(colors.titleText),
            descriptionText = NativeThemeMapper.toColorInt(colors.descriptionText),
            brandText = NativeThemeMapper.toColorInt(colors.brandText),
            sponsoredBadgeBg = NativeThemeMapper.toColorInt(colors.sponsoredBadgeBackground),
            sponsoredBadgeText = NativeThemeMapper.toColorInt(colors.sponsoredBadgeText),
            ctaBackground = NativeThemeMapper.toColorInt(colors.ctaBackground),
            ctaText = NativeThemeMapper.toColorInt(colors.ctaText),
            ctaBorder = NativeThemeMapper.toColorInt(colors.ctaBorder),
            adChevronTint = NativeThemeMapper.toColorInt(colors.chevronIconTint),
            brandIconBorderTint = NativeThemeMapper.toColorInt(colors.brandIconBorder),
            cardBorder = NativeThemeMapper.toColorInt(colors.cardBorder)
        )

        val typo = adViewConfig.typography
        // Each typography entry is turned into a text style with the view's context, once per
        // bind, and shared by every template branch below.
        val textStyles = NativeTextStyles(
            brandName = NativeThemeMapper.toTextStyle(context, typo.brandName),
            sponsoredLabel = NativeThemeMapper.toTextStyle(context, typo.sponsoredLabel),
            badgeLabel = NativeThemeMapper.toTextStyle(context, typo.sponsoredBadgeText),
            title = NativeThemeMapper.toTextStyle(context, typo.title),
            description = NativeThemeMapper.toTextStyle(context, typo.description),
            ctaText = NativeThemeMapper.toTextStyle(context, typo.ctaButton)
        )

        val uiConfig = NativeUiConfig(themeColors, textStyles)
        val uiTextTheme = uiConfig.textStyles
        val uiColors = uiConfig.colors

        velocityNativeAdView.setCardBackgroundColor(uiColors.cardBackground)
        velocityNativeAdView.setStrokeColor(uiColors.cardBorder)
        // The one-dp stroke becomes whole pixels, e.g. 3 px at density 3.
        velocityNativeAdView.setStrokeWidth(1.dpToPx(context))
        // One listener is shared by each template's container. With no tracker the click is
        // silently dropped.
        val clickListener = View.OnClickListener { trackerForBinding?.onAdClicked(velocityNativeAdView) }

        // Each branch styles and fills the views of one template size and ends with
        // bindInteractions. A view without a template binding only gets impression tracking and
        // skips the mismatch check and the template record.
        when (val tb = velocityNativeAdView.templateBinding) {
            is VelocityNativeAdView.TemplateBinding.ExtraSmallBinding -> {
                val binding = tb.binding
                binding.adContainer.setOnClickListener(clickListener)
                // An empty icon URL hides the icon view, and the icon is loaded only when a URL is
                // present.
                val hasAdvertiserIcon = data.advertiserIconUrl.isNotEmpty()
                val adIconImageView = binding.adIcon
                val advertiserNameTextView = binding.advertiserName
                val sponsoredLabelTextView = binding.sponsoredLabel
                NativeAdViewBinder.setVisible(adIconImageView, hasAdvertiserIcon)
                if (hasAdvertiserIcon) {
                    NativeAdViewBinder.loadAdvertiserIcon(adIconImageView, data.advertiserIconUrl, uiColors, context)
                }
                NativeAdViewBinder.applyTextStyle(advertiserNameTextView, uiTextTheme.brandName)
                advertiserNameTextView.setTextColor(uiColors.brandText)
                advertiserNameTextView.text = data.advertiserName

                NativeAdViewBinder.applyTextStyle(binding.sponsoredSeparator, uiTextTheme.sponsoredLabel)
                binding.sponsoredSeparator.setTextColor(uiColors.sponsoredLabelText)

                NativeAdViewBinder.applyTextStyle(sponsoredLabelTextView, uiTextTheme.sponsoredLabel)
                sponsoredLabelTextView.setTextColor(uiColors.sponsoredLabelText)
                sponsoredLabelTextView.text = data.sponsoredLabel

                val adTitleTextView = binding.adTitle
                NativeAdViewBinder.applyTextStyle(adTitleTextView, uiTextTheme.title)
                adTitleTextView.setTextColor(uiColors.titleText)
                adTitleTextView.text = data.title

                binding.adChevron.imageTintList = ColorStateList.valueOf(uiColors.adChevronTint)
                NativeAdViewBinder.bindInteractions(velocityNativeAdView, this, binding)
            }
            is VelocityNativeAdView.TemplateBinding.SmallBinding -> {
                val binding = tb.binding
                binding.adContainer.setOnClickListener(clickListener)
                val hasAdvertiserIcon = data.advertiserIconUrl.isNotEmpty()
                val adIconImageView = binding.adIcon
                val advertiserNameTextView = binding.advertiserName
                val sponsoredLabelTextView = binding.sponsoredLabel
                NativeAdViewBinder.setVisible(adIconImageView, hasAdvertiserIcon)
                if (hasAdvertiserIcon) {
                    NativeAdViewBinder.loadAdvertiserIcon(adIconImageView, data.advertiserIconUrl, uiColors, context)
                }
                NativeAdViewBinder.applyTextStyle(advertiserNameTextView, uiTextTheme.brandName)
                advertiserNameTextView.setTextColor(uiColors.brandText)
                advertiserNameTextView.text = data.advertiserName

                NativeAdViewBinder.applyTextStyle(sponsoredLabelTextView, uiTextTheme.sponsoredLabel)
                sponsoredLabelTextView.setTextColor(uiColors.sponsoredLabelText)
                sponsoredLabelTextView.text = data.sponsoredLabel

                val adTitleTextView = binding.adTitle
                NativeAdViewBinder.applyTextStyle(adTitleTextView, uiTextTheme.title)
                // The small template colours its title with descriptionText, whereas the other
                // templates use titleText.
                adTitleTextView.setTextColor(uiColors.descriptionText)
                adTitleTextView.text = data.title

                val ctaTextView = binding.ctaText
                val ctaContainer = binding.ctaContainer
                NativeAdViewBinder.styleCtaButton(ctaTextView, ctaContainer, uiConfig)
                ctaTextView.text = data.callToAction
                NativeAdViewBinder.bindInteractions(velocityNativeAdView, this, binding)
            }
            is VelocityNativeAdView.TemplateBinding.MediumBinding -> {
                val binding = tb.binding
                binding.adContainer.setOnClickListener(clickListener)

                val adInfoRow = binding.header
                val contentContainer = binding.cta
                val brandNameTextView = adInfoRow.brandName
                val adTitleTextView = adInfoRow.adTitle
                val advertiserIconView = adInfoRow.advertiserIcon
                val mediaFrame = adInfoRow.squareImage
                val horizontalDescriptionTextView = binding.adDescription

                // Template M2 is the vertical layout: square image, top-aligned header and
                // description inside the header. Any other medium template shows the advertiser
                // icon and puts the description below the header.
                val isVertical = nativeAdTemplate == AdTemplateId.M2

                adInfoRow.headerRow.gravity = if (isVertical) {
                    Gravity.TOP
                } else {
                    Gravity.START or Gravity.CENTER_VERTICAL
                }
                NativeAdViewBinder.setVisible(advertiserIconView, !isVertical)
                if (!isVertical) {
                    NativeAdViewBinder.loadAdvertiserIcon(advertiserIconView, data.advertiserIconUrl, uiColors, context)
                }

                NativeAdViewBinder.setVisible(mediaFrame, isVertical)
                if (isVertical) {
                    // 8 dp radius, e.g. 24 px at density 3. The rounded fill shows wherever no
                    // image is drawn, and clipToOutline rounds the loaded image as well.
                    val mediaCornerRadiusPx = 8.dpToPx(context).toFloat()
                    mediaFrame.background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = mediaCornerRadiusPx
                        setColor(uiColors.sponsoredBadgeBg)
                    }
                    mediaFrame.clipToOutline = true
                    mediaFrame.outlineProvider = RoundedOutlineProvider(mediaCornerRadiusPx)
                    // Coil loads only a non-empty URL. With a null or empty URL the placeholder
                    // fill stays.
                    data.squareImageUrl?.takeIf { it.isNotEmpty() }?.let { squareImageUrl ->
                        mediaFrame.load(squareImageUrl)
                    }
                }

                // The text column fills the row's height beside the square image and wraps its
                // content when there is no image.
                val textColumnLayoutParams = adInfoRow.textColumn.layoutParams
                textColumnLayoutParams.height = if (isVertical) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
                adInfoRow.textColumn.layoutParams = textColumnLayoutParams

                NativeAdViewBinder.applyTextStyle(brandNameTextView, uiTextTheme.brandName)
                brandNameTextView.setTextColor(uiColors.brandText)
                brandNameTextView.text = data.advertiserName

                adInfoRow.badgeLabel.text = data.badgeLabel
                // A fresh rounded drawable with a 6 dp radius is built on each bind and filled
                // with the badge colour.
                adInfoRow.badgeBackground.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 6.dpToPx(adInfoRow.badgeBackground.context).toFloat()
                    setColor(uiColors.sponsoredBadgeBg)
                }
                NativeAdViewBinder.applyTextStyle(adInfoRow.badgeLabel, uiTextTheme.badgeLabel)
                adInfoRow.badgeLabel.setTextColor(uiColors.sponsoredBadgeText)

                NativeAdViewBinder.applyTextStyle(adTitleTextView, uiTextTheme.title)
                adTitleTextView.setTextColor(uiColors.titleText)
                adTitleTextView.text = data.title

                // Both description views exist in every medium layout. Exactly one is shown, and
                // only that one gets style and text below.
                NativeAdViewBinder.setVisible(adInfoRow.verticalSpacer, isVertical)
                NativeAdViewBinder.setVisible(horizontalDescriptionTextView, !isVertical)
                NativeAdViewBinder.setVisible(adInfoRow.verticalDescription, isVertical)

                // Vertical layouts show the description inside the header, horizontal ones below it
                val activeDescriptionView = if (isVertical) adInfoRow.verticalDescription else horizontalDescriptionTextView
                NativeAdViewBinder.applyTextStyle(activeDescriptionView, uiTextTheme.description)
                activeDescriptionView.setTextColor(uiColors.descriptionText)
                activeDescriptionView.text = data.description

                val ctaText = contentContainer.ctaText
                val ctaTextContainer = contentContainer.ctaContainer
                NativeAdViewBinder.styleCtaButton(ctaText, ctaTextContainer, uiConfig)
                contentContainer.ctaText.text = data.callToAction
                NativeAdViewBinder.bindInteractions(velocityNativeAdView, this, binding)
            }
            is VelocityNativeAdView.TemplateBinding.LargeBinding -> {
                val binding = tb.binding
                binding.adContainer.setOnClickListener(clickListener)
                val adHeaderInfoBinding = binding.header
                val largeImageView = binding.largeImage
                val adFooterActionBinding = binding.cta

                // L2 is the horizontal large layout: it hides the advertiser icon and zeroes its
                // end margin. Other large templates show the icon with a 12 dp end margin and load
                // it.
                val isHorizontal = nativeAdTemplate == AdTemplateId.L2

                val advertiserIconView = adHeaderInfoBinding.advertiserIcon
                val adTitleView = adHeaderInfoBinding.adTitle
                val brandNameView = adHeaderInfoBinding.brandName

                NativeAdViewBinder.setVisible(advertiserIconView, !isHorizontal)

                if (isHorizontal) {
                    (advertiserIconView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = 0
                } else {
                    (advertiserIconView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd =
                        12.dpToPx(context)
                    NativeAdViewBinder.loadAdvertiserIcon(advertiserIconView, data.advertiserIconUrl, uiColors, context)
                }

                NativeAdViewBinder.applyTextStyle(brandNameView, uiTextTheme.brandName)
                brandNameView.setTextColor(uiColors.brandText)
                brandNameView.text = data.advertiserName

                adHeaderInfoBinding.badgeLabel.text = data.badgeLabel
                adHeaderInfoBinding.badgeBackground.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 6.dpToPx(adHeaderInfoBinding.badgeBackground.context).toFloat()
                    setColor(uiColors.sponsoredBadgeBg)
                }
                NativeAdViewBinder.applyTextStyle(adHeaderInfoBinding.badgeLabel, uiTextTheme.badgeLabel)
                adHeaderInfoBinding.badgeLabel.setTextColor(uiColors.sponsoredBadgeText)

                NativeAdViewBinder.applyTextStyle(adTitleView, uiTextTheme.title)
                adTitleView.setTextColor(uiColors.titleText)
                adTitleView.text = data.title

                NativeAdViewBinder.applyTextStyle(binding.adDescription, uiTextTheme.description)
                binding.adDescription.setTextColor(uiColors.descriptionText)
                binding.adDescription.text = data.description

                val largeImageCornerRadiusPx = 8.dpToPx(context).toFloat()
                largeImageView.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = largeImageCornerRadiusPx
                    setColor(uiColors.sponsoredBadgeBg)
                }
                largeImageView.clipToOutline = true
                largeImageView.outlineProvider = RoundedOutlineProvider(largeImageCornerRadiusPx)
                // Clear the pending-image tag before deciding whether to load a large image
                data.let {
                    // Each bind that loads an image stores a new tag object and hands the same
                    // object to the task, so the view's tag always belongs to the latest bind.
                    // Without a large image the tag stays null and any earlier image is disposed
                    // and cleared.
                    largeImageView.setTag(R.id.largeAdImageTag, null)
                    if (!it.containsLargeImage()) {
                        largeImageView.dispose()
                        largeImageView.setImageDrawable(null)
                    } else {
                        val tag = Any()
                        largeImageView.setTag(R.id.largeAdImageTag, tag)
                        // The load waits until the view is about to draw, after layout has sized
                        // it. OneShotPreDrawListener removes itself after that single run.
                        OneShotPreDrawListener.add(
                            largeImageView,
                            LargeImageLoadTask(largeImageView, largeImageView, tag, it)
                        )
                    }
                }

                val ctaTextView = adFooterActionBinding.ctaText
                val ctaContainerView = adFooterActionBinding.ctaContainer
                NativeAdViewBinder.styleCtaButton(ctaTextView, ctaContainerView, uiConfig)
                adFooterActionBinding.ctaText.text = data.callToAction

                val adInfoView = binding.infoOverlay
                val overlayLabel = adInfoView.label
                NativeAdViewBinder.applyTextStyle(overlayLabel, uiTextTheme.description)

                // Rebuilds the label's typeface at weight 500 from its current family after the
                // description style is applied, so this weight overrides the style's.
                overlayLabel.typeface = TypefaceCompat.create(context, overlayLabel.typeface, 500, false)

                overlayLabel.setTextColor(uiColors.descriptionText)
                // A non-empty label from the loaded ad is shown. Null or empty falls back to the
                // string resource.
                val dynamicLabel = nativeAdExtended.infoLabel
                overlayLabel.text = dynamicLabel?.takeIf { it.isNotEmpty() }
                    ?: context.getString(R.string.velocity_ads_you_may_like)
                adInfoView.chevronIcon.imageTintList = ColorStateList.valueOf(uiColors.brandText)

                // The overlay's scrim is drawn by a shader built from the card background colour,
                // so it blends into the card.
                val scrimDrawable = PaintDrawable().apply {
                    shape = RectShape()
                    shaderFactory = ScrimShaderFactory(uiColors.cardBackground)
                }
                adInfoView.scrimView.background = scrimDrawable
                adInfoView.toggleButton.setOnClickListener { velocityNativeAdView.toggle() }

                // Old listeners are removed first, so rebinding the same view does not stack
                // several listeners writing isCollapsed.
                velocityNativeAdView.clearCollapseStateListeners()
                velocityNativeAdView.addOnCollapseStateChangedListener { collapsed ->
                    isCollapsed = collapsed
                }

                // Applies the recorded state through the view's reset methods, bypassing
                // collapse(), so a rebound or new view matches the last recorded state.
                if (isCollapsed) velocityNativeAdView.resetToCollapsed() else velocityNativeAdView.resetToExpanded()
                NativeAdViewBinder.bindInteractions(velocityNativeAdView, this, binding)
            }
            // Ends the bind without the mismatch check or template record. Impression tracking
            // still starts, on the unfilled view.
            null -> {
                VelocityLogger.error(
                    message = "bind: VelocityNativeAdView for adId=${data.adId} has no templateBinding — the view was not created via VelocityNativeAdView.create(). Skipping bind.",
                    code = 49
                )
                NativeAdViewBinder.startImpressionTracking(velocityNativeAdView, trackerForBinding, trackingScheme)
                return
            }
        }

        // A mismatch is reported only when the view was bound before to a different template. A
        // first bind or the same template reports nothing. Example: a view last bound with L2 and
        // now bound with M2 reports TemplateMismatch, if a network handler exists.
        val previousTemplateId = velocityNativeAdView.boundTemplateId
        val boundEvent = if (previousTemplateId != null && previousTemplateId != nativeAdTemplate) {
            // The volatile field is read once into a local, so the null check and its use see the
            // same handler.
            val handlerSnapshot = adNetworkHandler
            if (handlerSnapshot != null) {
                AdEvent.TemplateMismatch(handlerSnapshot.metadata, handlerSnapshot.requestId)
            } else {
                VelocityLogger.debug(
                    "",
                    "bind: template mismatch (${previousTemplateId} -> $nativeAdTemplate) for adId=${data.adId} but adNetworkHandler is null — skipping template mismatch event."
                )
                null
            }
        } else {
            null
        }
        boundEvent?.let { event -> AnalyticsReporter.report(event) }

        // Recorded after the comparison, so the next bind of this view is checked against this
        // template.
        velocityNativeAdView.boundTemplateId = nativeAdTemplate

        NativeAdViewBinder.startImpressionTracking(velocityNativeAdView, trackerForBinding, trackingScheme)
    }

    /**
     * Works only for a view request at size L with a bound view; a plain data request fails the
     * size check because the safe cast yields null. Reposts itself to the main thread. A repeat
     * call is ignored through isCollapsed; only the view's toggle button expands again.
     */
    fun collapse() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MainThread.handler.post { collapse() }
            return
        }

        val nativeAdViewRequest = adRequest as? VelocityNativeAdViewRequest
        if (nativeAdViewRequest?.velocityNativeAdViewSize != VelocityNativeAdViewSize.L) {
            VelocityLogger.warn(
                "VelocityNativeAd",
                "collapse() is only supported for Large (L) ad views. Current size: ${nativeAdViewRequest?.velocityNativeAdViewSize ?: "N/A (raw request)"}. Ignoring.",
                35
            )
            return
        }

        val view = currentAdView
        if (view == null) {
            VelocityLogger.warn(
                "VelocityNativeAd",
                "collapse() called but no ad view is currently bound — call createAdView() or bindAdView() first.",
                36
            )
            return
        }

        if (isCollapsed) return
        isCollapsed = true
        view.collapse()
    }

    // destroyAd as it stood, with the view's release
    fun destroyAd() {
        // Besides dropping the handler, tracker and listener, this releases the bound view: its
        // collapse listeners, impression monitor and entry animation stop. The view reference,
        // collapse state, ad type and ViewCreated flag are reset, so a later bind starts from
        // defaults.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MainThread.handler.post { destroyAd() }
            return
        }
        if (!isDataInitialized) return
        VelocityLogger.debug("", "VelocityNativeAd: destroyed adId=${data.adId}")
        handler?.unregister()
        handler = null
        currentAdView?.let { view ->
            view.clearCollapseStateListeners()
            view.stopImpressionMonitor()
            view.entryAnimator?.cancel()
            view.entryAnimator = null
        }
        currentAdViewReference = null
        isCollapsed = false
        effectiveAdType = null
        hasReportedViewCreated = false

        resetTracker()
        listener = null
    }

    /**
     * Shows the ad through AndroidView and renders nothing before a load or for a plain data
     * request. remember(this) creates and binds the view once per ad instance across
     * recompositions. It switches the ad type to NativeAdCompose and clears the ViewCreated flag
     * when another type was set, so this path reports its own ViewCreated.
     */
    @Composable
    fun createAdComposable() {
        if (!isDataInitialized) {
            VelocityLogger.error(
                message = "createAdComposable called before the ad has loaded. Call loadAd and wait for onAdLoaded. Rendering nothing.",
                code = 39
            )
            return
        }
        if (adRequest !is VelocityNativeAdViewRequest) {
            VelocityLogger.error(
                message = "createAdComposable requires a VelocityNativeAdViewRequest. Use VelocityNativeAdViewRequest.Builder instead of VelocityNativeAdRequest.Builder. Rendering nothing.",
                code = 40
            )
            return
        }

        val context = LocalContext.current
        val composeAdView: VelocityNativeAdView? = remember(this) {
            val newAdType = AdType.NativeAdCompose
            effectiveAdType?.let { if (it != newAdType) hasReportedViewCreated = false }
            effectiveAdType = newAdType
            val view = VelocityNativeAdView.create(context, viewType)
            bindAdView(view)
            view
        }
        if (composeAdView == null) return

        // The factory returns the remembered view, already bound, so recomposition never binds it
        // again.
        AndroidView(
            factory = { composeAdView }
        )
    }

    /**
     * Returns a new, already bound view, or null with a log when the ad is not loaded or the
     * request is not a view request. Each call makes a fresh view; bindAdView stops the previous
     * view's impression monitor and makes the new one current.
     */
    fun createAdView(context: Context): VelocityNativeAdView? {
        if (!isDataInitialized) {
            VelocityLogger.warn(
                "VelocityNativeAd",
                "createAdView called before the ad has loaded. Returning null — call loadAd and wait for onAdLoaded before rendering.",
                41
            )
            return null
        }

        if (adRequest !is VelocityNativeAdViewRequest) {
            VelocityLogger.error(
                message = "createAdView requires a VelocityNativeAdViewRequest. Use VelocityNativeAdViewRequest.Builder instead of VelocityNativeAdRequest.Builder. Returning null.",
                code = 58
            )
            return null
        }

        val newAdType = AdType.NativeAdView
        // Coming from another type, e.g. NativeAdCompose, clears the flag so this bind reports
        // ViewCreated for NativeAdView. Repeated createAdView calls leave it set and report
        // nothing more.
        effectiveAdType?.let { if (it != newAdType) hasReportedViewCreated = false }
        effectiveAdType = newAdType
        val view = VelocityNativeAdView.create(context, viewType)
        bindAdView(view)
        return view
    }

    /**
     * Template enum ordinal plus a fixed offset: the first template gives 1308891 and each later
     * one counts up by one. Before a load or without a template the result is VIEW_TYPE_INVALID,
     * -1. The same value is passed to VelocityNativeAdView.create.
     */
    val viewType: Int
        get() {
            if (!isDataInitialized) {
                VelocityLogger.error(
                    message = "getViewType called before the ad has loaded. Call loadAd and wait for onAdLoaded. Returning ${Companion.VIEW_TYPE_INVALID}.",
                    code = 42
                )
                return Companion.VIEW_TYPE_INVALID
            }
            val template = nativeAdExtended.templateId
            if (template == null) {
                VelocityLogger.error(
                    message = "getViewType called on an ad with no template ID — the ad may not have loaded successfully. Returning ${Companion.VIEW_TYPE_INVALID}.",
                    code = 43
                )
                return Companion.VIEW_TYPE_INVALID
            }
            return template.ordinal + 1308891
        }



/**
 * Converts dp to pixels and truncates, e.g. 12 dp at density 2.625 is 31.5 px and returns 31.
 */
private fun Int.dpToPx(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics).toInt()


// loadAd's view-request lines as they stood:
//        val adType = when (adRequest) {
//            is VelocityNativeAdViewRequest -> AdType.NativeAdView
//            else -> AdType.NativeAd
//        }
//        val viewSize = (adRequest as? VelocityNativeAdViewRequest)?.velocityNativeAdViewSize
//        val initMetadata = AdEventMetadata(adType, adRequest.adUnitId, adUnitDepth, viewSize)
