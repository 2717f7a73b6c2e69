/*
 * Background work that casts its injected use case to BillingSubscriptionRepository, runs
 * syncWebSubscriptions in doWork, then reports success.
 */
package com.cyridex.lib_billing.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import p8.SyncSubscriptionsUseCase
import app.billing2.BillingSubscriptionRepository

/**
 * The use case comes through the constructor, so a custom WorkerFactory must build this worker;
 * WorkManager's default factory only passes context and params.
 */
class SyncSubscriptionsWorker(
    context: Context,
    params: WorkerParameters,
    private val syncSubscriptionsUseCase: SyncSubscriptionsUseCase,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // The outcome of the sync is ignored; the worker always reports success.
        (syncSubscriptionsUseCase as BillingSubscriptionRepository).syncWebSubscriptions()

        return Result.success()
    }
}
