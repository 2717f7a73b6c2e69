/*
 * A vertical bottom-navigation tab made of a Lottie icon and a text label, whose tint moves
 * between two theme colors as its selection changes. setSelected animates the color from the
 * unselected to the selected value through colorAnimator and plays the icon animation. The
 * animator's update listener feeds each frame into setColor. setSelectedQuiet changes the same
 * state and colors with no animation, and the icon asset and label text are supplied through
 * setAnimationJson and setText.
 */
package app.banners

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat.getColor
import com.cyridex.feature_main_screen.R
import com.cyridex.feature_main_screen.databinding.LayoutMainScreenBottomNavigationItemBinding
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

class BottomNavigationItemView @JvmOverloads constructor(
    context: Context,
) : LinearLayout(context, null, 0) {

    private val binding =
        LayoutMainScreenBottomNavigationItemBinding.inflate(
            LayoutInflater.from(context),
            this,
        )

    private val selectedColor = getColor(context, R.color.icon_accent_primary)
    private val unselectedColor = getColor(context, R.color.icon_accent_secondary)

    /**
     * Interpolates ARGB colors from unselected to selected over 1000 ms; start always begins from
     * the unselected color.
     */
    private val colorAnimator =
        ValueAnimator.ofObject(ArgbEvaluator(), unselectedColor, selectedColor).apply {
            duration = 1000
            addUpdateListener(ColorAnimationListener())
        }

    init {
        orientation = VERTICAL
    }

    private fun onColorAnimationUpdate(animator: ValueAnimator) {
        val color = animator.animatedValue as Int

        setColor(color)
    }

    private fun setColor(
        @ColorInt color: Int,
    ) {
        binding.label.setTextColor(color)
        // The "**" key path matches every layer of the composition, so the whole icon gets the
        // same color filter as the label.
        binding.animationView.addValueCallback(
            KeyPath(
                "**",
            ),
            LottieProperty.COLOR_FILTER,
            LottieValueCallback(SimpleColorFilter(color)),
        )
    }

    fun setText(text: Int) {
        binding.label.setText(text)
    }

    fun setAnimationJson(assetName: String) {
        binding.animationView.setAnimation(assetName)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            colorAnimator.start()
            binding.animationView.apply {
                playAnimation()
            }
        } else {
            colorAnimator.cancel()
            setColor(unselectedColor)
        }
    }

    /**
     * Calls super.setSelected directly, so the overridden animated path is skipped and the color
     * snaps straight to its final value.
     */
    fun setSelectedQuiet(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            setColor(selectedColor)
        } else {
            colorAnimator.cancel()
            setColor(unselectedColor)
        }
    }

    inner class ColorAnimationListener : AnimatorUpdateListener {
        override fun onAnimationUpdate(animator: ValueAnimator) {
            onColorAnimationUpdate(animator)
        }
    }
}
