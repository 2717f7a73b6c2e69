/*
 * Drives this screen's visuals: staggered fade-and-scale entrances for two labels, two olive
 * images and five stars, two subtitles that slide in from opposite sides, horizontal color
 * gradients painted into two text views, and a looping shimmer drawn as the background of
 * poweredByGptTextView. initViews wires these up in a fixed order. Most steps need real view
 * widths, so they run at once when the target view is already laid out and otherwise defer the
 * same work to a one-shot layout-change listener. Animator references are kept in fields so
 * onDestroyView can stop them and detach their listeners, and view state only sets the users-count
 * label's line limit.
 */
package com.cyridex.feature_onboarding.presentation.step1

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_onboarding.R
import com.cyridex.feature_onboarding.databinding.FragmentStep1Binding
import com.cyridex.lib_base.presentation.BaseFragment
import com.cyridex.lib_design.R as DesignR
import app.util.DensityUtils.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class Step1Fragment :
    BaseFragment<Step1ViewModel.ViewState, Step1ViewModel.ViewEffect>(R.layout.fragment_step1) {
    /**
     * BIND attaches the binding to the view already inflated from R.layout.fragment_step1 instead
     * of inflating a new one.
     */
    override val binding: FragmentStep1Binding by viewBinding(createMethod = CreateMethod.BIND)
    override val viewModel: Step1ViewModel by viewModel()

    /**
     * One animator per star; View.animate() returns the same ViewPropertyAnimator for a view on
     * each call, and these fields are reassigned when a pulse is chained so onDestroyView can
     * cancel the current one.
     */
    private var star1Animator: ViewPropertyAnimator? = null
    private var star2Animator: ViewPropertyAnimator? = null
    private var star3Animator: ViewPropertyAnimator? = null
    private var star4Animator: ViewPropertyAnimator? = null
    private var star5Animator: ViewPropertyAnimator? = null
    /**
     * Drives the shimmer behind poweredByGptTextView; it loops through its own end listener rather
     * than a repeat count.
     */
    private var poweredByGptAnimator: ValueAnimator? = null
    private var usersCountLabelAnimator: ViewPropertyAnimator? = null
    private var happyUsersAnimator: ViewPropertyAnimator? = null
    private var leftOliveAnimator: ViewPropertyAnimator? = null
    private var rightOliveAnimator: ViewPropertyAnimator? = null

    /**
     * Timeline in ms: both labels fade 0–250, the olives fade and scale 250–500, then a star
     * starts every 150 ms (500, 650, 800, 950, 1100) with a 150 ms fade, so star 5 finishes at
     * 1250. Targets are opacity 1 and scale 1, so the starting look comes from the views' own
     * properties.
     */
    fun startEntranceAnimations() {
        usersCountLabelAnimator = binding.usersCountLabel.animate()
            .alpha(1f)
            .setDuration(250)
            .apply { start() }

        happyUsersAnimator = binding.happyUsers.animate()
            .alpha(1f)
            .setDuration(250)
            .apply { start() }

        leftOliveAnimator = binding.leftOlive.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setStartDelay(250)
            .setDuration(250)
            .apply { start() }

        rightOliveAnimator = binding.rightOlive.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setStartDelay(250)
            .setDuration(250)
            .apply { start() }

        // Each star fades in, then pulses once it has appeared
        star1Animator = binding.star1.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setStartDelay(500)
            .setDuration(150)
            .setListener(
                object : AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Stops the chain once the fragment is no longer added, so binding is not
                        // touched for a view that may be gone.
                        if (!isAdded) return

                        // animate() returns the same animator, so this replaces the fade listener
                        // with Star1BounceListener and leaves opacity at 1; the pulse grows to 1.2
                        // after a 600 ms pause, so star 1, which fades until 650 ms, grows from
                        // 1250 to 1350 ms.
                        star1Animator = binding.star1.animate()
                            .scaleX(1.2f)
                            .scaleY(1.2f)
                            .setStartDelay(600)
                            .setDuration(100)
                            .setListener(Star1BounceListener(this@Step1Fragment))

                        star1Animator?.start()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                },
            )
            .apply { start() }

        star2Animator = binding.star2.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setStartDelay(650)
            .setDuration(150)
            .setListener(
                object : AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        if (!isAdded) return

                        // Same pulse as star 1: star 2's fade ends at 800 ms, so its growth runs
                        // 1400–1500 ms.
                        star2Animator = binding.star2.animate()
                            .scaleX(1.2f)
                            .scaleY(1.2f)
                            .setStartDelay(600)
                            .setDuration(100)
                            .setListener(Star2BounceListener(this@Step1Fragment))

                        star2Animator?.start()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                },
            )
            .apply { start() }

        star3Animator = binding.star3.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setStartDelay(800)
            .setDuration(150)
            .setListener(
                object : AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        if (!isAdded) return

                        // Star 3's fade ends at 950 ms, so its growth runs 1550–1650 ms.
                        star3Animator = binding.star3.animate()
                            .scaleX(1.2f)
                            .scaleY(1.2f)
                            .setStartDelay(600)
                            .setDuration(100)
                            .setListener(Star3BounceListener(this@Step1Fragment))

                        star3Animator?.start()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                },
            )
            .apply { start() }

        star4Animator = binding.star4.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setStartDelay(950)
            .setDuration(150)
            .setListener(
                object : AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        if (!isAdded) return

                        // Star 4's fade ends at 1100 ms, so its growth runs 1700–1800 ms.
                        star4Animator = binding.star4.animate()
                            .scaleX(1.2f)
                            .scaleY(1.2f)
                            .setStartDelay(600)
                            .setDuration(100)
                            .setListener(Star4BounceListener(this@Step1Fragment))

                        star4Animator?.start()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                },
            )
            .apply { start() }

        star5Animator = binding.star5.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setStartDelay(1100)
            .setDuration(150)
            .setListener(
                object : AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        if (!isAdded) return

                        // Star 5's fade ends at 1250 ms, so its growth runs 1850–1950 ms.
                        star5Animator = binding.star5.animate()
                            .scaleX(1.2f)
                            .scaleY(1.2f)
                            .setStartDelay(600)
                            .setDuration(100)
                            .setListener(Star5BounceListener(this@Step1Fragment))

                        star5Animator?.start()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                },
            )
            .apply { start() }
    }

    /**
     * Slides subtitle1TextView in from the left and subtitle2TextView from the right, both 1500 ms
     * after setup and over 500 ms with deceleration. Offsets come from the views' widths, so the
     * work runs now if layout is complete and otherwise once on the root's next layout change.
     */
    private fun animateSubtitles() {
        val container = binding.root
        // isLaidOut alone is not enough: a pending layout request could still change the widths,
        // so both are checked.
        if (container.isLaidOut && !container.isLayoutRequested) {
            val screenWidth = binding.subtitle1TextView.width.toFloat()
            // Parks the view two widths to the left so it stays hidden during the wait; when the
            // animator starts it jumps to minus one width. With width 300 it sits at -600 until
            // 1500 ms, then moves from -300 to 0 by 2000 ms.
            binding.subtitle1TextView.translationX = -2 * screenWidth
            val firstAnimator = ObjectAnimator.ofFloat(
                binding.subtitle1TextView,
                "translationX",
                -screenWidth,
                0f,
            ).apply {
                duration = 500
                interpolator = DecelerateInterpolator()
            }

            val screenWidthForP = binding.subtitle2TextView.width.toFloat()
            // Mirror on the right: width 250 parks it at 500, then it animates from 250 to 0.
            binding.subtitle2TextView.translationX = 2 * screenWidthForP
            val secondAnimator = ObjectAnimator.ofFloat(
                binding.subtitle2TextView,
                "translationX",
                screenWidthForP,
                0f,
            ).apply {
                duration = 500
                interpolator = DecelerateInterpolator()
                // Only the second animator carries SubtitleSlideListener; both have the same
                // duration and start back to back, so its callbacks line up with the first slide
                // too.
                addListener(SubtitleSlideListener(this@Step1Fragment))
            }

            // Both animators start in one coroutine after the delay, tied to the fragment's
            // lifecycleScope.
            lifecycleScope.launch {
                delay(1500)
                firstAnimator.start()
                secondAnimator.start()
            }
        } else {
            container.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removing itself first makes this a one-shot callback, so later layouts do
                    // not rebuild and restart the slides.
                    v?.removeOnLayoutChangeListener(this)

                    // Same steps as the laid-out branch, now with measured widths.
                    val screenWidth = binding.subtitle1TextView.width.toFloat()
                    binding.subtitle1TextView.translationX = -2 * screenWidth
                    val firstAnimator = ObjectAnimator.ofFloat(
                        binding.subtitle1TextView,
                        "translationX",
                        -screenWidth,
                        0f,
                    ).apply {
                        duration = 500
                        interpolator = DecelerateInterpolator()
                    }

                    val screenWidthForP = binding.subtitle2TextView.width.toFloat()
                    binding.subtitle2TextView.translationX = 2 * screenWidthForP
                    val secondAnimator = ObjectAnimator.ofFloat(
                        binding.subtitle2TextView,
                        "translationX",
                        screenWidthForP,
                        0f,
                    ).apply {
                        duration = 500
                        interpolator = DecelerateInterpolator()
                        addListener(SubtitleSlideListener(this@Step1Fragment))
                    }

                    lifecycleScope.launch {
                        delay(1500)
                        firstAnimator.start()
                        secondAnimator.start()
                    }
                }
            })
        }
    }

    /**
     * Paints all of subtitle1TextView's text with a left-to-right gradient stretched over the view
     * width, deferring to the first layout change when that width is not final.
     */
    private fun applyGradientToHeadline() {
        val headlineView = binding.subtitle1TextView

        if (headlineView.isLaidOut && !headlineView.isLayoutRequested) {
            // toString() drops any spans already on the text, so a second call replaces the
            // gradient span rather than stacking one.
            val originalText = binding.subtitle1TextView.text.toString()
            val spannable = SpannableString(originalText)

            // Covers the whole string: for text of length 5 the span runs 0 to 5 (last + 1). Empty
            // text gives first 0 and last -1, so a zero-length span at 0.
            val textRange = 0..<originalText.length
            // Shader x runs from 0 to the view width; CLAMP holds the end colors for any glyphs
            // drawn beyond those bounds.
            val gradient = LinearGradient(
                0f,
                0f,
                headlineView.width.toFloat(),
                0f,
                intArrayOf(
                    Color.parseColor("#22e1be"),
                    Color.parseColor("#0fbf89"),
                ),
                null,
                Shader.TileMode.CLAMP,
            )

            // INCLUSIVE_INCLUSIVE lets text inserted at either end take the span too.
            spannable.setSpan(
                HeadlineGradientSpan(gradient),
                textRange.first,
                textRange.last + 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )

            binding.subtitle1TextView.text = spannable
        } else {
            // Removed on its first call, so the gradient is built once from the width after
            // layout.
            headlineView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v?.removeOnLayoutChangeListener(this)

                    val originalText = binding.subtitle1TextView.text.toString()
                    val spannable = SpannableString(originalText)

                    val textRange = 0..<originalText.length
                    val gradient = LinearGradient(
                        0f,
                        0f,
                        headlineView.width.toFloat(),
                        0f,
                        intArrayOf(
                            Color.parseColor("#22e1be"),
                            Color.parseColor("#0fbf89"),
                        ),
                        null,
                        Shader.TileMode.CLAMP,
                    )

                    spannable.setSpan(
                        HeadlineGradientSpan(gradient),
                        textRange.first,
                        textRange.last + 1,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                    )

                    binding.subtitle1TextView.text = spannable
                }
            })
        }
    }

    /**
     * Same gradient treatment as the headline, applied to usersCountLabel with
     * SubheadlineGradientSpan.
     */
    private fun applyGradientToSubheadline() {
        val subheadlineView = binding.usersCountLabel

        if (subheadlineView.isLaidOut && !subheadlineView.isLayoutRequested) {
            val originalText = binding.usersCountLabel.text.toString()
            val spannable = SpannableString(originalText)

            val textRange = 0..<originalText.length
            val gradient = LinearGradient(
                0f,
                0f,
                subheadlineView.width.toFloat(),
                0f,
                intArrayOf(
                    Color.parseColor("#22e1be"),
                    Color.parseColor("#0fbf89"),
                ),
                null,
                Shader.TileMode.CLAMP,
            )

            spannable.setSpan(
                SubheadlineGradientSpan(gradient),
                textRange.first,
                textRange.last + 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )

            // Setting text can request a new layout; in the deferred branch the listener has
            // already removed itself, so this does not loop.
            binding.usersCountLabel.text = spannable
        } else {
            subheadlineView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v?.removeOnLayoutChangeListener(this)

                    val originalText = binding.usersCountLabel.text.toString()
                    val spannable = SpannableString(originalText)

                    val textRange = 0..<originalText.length
                    val gradient = LinearGradient(
                        0f,
                        0f,
                        subheadlineView.width.toFloat(),
                        0f,
                        intArrayOf(
                            Color.parseColor("#22e1be"),
                            Color.parseColor("#0fbf89"),
                        ),
                        null,
                        Shader.TileMode.CLAMP,
                    )

                    spannable.setSpan(
                        SubheadlineGradientSpan(gradient),
                        textRange.first,
                        textRange.last + 1,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                    )

                    binding.usersCountLabel.text = spannable
                }
            })
        }
    }

    /**
     * Builds a 2 s linear 0→1 animator whose every frame redraws the label background, then starts
     * it once the label has a size. The paints are created once here and reused on each frame;
     * only gradientPaint's shader changes.
     */
    private fun initPoweredByGpt() {
        poweredByGptAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000
            interpolator = LinearInterpolator()

            val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = ContextCompat.getColor(requireContext(), DesignR.color.c_56687d)
                style = Paint.Style.FILL
            }

            val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)

            // Each tick passes the current fraction on; frames while the view is unsized are
            // skipped because no drawable is produced.
            addUpdateListener { animation ->
                updatePoweredByGptGradient(backgroundPaint, gradientPaint, animation)
            }

            // Replays the shimmer after a pause while the view is alive
            addListener(
                object : AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    // Restarts from 0 after a 2 s pause, so one cycle is a 2 s sweep plus 2 s
                    // idle; the restart runs in the view lifecycle scope, tied to the current view
                    // rather than the fragment.
                    override fun onAnimationEnd(animation: Animator) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(2000)
                            start()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                },
            )
        }

        // Starting before layout would produce no frames, since a zero width or height yields no
        // drawable.
        if (binding.poweredByGptTextView.isLaidOut && !binding.poweredByGptTextView.isLayoutRequested) {
            poweredByGptAnimator?.start()
        } else {
            binding.poweredByGptTextView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v?.removeOnLayoutChangeListener(this)
                    poweredByGptAnimator?.start()
                }
            })
        }
    }

    /**
     * Renders one shimmer frame into a new ARGB_8888 bitmap of the label's size: the rounded shape
     * filled with backgroundPaint, then the moving band with gradientPaint over the same shape.
     * Returns null for zero width or height, which Bitmap.createBitmap rejects.
     */
    private fun createGradientBackground(
        width: Int,
        height: Int,
        backgroundPaint: Paint,
        gradientPaint: Paint,
        progress: Float,
    ): BitmapDrawable? {
        if (width == 0 || height == 0) return null

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val cornerRadiusLeft = dp(8).toFloat()
        val cornerRadiusRight = dp(0).toFloat()

        // Radii go in (x, y) pairs for top-left, top-right, bottom-right, bottom-left, so the
        // first three corners take cornerRadiusLeft and only bottom-left takes cornerRadiusRight
        // (0 dp, square).
        val path = Path().apply {
            addRoundRect(
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                floatArrayOf(
                    cornerRadiusLeft,
                    cornerRadiusLeft,
                    cornerRadiusLeft,
                    cornerRadiusLeft,
                    cornerRadiusLeft,
                    cornerRadiusLeft,
                    cornerRadiusRight,
                    cornerRadiusRight,
                ),
                Path.Direction.CW,
            )
        }
        canvas.drawPath(path, backgroundPaint)

        // The highlight band travels from fully left of the view to fully past its right edge
        val gradientWidth = dp(72)
        // Distance covered is the view width plus two band widths. With width 200 and a 144 px
        // band: progress 0 places the band at -144..0, 0.5 gives 244 and a band at 100..244, and 1
        // gives 488 and 344..488, wholly past the right edge.
        val animatedWidth = (width + 2 * gradientWidth) * progress

        // Transparent at both ends with CLAMP, so outside the band gradientPaint adds nothing over
        // the fill.
        gradientPaint.shader = LinearGradient(
            animatedWidth - gradientWidth,
            0f,
            animatedWidth,
            0f,
            intArrayOf(
                Color.TRANSPARENT, Color.parseColor("#35f2cf"), Color.TRANSPARENT
            ),
            null,
            Shader.TileMode.CLAMP,
        )

        // Drawing with the same path clips the band to the rounded shape.
        canvas.drawPath(path, gradientPaint)

        // A new bitmap and drawable are made for every frame and replace the previous background.
        return BitmapDrawable(resources, bitmap)
    }

    /**
     * Turns the animator's current value into a background; the cast holds because the animator is
     * built with ofFloat.
     */
    private fun updatePoweredByGptGradient(
        backgroundPaint: Paint,
        gradientPaint: Paint,
        animation: ValueAnimator
    ) {
        val progress = animation.animatedValue as Float

        val drawable = createGradientBackground(
            binding.poweredByGptTextView.width,
            binding.poweredByGptTextView.height,
            backgroundPaint,
            gradientPaint,
            progress,
        )

        // A null result, from an unsized view, leaves the previous background in place.
        drawable?.let {
            binding.poweredByGptTextView.background = it
        }
    }

    /**
     * Both steps work on subtitle1TextView: the gradient is set up first, then the slide.
     */
    private fun setupTextGradients() {
        applyGradientToHeadline()
        animateSubtitles()
    }

    /**
     * Registered on logoView, so the top inset is applied to the logo's own padding.
     */
    private fun setupInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.logoView) { view, insets ->
            applyInsetsPadding(view, insets)
        }
    }

    /**
     * Uses only the display cutout's safe top inset, 0 without a cutout. It replaces the top
     * padding rather than adding to it, so repeated inset dispatches do not make it grow, and the
     * insets are returned unchanged rather than consumed.
     */
    private fun applyInsetsPadding(logoView: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val topInset = insets.displayCutout?.safeInsetTop ?: 0

        logoView.setPadding(
            logoView.paddingLeft,
            topInset,
            logoView.paddingRight,
            logoView.paddingBottom,
        )

        return insets
    }

    /**
     * Setup order: insets listener, headline gradient and subtitle slide, shimmer, then the
     * users-count gradient.
     */
    override fun initViews() {
        super.initViews()
        setupInsetsListener()
        setupTextGradients()
        initPoweredByGpt()
        applyGradientToSubheadline()
    }

    /**
     * Only usersCountMaxLines is read here, applied on each state after the base handling.
     */
    override fun onState(state: Step1ViewModel.ViewState) {
        super.onState(state)
        binding.usersCountLabel.maxLines = state.usersCountMaxLines
    }

    /**
     * end() rather than cancel() moves the shimmer to its final frame, and its end listener
     * schedules the restart only inside the view lifecycle scope. Each ViewPropertyAnimator is
     * cancelled and its listener cleared, releasing listeners that capture this fragment before
     * super.onDestroyView().
     */
    override fun onDestroyView() {
        poweredByGptAnimator?.end()
        usersCountLabelAnimator?.cancel()
        usersCountLabelAnimator?.setListener(null)
        happyUsersAnimator?.cancel()
        happyUsersAnimator?.setListener(null)
        leftOliveAnimator?.cancel()
        leftOliveAnimator?.setListener(null)
        rightOliveAnimator?.cancel()
        rightOliveAnimator?.setListener(null)
        star1Animator?.cancel()
        star1Animator?.setListener(null)
        star2Animator?.cancel()
        star2Animator?.setListener(null)
        star3Animator?.cancel()
        star3Animator?.setListener(null)
        star4Animator?.cancel()
        star4Animator?.setListener(null)
        star5Animator?.cancel()
        star5Animator?.setListener(null)
        super.onDestroyView()
    }
}
