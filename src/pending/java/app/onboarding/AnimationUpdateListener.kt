/*
 * Routes every ValueAnimator frame by the type fixed at construction and casts target to the class
 * that type expects, so a mismatched pair throws ClassCastException on the first frame. Types 0
 * and 2 turn the animated Float into alpha, while type 1 and unlisted types invalidate a view.
 */
package app.onboarding

import android.animation.ValueAnimator
import android.view.View
import app.drawer.DrawerController
import app.main.screen.NavigationItemView
import app.tasks.ErrorCallback
import com.cyridex.feature_onboarding.presentation.view.StepperView
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.b_2
import ui.ViewContainer

class AnimationUpdateListener(
	val type: Int,
	val target: Any
) : ValueAnimator.AnimatorUpdateListener {
	
	override fun  onAnimationUpdate(animator: ValueAnimator) {
		when (type) {
			0 -> {
				val thisObj = target as SlidingPanelHolder
				val value = (animator.animatedValue as Float)
				// The scrim takes a 0..255 alpha while the holder keeps the raw value, so 0.5
				// gives 127 and 0.5.
				thisObj.scrim.alpha = (255.0f * value).toInt()
				thisObj.alpha = value
			}
			1 -> {
				val thisObj = target as ErrorCallback
				((thisObj.binding as ViewContainer).view.parent as View).invalidate()
			}
			2 -> {
				val thisObj = target as DrawerController
				val value = (animator.animatedValue as Float)
				thisObj.overlay.setAlpha(value)
			}
			3 -> {
				NavigationItemView.updateColor(target as NavigationItemView, animator)
			}
			4 -> {
				val thisObj = target as b_2
				val asyncUpdatesEnabled = thisObj.o0 ?: AsyncUpdates.AUTOMATIC
				// A null o0 counts as AUTOMATIC, so only ENABLED leads to invalidateSelf.
				if (asyncUpdatesEnabled == AsyncUpdates.ENABLED) {
					thisObj.invalidateSelf()
				} else {
					val layer = thisObj.O
					layer?.r(thisObj.e.a())
				}
			}
			else -> {
				val thisObj = target as StepperView
				thisObj.invalidate()
			}
		}
	}

	constructor(errorCallback: ErrorCallback, view: View) : this(1, errorCallback) {
	}
}
