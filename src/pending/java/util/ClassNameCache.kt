/*
 * Memoises Java class names for class references in a process-wide concurrent map.
 */
package util

import app.typed.KClassMapping
import java.util.concurrent.ConcurrentHashMap
import reflection.KClassReference

object ClassNameCache {

    @JvmField
    val classNames = ConcurrentHashMap<KClassReference, String>()

    @JvmStatic
    val KClassReference.className: String
        get() {
            // The check-then-put is not atomic, so concurrent misses may both resolve and store
            // the name.
            var name = classNames[this]
            if (name == null) {
                name = KClassMapping.toJavaClass(this).name
                classNames[this] = name
            }
            return name
        }
}
