/*
 * Once a Lottie composition loads, installs it as an endlessly looping animated icon on the
 * input's action button.
 */
package chatinput

import com.cyridex.lib_design.databinding.ViewInputBinding
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import util.dpToPx

class LottieIconListener(
    private val binding: ViewInputBinding,
) : LottieListener<LottieComposition> {
    override fun onResult(
        result: LottieComposition,
    ) {
        val drawable = LottieDrawable()
            .apply {
                setComposition(result)
                playAnimation()
                repeatCount = LottieDrawable.INFINITE
            }
        // The icon size is set to 24 dp, converted to pixels by dpToPx, together with the
        // drawable.
        binding.actionButton.run {
            iconSize = dpToPx(24)
            icon = drawable
        }
    }
}
