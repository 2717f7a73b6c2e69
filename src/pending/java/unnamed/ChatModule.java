/*
 * Builds a module in a static initializer, binding BillingClientWrapper as a singleton under the
 * root qualifier with no secondary types, and publishes the result in module.
 */
package unnamed;

import kotlin.Unit;

public abstract class ChatModule {

    public static final ModuleContext module;

    static {
        ModuleContext moduleContext = new ModuleContext(false);
        DefinitionLambda l = new DefinitionLambda(27);
        Scope.Companion.getClass();
        StringValue qualifier = Scope.rootQualifier;
        DefinitionKind kind = DefinitionKind.Singleton;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        Binding d = Exceptions2.bind(new DefinitionParameters(qualifier, Reflections.factory.kotlinClass(BillingClientWrapper.class), null, l, kind, secondaryTypes, null, 64, null), moduleContext);
        // The binding is queued in eagerInstances only when the context's eager flag is set.
        if (moduleContext.eager) {
            moduleContext.eagerInstances.add(d);
        }
        new BindingRegistrar(moduleContext, d);
        Unit unit = Unit.INSTANCE;
        // Assigned last, so module is published only after the binding has been registered.
        module = moduleContext;
    }
}
