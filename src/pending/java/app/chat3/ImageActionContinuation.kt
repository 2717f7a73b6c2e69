/*
 * Runs one of three suspended follow-ups chosen by kind, casting its receiver and three untyped
 * arguments to what that kind expects. The save and share paths log the tap, send the save or
 * share action with the file, then ask the subscription and rate-dialog use cases whether to
 * prompt for a rating. The third path stores a number into a shared IntRef, passes the value to
 * the receiver and, when flag is set, sends an object built from these.
 */
package app.chat3

import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Arguments are positional and typed per kind; passing the wrong types for a kind throws
 * ClassCastException at the casts in run.
 */
class ImageActionContinuation(
    private val kind: Int, // 0 = image save, 1 = image share, 2 = value write under a new version
    private var flag: Boolean = false,
    private var savedResult: CustomRateDialogResult? = null,
    private var receiver: Any? = null,
    private val arg1: Any? = null,
    private val arg2: Any? = null,
    private val arg3: Any? = null
) {
    suspend fun run() {
        when (kind) {
            0 -> { // image save
                val viewModel = receiver as ChatViewModel
                val imageUrls = arg1 as String
                val messageId = arg2 as String
                val file = arg3 as File

                viewModel.analyticsAdapter.logSaveImageTap(
                    screenName = "chat",
                    imageUrl = imageUrls,
                    messageId = messageId
                )

                // The save action is sent before the rate checks, so it does not wait on the
                // subscription or dialog use cases.
                viewModel.sendAction(SaveToGalleryAction(file))

                val hasSubscription = viewModel.checkHasSubscriptionUseCase.hasSubscription()
                val customDialog = viewModel.checkCustomRateDialogRequiredUseCase(
                    CustomRateEvent.IMAGE_SAVE,
                    hasSubscription = hasSubscription
                )
                val platformRateResult = viewModel.checkPlatformRateDialogRequiredUseCase(
                    PlatformRateEvent.IMAGE_SAVE
                )

                // At most one dialog is sent: the custom one takes precedence, the platform one is
                // sent only when the custom one is not needed and its result flag is set, and
                // otherwise nothing is shown.
                when {
                    customDialog.shouldShowDialog -> {
                        viewModel.sendAction(ShowCustomRateDialogAction(customDialog))
                    }

                    platformRateResult.shouldShowRestorePurchase -> {
                        viewModel.sendAction(ShowPlatformRateDialogAction(platformRateResult))
                    }
                }
            }

            1 -> { // image share
                val viewModel = receiver as ChatViewModel
                val imageUrls = arg1 as String
                val imageUri = arg2 as String
                val file = arg3 as File

                viewModel.analyticsAdapter.logShareImageTap(
                    screenName = "chat",
                    imageUrl = imageUrls,
                    imageUri = imageUri
                )

                viewModel.sendAction(ShareImageAction(file))

                val hasSubscription = viewModel.checkHasSubscriptionUseCase.hasSubscription()
                val customDialog = viewModel.checkCustomRateDialogRequiredUseCase(
                    CustomRateEvent.IMAGE_SHARE,
                    hasSubscription = hasSubscription
                )
                val platformRateResult = viewModel.checkPlatformRateDialogRequiredUseCase(
                    PlatformRateEvent.IMAGE_SHARE
                )

                // Same precedence as for save: the custom dialog first, the platform dialog only
                // when the custom one is not needed.
                when {
                    customDialog.shouldShowDialog -> {
                        viewModel.sendAction(ShowCustomRateDialogAction(customDialog))
                    }

                    platformRateResult.shouldShowRestorePurchase -> {
                        viewModel.sendAction(ShowPlatformRateDialogAction(platformRateResult))
                    }
                }
            }

            else -> { // 2: writes the value under a new version
                val bookmark = arg3
                val bookmarkId = arg1 as Ref.IntRef
                val bookmarkStatus = arg2 as J1.A_2
                val viewModel = receiver as J1.J_2

                // The number is written into the IntRef first, so a caller holding the same IntRef
                // sees it after run returns, and the object built below carries it too.
                bookmarkId.element = bookmarkStatus.g().b()

                viewModel.b(bookmark)

                // When flag is set, the object sent carries the value, its hash code (0 for a null
                // value) and the stored number.
                if (flag) {
                    bookmarkStatus.h.E(
                        J1.c_2(
                            bookmark,
                            bookmark?.hashCode() ?: 0,
                            bookmarkId.element
                        )
                    )
                }
            }
        }
    }
}
