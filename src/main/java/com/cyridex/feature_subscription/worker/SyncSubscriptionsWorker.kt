/*
 * Runs the subscription sync use case as a WorkManager coroutine job and reports success once that
 * suspend call returns.
 */
package com.cyridex.feature_subscription.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import usecase.SyncSubscriptionsUseCase

class SyncSubscriptionsWorker(
    context: Context,
    params: WorkerParameters,
    private val syncSubscriptionsUseCase: SyncSubscriptionsUseCase,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        syncSubscriptionsUseCase()
        // No retry or failure result is ever returned from here.
        return Result.success()
    }
}
