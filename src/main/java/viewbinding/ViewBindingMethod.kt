/*
 * Reflectively finds a class's public bind(View) method, throwing NoSuchMethodException when it is
 * absent.
 */
package viewbinding

import android.view.View
import java.lang.reflect.Method

class ViewBindingMethod(viewBindingClass: Class<*>) {

    val bindMethod: Method = viewBindingClass.getMethod("bind", View::class.java)
}
