package savedstate2

import B3.g_2
import B4.o_2
import O.S0_2
import O.q0_2
import ah.c_2

/**
 * Uses the platform's LocalSavedStateRegistryOwner when it can be loaded and is not marked with
 * the [c_2] annotation. Otherwise uses a static composition local of its own.
 */
object SavedStateOwnerLocal {
    @JvmField
    val defaultSavedStateOwner: q0_2<*> =
        localDefault() ?: S0_2(o_2(2))

    private fun localDefault(): q0_2<*>? {
        return runCatching {
            // Loaded reflectively so a missing Compose UI class leaves this null instead of
            // failing.
            val originalLambda = g_2::class.java.classLoader!!.loadClass(
                "androidx.compose.ui.platform.AndroidCompositionLocals_androidKt"
            ).getMethod("getLocalSavedStateRegistryOwner").run {
                val hasMarkerAnnotation = annotations.any {
                    it is c_2
                }

                // A marked getter is rejected, so the local fallback is used.
                if (hasMarkerAnnotation) return null
                // A result of another type becomes null and also triggers the fallback.
                invoke(null) as? q0_2<*>
            }
            originalLambda
        }.getOrNull()
    }
}
