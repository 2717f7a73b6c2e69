package unnamed

import android.content.Context

/** Finds a mediation adapter's class in the app: its full name when the app holds it, else null. */
class ClassNameResolver {
    fun resolve(context: Context, className: String): String? =
        try {
            Class.forName(className, false, context.classLoader).name
        } catch (e: ClassNotFoundException) {
            null
        }
}
