package io.meltavan.sdk.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import io.meltavan.sdk.R
import io.meltavan.sdk.models.NativeAd

import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A customizable Velocity ad view component that displays campaign image and call-to-action button.
 *
 * Features:
 * - Displays campaign image from the ad
 * - Shows configurable call-to-action button
 * - Handles click and impression tracking automatically
 * - Allows extensive customization through [AdViewConfig]
 * - Responsive design with loading states
 *
 * Usage:
 * ```kotlin
 * val velocityAdView = VelocityAdView(context, config = AdViewConfig())
 * velocityAdView.setNativeAd(nativeAd)
 * ```
 */
class VelocityAdView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        config: AdViewConfig = AdViewConfig()
) : CardView(context, attrs, defStyleAttr) {

        // Configuration
        private var _config: AdViewConfig = config

        // UI Components
        private val imageView: ImageView
        private val sponsoredLabelView: TextView
        private val titleView: TextView
        private val descriptionView: TextView
        private val sponsorView: TextView
        private val priceView: TextView
        private val ratingView: TextView
        private val reviewCountView: TextView
        private val ctaButton: Button
        private val progressBar: ProgressBar
        private val priceRatingContainer: android.widget.LinearLayout
        private val ratingContainer: android.widget.LinearLayout

        // Ad data
        private var currentAd: NativeAd? = null

        // Listeners
        private var onAdClickedListener: ((NativeAd) -> Unit)? = null
        private var onImpressionTrackedListener: ((NativeAd) -> Unit)? = null

        init {
                // Inflate the layout
                LayoutInflater.from(context).inflate(R.layout.velocity_ad_view, this, true)

                // Find views
                imageView = findViewById(R.id.ad_image)
                sponsoredLabelView = findViewById(R.id.sponsored_label_view)
                titleView = findViewById(R.id.ad_title)
                descriptionView = findViewById(R.id.ad_description)
                sponsorView = findViewById(R.id.ad_sponsor)
                priceView = findViewById(R.id.ad_price)
                ratingView = findViewById(R.id.ad_rating)
                reviewCountView = findViewById(R.id.ad_review_count)
                ctaButton = findViewById(R.id.ad_cta_button)
                progressBar = findViewById(R.id.ad_progress_bar)
                priceRatingContainer = findViewById(R.id.price_rating_container)
                ratingContainer = findViewById(R.id.rating_container)

                // Apply initial styling
                applyStyle()

                // Initially hidden until ad is set
                visibility = GONE
        }

        /** Replaces the configuration and re-applies the styling. */
        fun setConfig(config: AdViewConfig) {
                _config = config
                applyStyle()
        }

        /** Apply all styling based on current configuration. */
        private fun applyStyle() {
                // Card styling
                radius =
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                _config.cardCornerRadius,
                                resources.displayMetrics
                        )
                cardElevation =
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                _config.cardElevation,
                                resources.displayMetrics
                        )
                setCardBackgroundColor(_config.cardBackgroundColor)

                // Content padding
                val padding =
                        TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        _config.contentPadding.toFloat(),
                                        resources.displayMetrics
                                )
                        .toInt()
                setPadding(padding, padding, padding, padding)

                // Image styling
                imageView.layoutParams =
                        imageView.layoutParams.apply {
                                height =
                                        TypedValue.applyDimension(
                                                        TypedValue.COMPLEX_UNIT_DIP,
                                                        _config.imageHeight.toFloat(),
                                                        resources.displayMetrics
                                                )
                                                .toInt()
                        }
                imageView.scaleType =
                        when (_config.imageScaleType) {
                                AdViewConfig.ImageScaleType.CENTER_CROP ->
                                        android.widget.ImageView.ScaleType.CENTER_CROP
                                AdViewConfig.ImageScaleType.FIT_CENTER ->
                                        android.widget.ImageView.ScaleType.FIT_CENTER
                                AdViewConfig.ImageScaleType.CENTER_INSIDE ->
                                        android.widget.ImageView.ScaleType.CENTER_INSIDE
                                AdViewConfig.ImageScaleType.FIT_XY ->
                                        android.widget.ImageView.ScaleType.FIT_XY
                        }
                imageView.setBackgroundColor(_config.imagePlaceholderColor)

                // Sponsored label styling
                sponsoredLabelView.visibility =
                        if (_config.showSponsoredLabel) VISIBLE else GONE
                sponsoredLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, _config.sponsoredLabelTextSize)
                sponsoredLabelView.setTextColor(_config.sponsoredLabelTextColor)

                // Title styling
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, _config.titleTextSize)
                titleView.setTextColor(_config.titleTextColor)
                titleView.setTypeface(null, _config.titleFontStyle)
                titleView.maxLines = _config.titleMaxLines
                titleView.gravity = _config.titleGravity

                // Description styling
                descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, _config.descriptionTextSize)
                descriptionView.setTextColor(_config.descriptionTextColor)
                descriptionView.setTypeface(null, _config.descriptionFontStyle)
                descriptionView.maxLines = _config.descriptionMaxLines
                descriptionView.gravity = _config.descriptionGravity

                // Sponsor styling
                sponsorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, _config.sponsorTextSize)
                sponsorView.setTextColor(_config.sponsorTextColor)
                sponsorView.setTypeface(null, _config.sponsorFontStyle)

                // CTA button styling
                ctaButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, _config.ctaButtonTextSize)
                ctaButton.setTextColor(_config.ctaButtonTextColor)
                ctaButton.setTypeface(null, _config.ctaButtonFontStyle)

                // CTA button padding
                val buttonPadding =
                        TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        _config.ctaButtonPadding.toFloat(),
                                        resources.displayMetrics
                                )
                                .toInt()
                ctaButton.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)

                // CTA button background with custom corner radius
                // Create a GradientDrawable for custom corner radius
                val drawable = android.graphics.drawable.GradientDrawable()
                drawable.setColor(_config.ctaButtonBackgroundColor)
                drawable.cornerRadius =
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                _config.ctaButtonCornerRadius,
                                resources.displayMetrics
                        )
                ctaButton.background = drawable

                // CTA button height
                if (_config.ctaButtonHeight != -2) {
                        // Not WRAP_CONTENT
                        ctaButton.layoutParams =
                                ctaButton.layoutParams.apply {
                                        width = LayoutParams.MATCH_PARENT // Always full width
                                        height =
                                                if (_config.ctaButtonHeight != -1) {
                                                        TypedValue.applyDimension(
                                                                        TypedValue.COMPLEX_UNIT_DIP,
                                                                        _config.ctaButtonHeight
                                                                                .toFloat(),
                                                                        resources.displayMetrics
                                                                )
                                                                .toInt()
                                                } else {
                                                        LayoutParams
                                                                .MATCH_PARENT // Match parent height
                                                }
                                }
                } else {
                        // For WRAP_CONTENT, still ensure full width
                        ctaButton.layoutParams =
                                ctaButton.layoutParams.apply { width = LayoutParams.MATCH_PARENT }
                }

                // Price styling
                priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, _config.priceTextSize)
                priceView.setTextColor(_config.priceTextColor)
                priceView.setTypeface(null, _config.priceFontStyle)

                // Rating styling
                ratingView.setTextSize(TypedValue.COMPLEX_UNIT_SP, _config.ratingTextSize)
                ratingView.setTextColor(_config.ratingTextColor)

                // Review count styling
                reviewCountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, _config.reviewCountTextSize)
                reviewCountView.setTextColor(_config.reviewCountTextColor)
        }

        /**
         * Sets the native ad to display in this view.
         *
         * @param ad The [NativeAd] to display
         */
        fun setNativeAd(ad: NativeAd) {
                currentAd = ad
                visibility = VISIBLE

                // Show loading state
                progressBar.visibility = VISIBLE
                imageView.visibility = INVISIBLE
                titleView.visibility = INVISIBLE
                descriptionView.visibility = INVISIBLE
                sponsorView.visibility = INVISIBLE
                ctaButton.visibility = INVISIBLE

                // Hide price/rating container initially - it will be shown only if there's price or
                // rating data
                priceRatingContainer.visibility = GONE

                // Update text content with formatting
                titleView.text = formatDescription(ad.title)
                descriptionView.text = formatDescription(ad.description)
                sponsorView.text = "Sponsored by ${ad.sponsoredBy}"

                // Update CTA button with explicit text - ensure it's never empty
                val ctaText = ad.callToAction.trim()
                val finalCtaText =
                        if (ctaText.isNotEmpty()) {
                                ctaText
                        } else {
                                "Learn More"
                        }
                ctaButton.text = finalCtaText

                // Ensure button layout params are explicitly set for proper rendering
                val buttonLayoutParams = ctaButton.layoutParams as? LinearLayout.LayoutParams
                if (buttonLayoutParams != null) {
                        buttonLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        if (_config.ctaButtonHeight == -2) buttonLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        buttonLayoutParams.topMargin =
                                TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_DIP,
                                                12f,
                                                resources.displayMetrics
                                        )
                                        .toInt()
                }
                // When the params are not LinearLayout.LayoutParams this assigns null; when they
                // are, the MATCH_PARENT width set here applies and the height applyStyle derived
                // from ctaButtonHeight is kept.
                ctaButton.layoutParams = buttonLayoutParams

                // Set explicit minimum dimensions to ensure button is always visible
                ctaButton.minWidth =
                        android.util.TypedValue.applyDimension(
                                        android.util.TypedValue.COMPLEX_UNIT_DIP,
                                        120f,
                                        resources.displayMetrics
                                )
                                .toInt()
                ctaButton.minHeight =
                        android.util.TypedValue.applyDimension(
                                        android.util.TypedValue.COMPLEX_UNIT_DIP,
                                        48f,
                                        resources.displayMetrics
                                )
                                .toInt()

                // Ensure button has proper padding
                ctaButton.setPadding(
                        android.util.TypedValue.applyDimension(
                                        android.util.TypedValue.COMPLEX_UNIT_DIP,
                                        _config.ctaButtonPadding.toFloat(),
                                        resources.displayMetrics
                                )
                                .toInt(),
                        android.util.TypedValue.applyDimension(
                                        android.util.TypedValue.COMPLEX_UNIT_DIP,
                                        _config.ctaButtonPadding.toFloat(),
                                        resources.displayMetrics
                                )
                                .toInt(),
                        android.util.TypedValue.applyDimension(
                                        android.util.TypedValue.COMPLEX_UNIT_DIP,
                                        _config.ctaButtonPadding.toFloat(),
                                        resources.displayMetrics
                                )
                                .toInt(),
                        android.util.TypedValue.applyDimension(
                                        android.util.TypedValue.COMPLEX_UNIT_DIP,
                                        _config.ctaButtonPadding.toFloat(),
                                        resources.displayMetrics
                                )
                                .toInt()
                )

                // Set the configured text color
                ctaButton.setTextColor(_config.ctaButtonTextColor)

                // Set the configured text size
                ctaButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, _config.ctaButtonTextSize)

                android.util.Log.d("VelocityAdView", "CTA button text set to: '$finalCtaText' (from: '${ad.callToAction}')")
                // Width and height are usually still 0 here because no layout pass has run since
                // the params changed.
                android.util.Log.d("VelocityAdView", "CTA button size: ${ctaButton.width}x${ctaButton.height}")
                android.util.Log.d("VelocityAdView", "CTA button layoutParams: ${ctaButton.layoutParams}")

                // Update price container visibility and content based on available data
                val hasPriceOrRating = ad.price != null || ad.rating != null

                if (hasPriceOrRating) {
                        priceRatingContainer.visibility = VISIBLE

                        // Update price
                        if (ad.price != null) {
                                priceView.text = ad.price
                                priceView.visibility = VISIBLE
                        } else {
                                priceView.visibility = GONE
                        }

                        // Update rating and review count
                        if (ad.rating != null) {
                                ratingContainer.visibility = VISIBLE
                                // Rating and review count stay hidden together when rating is
                                // null, even if reviewCount is present.
                                ratingView.text = "\u2b50 ${ad.rating}"

                                if (ad.reviewCount != null) {
                                        reviewCountView.text = "(${ad.reviewCount})"
                                        reviewCountView.visibility = VISIBLE
                                } else {
                                        reviewCountView.visibility = GONE
                                }
                        } else {
                                ratingContainer.visibility = GONE
                        }
                } else {
                        priceRatingContainer.visibility = GONE
                }

                // Load image asynchronously
                CoroutineScope(Dispatchers.Main).launch {
                        // The callback runs even when loading fails; a null bitmap clears the
                        // image, and the content is still revealed and the impression still
                        // counted. A callback for an ad that is no longer current is ignored.
                        ad.imageUrl.loadImage(this@VelocityAdView) { bitmap ->
                                if (currentAd !== ad) return@loadImage
                                if (bitmap != null) {
                                        imageView.setImageBitmap(bitmap)
                                } else {
                                        imageView.setImageDrawable(null)
                                }

                                // Hide loading state and show content
                                progressBar.visibility = GONE
                                imageView.visibility = VISIBLE
                                titleView.visibility = VISIBLE
                                descriptionView.visibility = VISIBLE
                                sponsorView.visibility = VISIBLE
                                ctaButton.visibility = VISIBLE

                                // Track impression when ad becomes visible
                                trackImpression()
                        }
                }

                // Set up click listeners
                setupClickListeners(ad)
        }

        /** Tracks the impression URL for analytics and notifies listeners. */
        private fun trackImpression() {
                // Reading currentAd here rather than capturing the ad means clearAd before the
                // image callback suppresses the impression, and a newer setNativeAd reports the
                // newer ad.
                currentAd?.let { ad ->
                        // Fire and forget - track impression URL asynchronously
                        if (!ad.impressionUrl.isBlank()) {
                                // A raw thread keeps the blocking network call off the main
                                // thread; it holds no reference to the view beyond the ad, and
                                // nothing waits for or retries it.
                                Thread { pingImpressionUrl(ad) }.start()
                        }

                        // Always notify listener about impression
                        onImpressionTrackedListener?.invoke(ad)
                }
        }

        /** Pings the impression URL for analytics tracking. */
        private fun pingImpressionUrl(ad: NativeAd) {
                try {
                        // A malformed URL throws here and is caught below, so a bad impressionUrl
                        // never reaches the caller or the listener.
                        val url = URL(ad.impressionUrl)
                        val connection = url.openConnection()

                        // Just open the stream to trigger the request, we don't need to read the
                        // response
                        connection.getInputStream().close()
                } catch (e: Exception) {
                        // Fire and forget - failures are only printed
                        e.printStackTrace()
                }
        }

        /** Opens the click URL in the user's browser and notifies listeners. */
        private fun openClickUrl(ad: NativeAd) {
                // Always notify listener first, then proceed with intent
                onAdClickedListener?.invoke(ad)

                try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ad.clickUrl))
                        // NEW_TASK is needed because context may not be an Activity; starting an
                        // activity from a non-Activity context without it throws.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                } catch (e: Exception) {
                        // Show a message instead of crashing
                        Toast.makeText(context, "Unable to open link", Toast.LENGTH_SHORT).show()
                }
        }

        /** Sets up click listeners for both the card and CTA button. */
        private fun setupClickListeners(ad: NativeAd) {
                // Card click listener
                setOnClickListener { openClickUrl(ad) }

                // CTA button click listener
                ctaButton.setOnClickListener { openClickUrl(ad) }
        }

        /** Clears the current ad from the view. */
        fun clearAd() {
                currentAd = null
                visibility = GONE
                imageView.setImageDrawable(null)
        }

        /**
         * Gets the current ad being displayed.
         *
         * @return The current [NativeAd] or null if no ad is set
         */
        fun getNativeAd(): NativeAd? = currentAd

        /** Sets the listener notified when the ad is clicked. */
        fun setOnAdClickedListener(listener: (NativeAd) -> Unit) {
                onAdClickedListener = listener
        }

        /** Sets the listener notified when an impression is tracked. */
        fun setOnImpressionTrackedListener(listener: (NativeAd) -> Unit) {
                onImpressionTrackedListener = listener
        }

        companion object {
                /** Formats description text by detecting and styling titles. */
                private fun formatDescription(text: String): CharSequence {
                        // Blank input is returned unchanged, without spans.
                        if (text.isBlank()) return text

                        val formattedText = SpannableStringBuilder()
                        // Only "\n" splits lines; a "\r" left by CRLF text is removed by trim
                        // below.
                        val lines = text.split("\n")

                        for (i in lines.indices) {
                                val line = lines[i].trim()
                                // An empty or whitespace-only line keeps its line break, so
                                // paragraph gaps survive, but a trailing empty line adds nothing.
                                if (line.isEmpty()) {
                                        if (i < lines.size - 1) {
                                                formattedText.append("\n")
                                        }
                                        continue
                                }

                                // Check if line is a title (starts with # or is short, all uppercase
                                // and contains a letter)
                                val isTitle =
                                        line.startsWith("#") ||
                                                (line.length < 50 &&
                                                        line.uppercase() == line &&
                                                        line.any { it.isLetter() })

                                // removePrefix strips one '#' only, so "## Sale" becomes "# Sale"
                                // after trimming and still shows a '#'.
                                val cleanLine = if (line.startsWith("#")) line.removePrefix("#").trim() else line

                                val startIndex = formattedText.length
                                formattedText.append(cleanLine)

                                if (isTitle) {
                                        // EXCLUSIVE_EXCLUSIVE keeps the newline appended next from
                                        // extending the bold span.
                                        formattedText.setSpan(
                                                StyleSpan(android.graphics.Typeface.BOLD),
                                                startIndex,
                                                formattedText.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                }

                                if (i < lines.size - 1) {
                                        formattedText.append("\n")
                                }
                        }

                        return formattedText
                }
        }
}
