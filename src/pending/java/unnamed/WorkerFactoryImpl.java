/*
 * Creates workers by resolving an androidx.work.d from the Koin root scope. The lookup is keyed by
 * the worker class name wrapped in StringValue, and the WorkerParameters are supplied through a
 * SwitchRunnable.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class WorkerFactoryImpl extends WorkerFactoryBase implements KoinAccessor {
    @Override
    public final androidx.work.d createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        // Both arguments are null-checked before resolution.
        appContext.getClass();
        workerClassName.getClass();
        return (androidx.work.d) KoinAccessor.getKoin().scopeRegistry.rootScope.get(KotlinClasses.factory.classOf(androidx.work.d.class), new StringValue(workerClassName), new SwitchRunnable(workerParameters, 5));
    }
}
