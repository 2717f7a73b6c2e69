/*
 * Handles three click actions on the image detail screen, chosen by the action code given at
 * construction. Code 0 logs the share and sends ImageShareAction on an IO coroutine in the view
 * model's scope, then checks whether a rate dialog should follow. Code 1 saves the image, first
 * gathering storage permissions on API 28 and below. Any other code sends DetailedImageActions.
 * Permission requests go through the fragment's saveFileLauncher, and DetailedImageGrantedAction
 * runs when nothing is missing.
 */
package app.imagedetail

import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.history.PermissionRequestClickListener
import app.multiplex.TaggedHolder
import app.rate.model.CustomRateEvent
import app.rate.model.PlatformRateEvent
import com.cyridex.feature_chat.presentation.image.DetailedImageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permission.PermissionDismissClickListener

class DetailedImageClickListener(
    private val fragment: DetailedImageFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(button: View) {
        when (action) {
            0 -> {
                val viewModel = this.fragment.viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.analyticsAdapter.logShareImageTap("screen", viewModel.args.feature, viewModel.args.imageSource)
                    viewModel.sendAction(ImageShareAction)
                    // The subscription state is read first because the custom rate check takes it
                    // as input.
                    val hasSubscription = viewModel.checkHasSubscriptionUseCase.hasSubscription()
                    val customRateDialogResult = viewModel.checkCustomRateDialogRequiredUseCase.check(
                        CustomRateEvent.IMAGE_SHARE,
                        hasSubscription
                    )
                    val platformRateDialogResult = viewModel.checkPlatformRateDialogRequiredUseCase.check(PlatformRateEvent.IMAGE_SHARE)
                    // The custom dialog wins: the platform result is always computed but only used
                    // when the custom check says not to show, so at most one dialog action is
                    // sent.
                    if (customRateDialogResult.shouldShow) {
                        viewModel.sendAction(ShowCustomRateDialogAction(customRateDialogResult))
                    } else if (platformRateDialogResult.shouldShow) {
                        viewModel.sendAction(ShowPlatformRateDialogAction(platformRateDialogResult))
                    }
                }
            }

            1 -> {
                // Storage permissions are only requested up to API 28
                if (Build.VERSION.SDK_INT <= 28) {
                    val activity = this.fragment.requireActivity()
                    val strArr = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    val launcher = this.fragment.saveFileLauncher
                    val taggedHolder = DetailedImageGrantedAction(fragment, 0)
                    val arrayList = ArrayList<String>()
                    // Collects the permissions not yet granted; checkSelfPermission returns 0 when
                    // granted. For example, if only read is granted, arrayList holds just the
                    // write permission.
                    for (element in 0..<2) {
                        val obj = strArr[element]
                        if (ContextCompat.checkSelfPermission(activity, obj) != 0) {
                            arrayList.add(obj)
                        }
                    }
                    // With nothing missing, the granted action runs directly and no prompt
                    // appears.
                    if (arrayList.isEmpty()) {
                        taggedHolder.invoke()
                        return
                    }
                    // Keeps only those missing permissions for which the system advises showing a
                    // rationale.
                    val twoFactorChallenge = ArrayList<String>()
                    for (element in arrayList) {
                        if (activity.shouldShowRequestPermissionRationale(element)) {
                            twoFactorChallenge.add(element)
                        }
                    }
                    // If any permission needs a rationale, an explanatory dialog is shown instead
                    // of requesting at once. Its negative button passes every missing permission
                    // to the launcher, not only those that needed a rationale.
                    if (!twoFactorChallenge.isEmpty()) {
                        val strArr2 = arrayList.toTypedArray()
                        val html2 = activity.getString(2132017861)
                        val string2 = activity.getString(2132017863, html2)
                        val taggedHolder2 = TaggedHolder(activity, 16)
                        taggedHolder2.setTitleResource(2132017855)
                        taggedHolder2.setMessage(string2)
                        taggedHolder2.setNegativeButton(2132017859, PermissionRequestClickListener(launcher, strArr2, 1))
                        taggedHolder2.setPositiveButton(2132017856, PermissionDismissClickListener(1))
                        taggedHolder2.createDialogBuilder().show()
                        return
                    }
                    // No rationale is needed, so the missing permissions are requested straight
                    // away.
                    launcher.a(arrayList.toTypedArray())
                } else {
                    // From API 29 on, the image is saved without asking for storage permission.
                    this.fragment.viewModel.saveImage()
                }
            }
            else -> {
                fragment.viewModel.sendAction(DetailedImageActions)
            }
        }
    }
}
