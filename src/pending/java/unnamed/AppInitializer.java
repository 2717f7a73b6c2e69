package unnamed;

import android.app.Application;
import android.content.Context;

import com.cyridex.chat.ChatApp;

import java.util.AbstractCollection;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 starts the dependency container and WorkManager. Any other kind fills a module that
 * declares the app as the Application singleton, also bound as Context.
 */
public final class AppInitializer implements Function1 {
    public final int kind;
    public final ChatApp app;

    public AppInitializer(ChatApp chatApp, int i) {
        this.kind = i;
        this.app = chatApp;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatApp chatApp = this.app;
        switch (this.kind) {
            case 0: {
                DiApplication application = (DiApplication) obj;
                StartupMarker marker = StartupMarker.INSTANCE;
                DiContainer container = application.container;
                DiLogger logger = container.logger;
                LogLevel info = LogLevel.INFO;
                // Logs only when the logger level is INFO or more verbose.
                if (logger.level.compareTo(info) <= 0) {
                    logger.log(info, "[init] declare Android Context");
                }
                // The Context module must be loaded first, because the WorkManager setup below
                // reads Context from the root scope.
                AppInitializer declareContext = new AppInitializer(chatApp, 1);
                ModuleDefinition moduleDefinition = new ModuleDefinition(false);
                declareContext.invoke(moduleDefinition);
                container.loadModules(kotlin.collections.a.c(moduleDefinition), true);

                Object lock = WorkManagerHandle.lock;
                WorkManagerHandle current;
                synchronized (lock) {
                    current = WorkManagerHandle.instance;
                    if (current == null) {
                        current = WorkManagerHandle.defaultInstance;
                    }
                }
                // Set up WorkManager only when no handle exists; the check is repeated under the
                // lock.
                if (current == null) {
                    CompositeWorkerFactory workerFactory = new CompositeWorkerFactory();
                    AppWorkerFactory appWorkerFactory = new AppWorkerFactory();
                    workerFactory.factories.add(appWorkerFactory);
                    androidx.work.Configuration.Builder builder = new androidx.work.Configuration.Builder();
                    builder.b = workerFactory;
                    androidx.work.Configuration configuration = new androidx.work.Configuration(builder);
                    DiScope rootScope = container.scopeRegistry.rootScope;
                    ClassRef contextType = ClassRefs.factory.classRef(Context.class);
                    Context context = (Context) rootScope.get(contextType, null, null);
                    synchronized (lock) {
                        WorkManagerHandle instance = WorkManagerHandle.instance;
                        // Both handles already set means WorkManager was initialized by some other
                        // path, which is reported rather than replaced.
                        if (instance != null && WorkManagerHandle.defaultInstance != null) {
                            throw new IllegalStateException("WorkManager is already initialized.  Did you try to initialize it manually without disabling WorkManagerInitializer? See WorkManager#initialize(Context, Configuration) or the class level Javadoc for more information.");
                        }
                        // An existing default handle is reused; otherwise one is created from the
                        // application context with the worker factory configuration.
                        if (instance == null) {
                            Context applicationContext = context.getApplicationContext();
                            if (WorkManagerHandle.defaultInstance == null) {
                                WorkManagerHandle.defaultInstance = androidx.work.impl.a.a(applicationContext, configuration);
                            }
                            WorkManagerHandle.instance = WorkManagerHandle.defaultInstance;
                        }
                    }
                }

                ArrayList modules = AppModules.modules;
                // Both branches load the same modules; the first also measures how long loading
                // takes.
                if (logger.level.compareTo(info) <= 0) {
                    long start = kotlin.time.i.b();
                    application.container.loadModules(modules, application.allowOverride);
                    long elapsed = kotlin.time.j.a.c(start);
                    container.instanceRegistry.instances.size();
                    kotlin.time.b.a durationCompanion = kotlin.time.b.b;
                    kotlin.time.b.k(elapsed, DurationScale.MICROSECONDS);
                } else {
                    application.container.loadModules(modules, application.allowOverride);
                }
                return Unit.INSTANCE;
            }
            default: {
                ModuleDefinition moduleContext2 = (ModuleDefinition) obj;
                AbstractCollection eagerInstances = moduleContext2.eagerInstances;
                boolean createdAtStart = moduleContext2.createdAtStart;
                final DispatchingLambda dispatchingLambda = new DispatchingLambda(chatApp, 4);
                QualifierId rootQualifier = ScopeDefaults.rootQualifier;
                DefinitionKind definitionKind = DefinitionKind.Singleton;
                EmptyTypeList secondaryTypes = EmptyTypeList.INSTANCE;
                ClassRefFactory factory;
                SingleFactory singleFactory = FactoryRegistration.register(
                        new DefinitionParameters(rootQualifier, (factory = ClassRefs.factory).classRef(Application.class),
                                null, dispatchingLambda, definitionKind, secondaryTypes, null, 64, null),
                        moduleContext2);
                // Only a module created at start adds the singleton to its eager instances.
                if (createdAtStart) {
                    eagerInstances.add(singleFactory);
                }
                // The same singleton is also bound to Context, so it resolves under both types.
                Bindings.bind(new BindingRegistrar(moduleContext2, singleFactory), factory.classRef(Context.class));
                return Unit.INSTANCE;
            }
        }
    }
}
