/*
 * Forwards a view click to one of two fragments' view models, chosen by the type given at
 * construction.
 */
package com.cyridex.feature_take_photo.presentation

import android.view.View
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment

class PhotoFragmentClickListener(
    val fragment: BaseBottomSheetDialogFragment<*, *>,
    val type: Int,
) : View.OnClickListener {

    // type 0: delete button of ReplacePhotoFragment, otherwise camera button of TakePhotoFragment
    override fun onClick(view: View) {
        // The cast must match the fragment passed in; a mismatch throws ClassCastException on
        // click.
        if (type == 0) {
            (fragment as ReplacePhotoFragment).viewModel.onDeleteClicked()
        } else {
            (fragment as TakePhotoFragment).viewModel.onCameraClicked()
        }
    }
}
