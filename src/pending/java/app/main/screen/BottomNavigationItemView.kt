/*
 * Builds one bottom navigation tab from an inflated layout holding a label and a Lottie animation,
 * stacked vertically. Selecting it through setSelected fades the tint from the unselected to the
 * selected color over one second and plays the animation. Deselecting cancels the fade and snaps
 * to the unselected color. setSelectedQuiet sets the same state and final color without any
 * animation or fade. Both colors are read from resources once, at construction.
 */
package app.main.screen

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.cyridex.feature_main_screen.databinding.LayoutMainScreenBottomNavigationItemBinding

class BottomNavigationItemView(context: Context) : LinearLayout(context, null, 0) {

    private val binding: LayoutMainScreenBottomNavigationItemBinding

    private val selectedColor: Int
    private val unselectedColor: Int

    /**
     * Interpolates ARGB values between the two colors and hands each step to setColor, tinting
     * label and animation together.
     */
    private val colorAnimator: ValueAnimator

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            colorAnimator.start()
            binding.animationView.playAnimation()
        } else {
            // Cancelling first stops a running fade from repainting a selected shade after the
            // reset.
            colorAnimator.cancel()
            setColor(unselectedColor)
        }
    }

    fun setSelectedQuiet(selected: Boolean) {
        // Calls the base setter directly, so the overridden one's fade and playback are skipped.
        super.setSelected(selected)
        if (selected) {
            setColor(selectedColor)
        } else {
            setColor(unselectedColor)
        }
    }

    fun setText(@StringRes stringRes: Int) {
        binding.labelView.setText(stringRes)
    }

    fun setAnimationJson(assetName: String) {
        binding.animationView.setAnimation(assetName)
    }

    private fun setColor(color: Int) {
        binding.apply {
            labelView.setTextColor(color)
            // Tints every layer of the Lottie animation
            animationView.addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                LottieValueCallback(SimpleColorFilter(color))
            )
        }
    }

    init {
        // Inflating with this view as parent attaches the layout's label and animation views to
        // this LinearLayout.
        binding = LayoutMainScreenBottomNavigationItemBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        orientation = VERTICAL

        selectedColor = ContextCompat.getColor(context, 2131034183)
        unselectedColor = ContextCompat.getColor(context, 2131034189)

        colorAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            unselectedColor,
            selectedColor
        ).apply {
            // Each frame's value is an ARGB Int, so the cast holds for this evaluator.
            addUpdateListener { animator -> setColor(animator.animatedValue as Int) }
            duration = 1000L
        }
    }
}
