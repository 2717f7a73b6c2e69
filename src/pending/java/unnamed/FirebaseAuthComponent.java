/*
 * Holds an app configuration and a set of executors, and lazily builds one DefaultAuth from them.
 * The instance is cached in a concurrent map under the key "default". fromContainer fetches this
 * component from an AppConfig. getDefaultAuth is synchronized, so concurrent first callers share
 * one instance. It returns a cached non-null default, creates and stores one when the map is
 * empty, and refuses when the map holds any other key.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class FirebaseAuthComponent implements LifecycleComponent {
    /**
     * getDefaultAuth stores its instance under "default"; any other key found here blocks it from
     * creating one.
     */
    public final ConcurrentHashMap instances =
            new ConcurrentHashMap<>();

    public static FirebaseAuthComponent fromContainer(AppConfig appConfig) {
        return (FirebaseAuthComponent) appConfig.get(FirebaseAuthComponent.class);
    }

    public final AppConfig appContext;

    public final Executor lightweightExecutor;

    public final Executor backgroundExecutor;

    public final Executor liteExecutor;

    public final Executor legacyExecutor;
    public final ScheduledExecutorService scheduledExecutor;
    public final ServiceConfig blockingExecutor;
    public final ServiceConfig uiExecutor;

    public FirebaseAuthComponent(
            AppConfig appContext,
            ServiceConfig blockingExecutor,
            ServiceConfig uiExecutor,
            Executor lightweightExecutor,
            Executor backgroundExecutor,
            Executor liteExecutor,
            ScheduledExecutorService scheduledExecutor,
            Executor legacyExecutor) {
        this.appContext = appContext;
        this.blockingExecutor = blockingExecutor;
        this.uiExecutor = uiExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.liteExecutor = liteExecutor;
        this.scheduledExecutor = scheduledExecutor;
        this.legacyExecutor = legacyExecutor;
    }

    /**
     * Callers receive the same instance on every call once it exists, until the "default" entry is
     * removed.
     */
    public final synchronized FirebaseAuth getDefaultAuth() {
        FirebaseAuth firebaseAuth;


        if (instances.containsKey("default")) {
            firebaseAuth = (FirebaseAuth) instances.get("default");
            if (firebaseAuth != null) {
                return firebaseAuth;
            }
            // A null mapping under "default" is dropped so the empty-map check below can pass and
            // a new instance can be made.
            instances.remove("default");
        }
        // Reached only when no usable default exists; any remaining entry counts as an instance
        // made with another configuration, so creating one here is refused.
        if (!instances.isEmpty()) {
            throw new IllegalStateException(
                    "FirebaseAuth instance has already been instantiated with different configuration.");
        }
        DefaultAuth newFirebaseAuth =
                new DefaultAuth(
                        appContext,
                        blockingExecutor,
                        uiExecutor,
                        lightweightExecutor,
                        backgroundExecutor,
                        liteExecutor,
                        scheduledExecutor,
                        legacyExecutor);
        // Stored before returning, so the next call takes the cached branch above.
        instances.put("default", newFirebaseAuth);
        return newFirebaseAuth;
    }
}
