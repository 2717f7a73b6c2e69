package app.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

/**
 * getMethod throws NoSuchMethodException here when the class has no public bind(View).
 */
class ViewBindingBinder<V : ViewBinding>(viewBindingClass: Class<V>) {
    val bindMethod: Method

    init {
        // Look up the static bind(View) method of the binding class once.
        bindMethod = viewBindingClass.getMethod("bind", View::class.java)
    }
}
