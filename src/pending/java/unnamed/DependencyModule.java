/*
 * Builds a Koin module once, at class load, that registers a singleton definition for
 * FeatureToggles in the root scope, using DefinitionFactory(16) as its factory and no secondary
 * types.
 */
package unnamed;

import kotlin.Unit;

public abstract class DependencyModule {
    public static final ModuleContext MODULE;

    static {
        ModuleContext moduleContext = new ModuleContext(false);
        DefinitionFactory secondValue = new DefinitionFactory(16);
        KoinPlatform.Companion.getClass();
        StringValue qualifier = KoinPlatform.ROOT_SCOPE_QUALIFIER;
        DefinitionKind kind = DefinitionKind.Singleton;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        DefinitionParameters definitionParameters = new DefinitionParameters(qualifier, ReflectionRenderer.FACTORY.getKotlinClass(FeatureToggles.class), null, secondValue, kind, secondaryTypes, null, 64, null);
        SingleBinding binding = Exceptions2.createSingleFactory(definitionParameters, moduleContext);
        // The context was created with createdAtStart false, so this branch does not queue the
        // binding for eager creation.
        if (moduleContext.createdAtStart) {
            moduleContext.eagerInstances.add(binding);
        }
        // The registrar instance is discarded; only its construction with the context and binding
        // matters here.
        new BindingRegistrar(moduleContext, binding);
        Unit unit = Unit.INSTANCE;
        MODULE = moduleContext;
    }
}
