/*
 * A Kotlin function object with two behaviours chosen by kind. Kind 0 runs as the Koin application
 * setup: it declares the ChatApp as Android Context in a fresh module, loads that module,
 * initializes WorkManager with a Koin-backed worker factory, and then loads the feature modules.
 * Any other kind fills a given module with a singleton definition of the app as Application, also
 * bound to Context. Kind 0 builds a kind-1 instance to fill its module, so the Context definition
 * is loaded before the WorkManager step resolves Context from the root scope.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.work.DelegatingWorkerFactory;
import androidx.work.WorkManager;

import app.di.FeatureModules;

import com.cyridex.chat.ChatApp;

import java.util.AbstractCollection;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.androidx.workmanager.factory.KoinWorkerFactory;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.DefinitionBindingKt;

public final class AppInitializer implements Function1<Object, Unit> {
    /**
     * 0 selects the application setup; every other value selects the module declaration.
     */
    public final int kind;
    public final ChatApp app;

    public AppInitializer(ChatApp app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Unit invoke(Object obj) {
        ChatApp chatApp = this.app;
        switch (this.kind) {
            case 0: {
                KoinApplication application = (KoinApplication) obj;
                Koin container = application.getKoin();
                Logger logger = container.getLogger();
                Level info = Level.INFO;
                // Levels order from most to least verbose, so the message is shown only when the
                // logger is set to INFO or a more verbose level.
                if (logger.getLevel().compareTo(info) <= 0) {
                    logger.display(info, "[init] declare Android Context");
                }
                AppInitializer declareContext = new AppInitializer(chatApp, 1);
                // Built with createdAtStart false, so the declaration branch adds no eager
                // instance for this module.
                Module moduleDefinition = new Module(false);
                declareContext.invoke(moduleDefinition);
                // Loaded with override allowed and eager creation off, so an existing definition
                // of the same type is replaced rather than rejected.
                container.loadModules(CollectionsKt.listOf(moduleDefinition), true, false);

                // Set up WorkManager only when it has no instance yet; WorkManager.initialize
                // itself reports a second initialization rather than replacing the first.
                if (!WorkManager.isInitialized()) {
                    DelegatingWorkerFactory workerFactory = new DelegatingWorkerFactory();
                    KoinWorkerFactory appWorkerFactory = new KoinWorkerFactory();
                    // The delegating factory asks its added factories for a worker, and here the
                    // only one is the Koin factory, which resolves workers from the container.
                    workerFactory.addFactory(appWorkerFactory);
                    androidx.work.Configuration configuration = new androidx.work.Configuration.Builder().setWorkerFactory(workerFactory).build();
                    Scope rootScope = container.getScopeRegistry().getRootScope();
                    // This lookup needs the module loaded above; without the Context definition
                    // the root scope could not resolve Context.
                    Context context = (Context) rootScope.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null);
                    // The application context is passed rather than the resolved object itself.
                    WorkManager.initialize(context.getApplicationContext(), configuration);
                }

                // Feature modules are added only after Context and WorkManager are ready.
                ArrayList modules = FeatureModules.INSTANCE.getModules();
                // Loading logs how long it took when the logger level is INFO or more verbose.
                application.modules(modules);
                return Unit.INSTANCE;
            }
            default: {
                Module module = (Module) obj;
                AbstractCollection eagerInstances = module.getEagerInstances();
                boolean createdAtStart = module.get_createdAtStart();
                // The lambda ignores the scope and parameters and returns the same ChatApp on
                // every call.
                final Function2<Scope, ParametersHolder, Application> dispatchingLambda = (scope, parameters) -> chatApp;
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind definitionKind = Kind.Singleton;
                // A single-instance factory keeps one instance per container, and the definition
                // sits under the root scope qualifier with no secondary types yet.
                SingleInstanceFactory<Application> singleFactory = new SingleInstanceFactory<>(
                        new BeanDefinition<>(rootQualifier, JvmClassMappingKt.getKotlinClass(Application.class),
                                null, dispatchingLambda, definitionKind, CollectionsKt.emptyList()));
                // Indexes the definition under its primary type, Application.
                module.indexPrimaryType(singleFactory);
                if (createdAtStart) {
                    eagerInstances.add(singleFactory);
                }
                // Adds Context as a secondary type, so resolving Context also yields the ChatApp.
                DefinitionBindingKt.bind(new KoinDefinition(module, singleFactory), JvmClassMappingKt.getKotlinClass(Context.class));
                return Unit.INSTANCE;
            }
        }
    }
}
