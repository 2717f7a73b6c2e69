/*
 * Resolves a PhotoView's target size in pixels with padding subtracted, using its layout params
 * first and its current size second. When neither gives a positive value yet, size suspends and
 * registers a pre-draw listener that retries on each pass until both dimensions resolve. The
 * listener then removes itself and resumes the caller, and cancellation removes it too.
 */
package app.sizing

import android.view.ViewGroup
import android.view.ViewTreeObserver

import com.github.chrisbanes.photoview.PhotoView

import common.BundleFactory

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

class RealViewSizeResolver(
    private val view: PhotoView,
) : ViewSizeResolver {

    /** Returns the view's size, waiting for the next pre-draw pass if it is not known yet. */
    override suspend fun size(): Size2 = computeSize() ?: suspendCancellableCoroutine { cont ->
        val viewTreeObserver = view.viewTreeObserver
        val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val size = computeSize()
                if (size != null) {
                    // Removing the listener before resuming keeps later draw passes from calling
                    // back into a continuation that has already resumed.
                    removePreDrawListener(viewTreeObserver, this)

                    if (cont.isActive) {
                        cont.resume(size)
                    }
                }
                // Returning true lets every draw pass go ahead, whether or not a size was found.
                return true
            }
        }
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
        cont.invokeOnCancellation { removePreDrawListener(viewTreeObserver, preDrawListener) }
    }

    /** Resolves the view's width and height, or null if either is not known yet. */
    private fun computeSize(): Size2? {
        // Missing layout params count as -1, which is MATCH_PARENT rather than WRAP_CONTENT, so
        // the view's current width decides the result.
        val widthInPx = resolveDimension(view.layoutParams?.width ?: -1, view.width, view.paddingLeft + view.paddingRight)
            ?: return null
        val heightInPx = resolveDimension(view.layoutParams?.height ?: -1, view.height, view.paddingTop + view.paddingBottom)
            ?: return null
        return Size2(widthInPx, heightInPx)
    }

    /** Removes [listener] from [observer], or from the view's current observer if [observer] is no longer alive. */
    private fun removePreDrawListener(observer: ViewTreeObserver, listener: ViewTreeObserver.OnPreDrawListener) {
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RealViewSizeResolver && view == other.view
    }

    override fun hashCode(): Int = 31 * view.hashCode() + true.hashCode()

    override fun toString() = "RealViewSizeResolver(view=$view, subtractPadding=${true})"

    companion object {
        private fun resolveDimension(layoutDim: Int, viewDim: Int, padding: Int): Dimension? {
            return when {
                layoutDim == ViewGroup.LayoutParams.WRAP_CONTENT -> OriginalSize
                // A layout width of 300 with 20 px of padding yields PixelDimension(280). A layout
                // value of -1 fails this test, and a view that is still 0 px wide then returns
                // null, which makes size wait.
                layoutDim - padding > 0 -> {
                    BundleFactory.checkPx(layoutDim - padding)
                    PixelDimension(layoutDim - padding)
                }
                viewDim - padding > 0 -> {
                    BundleFactory.checkPx(viewDim - padding)
                    PixelDimension(viewDim - padding)
                }
                else -> null
            }
        }
    }
}
