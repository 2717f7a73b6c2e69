/*
 * Builds the value for a type code: an empty set, or an executor. The three thread pools are each
 * wrapped with the scheduler held in ExecutorsRegistrar.d, while code 4 returns a bare scheduler,
 * and codes 5 and above give null.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider4 implements ServiceConfig {
    public final int type;

    public ExecutorProvider4(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return Collections.EMPTY_SET;
            case 1:
                // Fixed pool of four threads whose strict-mode policy logs network access,
                // resource mismatches and unbuffered IO.
                return new ScheduledExecutorWrapper(Executors.newFixedThreadPool(4, new NamedThreadFactory("Firebase Background", 10, new StrictMode.ThreadPolicy.Builder().detectNetwork().detectResourceMismatches().detectUnbufferedIo().penaltyLog().build())), (ScheduledExecutorService)ExecutorsRegistrar.d.get());
            case 2:
                // Pool size is the CPU count but never below two: 8 cores give 8 threads, 1 core
                // gives 2.
                return new ScheduledExecutorWrapper(Executors.newFixedThreadPool(Integer.max(2, Runtime.getRuntime().availableProcessors()), new NamedThreadFactory("Firebase Lite", 0, (StrictMode.ThreadPolicy)(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build()))), (ScheduledExecutorService)ExecutorsRegistrar.d.get());
            case 3:
                // A cached pool grows with demand and has no strict-mode policy.
                return new ScheduledExecutorWrapper(Executors.newCachedThreadPool(new NamedThreadFactory("Firebase Blocking", 11, null)), (ScheduledExecutorService)ExecutorsRegistrar.d.get());
            case 4:
                return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("Firebase Scheduler", 0, null));
            case 5:
                return null;
            default:
                return null;
        }
    }
}
