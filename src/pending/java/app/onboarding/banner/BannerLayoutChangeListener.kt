/*
 * Runs once after the banner's first layout pass and then unregisters itself. With type 0 it
 * measures where the content ended up, picks centred or start-aligned placement, margins and one
 * of two backgrounds, scales the background to the screen width and reveals the root. Any other
 * type rebuilds the label text from a string resource, giving annotated "pro" runs a vertical
 * green gradient and bold style. Both paths read the banner's binding and resources, so the
 * fragment's views must exist when the layout fires.
 */
package app.onboarding.banner

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.graphics.Typeface
import android.text.Annotation
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.compat.DrawableUtils
import app.util.DensityUtils
import com.cyridex.feature_onboarding.presentation.banner.BannerFragment

class BannerLayoutChangeListener(
    private val banner: BannerFragment,
    private val type: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (type) {
            0 -> {
                // Removing the listener first keeps the layout-param changes below, which cause a
                // new layout, from running this block again on every pass.
                view.removeOnLayoutChangeListener(this)
                banner.run {
                    val screenWidth = resources.displayMetrics.widthPixels
                    // The space left under the content on screen, in pixels; both values need a
                    // finished layout, which is why this code runs in a layout listener.
                    val screenFreeHeight =
                        resources.displayMetrics.heightPixels - binding.contentLayout.bottom
                    // Center the content when the space below it exceeds half its height
                    val shouldCenterItems =
                        screenFreeHeight > binding.contentLayout.height * 0.5f
                    // For example, a 2400 px screen with the content bottom at 1600 leaves 800 px;
                    // content 1200 px tall gives a 600 px threshold, so the items are centred.
                    val itemsGravity = if (shouldCenterItems) {
                        Gravity.CENTER
                    } else {
                        Gravity.START
                    }
                    // DensityUtils converts these margins from dp to pixels; the centred layout
                    // pushes the title much further down (200 dp against 49 dp).
                    val featuresTopMargin =
                        if (shouldCenterItems) DensityUtils.dp(19) else DensityUtils.dp(9)
                    val titleTopMargin = if (shouldCenterItems) {
                        DensityUtils.dp(200)
                    } else {
                        DensityUtils.dp(49)
                    }
                    val closeTopMargin =
                        if (shouldCenterItems) DensityUtils.dp(20) else DensityUtils.dp(4)
                    // Picks one of two fixed drawable resource ids to match the chosen placement.
                    val background = if (shouldCenterItems) {
                        2131165322
                    } else {
                        2131165321
                    }
                    binding.featuresLayout.updateLayoutParams<FrameLayout.LayoutParams> {
                        gravity = itemsGravity
                    }
                    binding.featuresFrame.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = featuresTopMargin
                    }
                    binding.label.gravity = itemsGravity
                    binding.label.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = titleTopMargin
                    }
                    binding.close.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = closeTopMargin
                    }
                    binding.backgroundImage.setImageDrawable(
                        DrawableUtils.getDrawable(requireContext(), background)
                    )
                    // Scales the drawable so its intrinsic width fills the screen and keeps its
                    // aspect ratio: a 540 px wide drawable on a 1080 px screen gets a scale of
                    // 2.0, drawn from the top-left corner under the MATRIX scale type.
                    val backgroundScale: Float =
                        screenWidth.toFloat() / binding.backgroundImage.drawable.intrinsicWidth.toFloat()
                    Matrix().apply {
                        postScale(backgroundScale, backgroundScale)
                    }.also {
                        binding.backgroundImage.run {
                            scaleType = ImageView.ScaleType.MATRIX
                            imageMatrix = it
                        }
                    }
                    // Visibility is turned on only after every placement and background change
                    // above has been applied.
                    binding.backgroundImage.isVisible = true
                    binding.root.isVisible = true
                }

            }

            else -> {
                // The same one-shot removal as in the other branch.
                view.removeOnLayoutChangeListener(this)
                banner.run {
                    val featureText =
                        getText(2131886348) as SpannedString
                    // Annotation spans come from annotation tags in the string resource; their key
                    // and value decide which runs get styled.
                    val annotations =
                        featureText.getSpans(0, featureText.length, Annotation::class.java)
                    // A mutable copy with the same character offsets, so span positions read from
                    // featureText apply to it unchanged.
                    val spannableString =
                        SpannableString.valueOf(featureText)
                    annotations.forEach { annotation ->
                        val spanStart = featureText.getSpanStart(annotation)
                        val spanEnd = featureText.getSpanEnd(annotation)
                        if (annotation.key == "id" && annotation.value == "pro") {
                            // The gradient runs from y = measuredHeight, the view's bottom, up to
                            // y = 0, starting with the first colour; CLAMP holds the end colours
                            // outside that range. The measured height is known only after
                            // measuring, which this listener waits for.
                            LinearGradient(
                                0f,
                                view.measuredHeight.toFloat(),
                                0f,
                                0f,
                                intArrayOf(
                                    Color.parseColor("#099562"),
                                    Color.parseColor("#15c79b")
                                ),
                                null,
                                Shader.TileMode.CLAMP
                            ).also { shader ->
                                spannableString.setSpan(
                                    GradientTextSpan(shader, 0),
                                    spanStart,
                                    spanEnd,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                            }
                            // Bold covers the same range as the gradient, so each "pro" run gets
                            // both styles.
                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                spanStart,
                                spanEnd,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }
                    }
                    // The label gets the copy once; text under annotations with any other key or
                    // value stays unstyled.
                    binding.label.text = spannableString
                }
            }
        }
    }
}
