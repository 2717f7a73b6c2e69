/*
 * Holds a single module whose static initializer registers a SingletonService definition under the
 * root qualifier.
 */
package unnamed;

import kotlin.Unit;

public abstract class SingletonServiceModule {
    public static final ModuleContext module = new ModuleContext(false);

    // Registers SingletonService as a singleton definition of the root scope.
    static {
        DefinitionFactory definitionFactory = new DefinitionFactory(14);
        ScopeQualifier rootQualifier = RootScope.rootQualifier;

        DefinitionParameters definitionParameters = new DefinitionParameters(rootQualifier, ClassLookup.instance.lookup(SingletonService.class), null, definitionFactory, DefinitionKind.Singleton, DefinitionOptions.empty, null, 64, null);
        // The binding goes into eagerInstances only when module.createdAtStart is true.
        Binding binding = DefinitionRegistrar.register(definitionParameters, module);
        if (module.createdAtStart) {
            module.eagerInstances.add(binding);
        }

        // The registrar is constructed for its side effects and then discarded.
        new BindingRegistrar(module, binding);
        Unit unit = Unit.INSTANCE;
    }
}
