package testing

import android.view.View

/**
 * Lays the window out again, as a device's next frame does: under Robolectric nothing draws, and a
 * Compose screen measures its Android views (the main screen's tab host) only when drawn or laid out.
 */
fun StartedApp.layOut() {
    val decor = activity.window.decorView
    fun force(view: View) {
        view.forceLayout()
        (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).forEach { force(group.getChildAt(it)) } }
    }
    force(decor)
    decor.measure(View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.EXACTLY))
    decor.layout(decor.left, decor.top, decor.right, decor.bottom)
}
