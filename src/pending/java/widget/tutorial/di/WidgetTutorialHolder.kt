/*
 * Acts as a function whose result depends on kind. Kind 0 looks up AuthAnalytics through a scope
 * taken from the target fragment. Any other kind returns the fragment itself.
 */
package widget.tutorial.di

import app.callbacks.StringFormatter
import auth.AuthAnalytics
import com.cyridex.feature_widget_tutorial.presentation.WidgetTutorialFragment
import com.bumptech.glide.f_2
import kotlin.jvm.internal.H_2

class WidgetTutorialHolder(
    val target: WidgetTutorialFragment,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // looks up AuthAnalytics in the fragment's scope
                val scope = f_2.F(target)
                scope.get(null, null, StringFormatter.classOf(H_2.a, AuthAnalytics::class.java, scope, "clazz"))
            }
            else -> target
        }
    }
}
