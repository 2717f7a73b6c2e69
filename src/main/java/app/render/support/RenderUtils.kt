package app.render.support

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.util.DensityUtils
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel
import kotlin.math.roundToInt
import kotlin.reflect.KClass

/** Pixel sizes and Koin view models for the views and screens. */
object RenderUtils {
    /** Half a dp in pixels: the width of hairline strokes and dividers. */
    val halfDpInPx: Int
        get() = (Resources.getSystem().displayMetrics.density / 2).roundToInt()

    @JvmStatic
    fun dpToPx(dp: Int): Int = DensityUtils.dpToPx(dp)

    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun <T : ViewModel> createViewModel(
        viewModelClass: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        scope: Scope,
    ): T = resolveViewModel(viewModelClass, viewModelStore, null, extras, null, scope, null)
}
