package app.suppression

import java.lang.reflect.Method

/** Reflective handle for [Throwable.addSuppressed], looked up at runtime. */
internal object ThrowableSuppressionLookup {
    /**
     * Null when the runtime's Throwable has no public addSuppressed(Throwable); callers then skip
     * suppression.
     */
    val addSuppressedMethod: Method? =
        Throwable::class.java.methods
            .firstOrNull {
                it.name == "addSuppressed" &&
                    it.parameterTypes.size == 1 &&
                    it.parameterTypes[0] == Throwable::class.java
            }

    init {
        // Looked up but not kept.
        Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
    }
}
