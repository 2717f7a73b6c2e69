/*
 * Process-wide singleton that owns a component runtime: initialize builds it once under LOCK, and
 * getInstance and getComponent then serve lookups from it. initialize must run before getInstance,
 * and a second initialize call fails its state check. The runtime is seeded with the components
 * found for MlKitComponentDiscoveryService plus the Context and this MlKitContext, so
 * getApplicationContext resolves through the same lookup as any other component.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class MlKitContext {
    public static final Object LOCK = new Object();
    public static MlKitContext instance;
    public u24 componentRuntime;

    private MlKitContext() {
    }

    public static MlKitContext getInstance() {
        MlKitContext mlKitContext;
        synchronized (LOCK) {
            Preconditions.checkState(instance != null, "MlKitContext has not been initialized");
            mlKitContext = (MlKitContext) Preconditions.checkNotNull(instance);
        }
        return mlKitContext;
    }

    public static MlKitContext initialize(Context context, Executor executor) {
        MlKitContext mlKitContext;
        synchronized (LOCK) {
            Preconditions.checkState(instance == null, "MlKitContext is already initialized");
            MlKitContext created = new MlKitContext();
            // instance is assigned before the runtime is built, so componentRuntime is still null
            // on the stored object until the builder steps below complete.
            instance = created;
            // The passed context is kept only when getApplicationContext returns null.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            ArrayList components = new f24(context, new f24.a(MlKitComponentDiscoveryService.class, null)).a();
            u24.a builder = new u24.a(executor);
            builder.b.addAll(components);
            builder.a(q14.c(context, Context.class));
            builder.a(q14.c(created, MlKitContext.class));
            created.componentRuntime = new u24(builder.a, builder.b, builder.c, builder.d, null);
            created.componentRuntime.j(true);
            mlKitContext = instance;
        }
        return mlKitContext;
    }

    public final Object getComponent(Class cls) {
        // Lookups are refused on any object that is no longer the stored instance.
        Preconditions.checkState(instance == this, "MlKitContext has been deleted");
        Preconditions.checkNotNull(this.componentRuntime);
        return this.componentRuntime.a(cls);
    }

    public final Context getApplicationContext() {
        // Returns the Context registered in initialize, which is the application context whenever
        // one was available.
        return (Context) getComponent(Context.class);
    }
}
