/*
 * Handles completion of a platform rate task: on success it reports the dialog as shown with the
 * check count, saves that fact on the IO scope and runs the completion callback; otherwise it
 * calls the error callback.
 */
package com.cyridex.feature_rate_dialog.presentation.impl

import app.rating.RateDialogDependencies
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch
import ratecheck.RateDialogCheckResult

class RateFlowCompleteListener(
    private val owner: RateDialogDependencies,
    private val checkResult: RateDialogCheckResult,
    private val onCompleteAction: () -> Unit,
    private val onErrorAction: (Exception?) -> Unit,
    private val task: Task<Any?>
) : OnCompleteListener<Any?> {

    override fun onComplete(it: Task<Any?>) {
        if (it.isSuccessful) {
            owner.analyticsAdapter.sendRateDialogShown(checkResult.count.toInt())
            // Remember that the platform rate dialog was shown for the current version
            owner.ioScope.launch {
                owner.savePlatformRateDialogShownUseCase.save()
            }
            // Runs right after the save is launched, without waiting for it to finish.
            onCompleteAction.invoke()
        } else {
            // Reads the exception from the task given to the constructor, not from the completed
            // task passed in.
            onErrorAction.invoke(task.exception)
        }
    }
}
