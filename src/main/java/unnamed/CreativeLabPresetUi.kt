/*
 * Display data for one preset: its edit type, title string, optional Lottie or image raw resource,
 * placement, photo recipient and family.
 */
package unnamed

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.cyridex.feature_html_banners.domain.Placement

data class CreativeLabPresetUi(
    val preset: EditType,
    @StringRes val titleRes: Int,
    @RawRes val lottieRes: Int?,
    @RawRes val imageRes: Int?,
    val placement: Placement,
    val takePhotoRecipient: String,
    val family: PresetFamily,
)
