/*
 * Builds type-1 components for NamedDescriptor: one whose factory comes from a fixed name and
 * value pair, and one that declares a Context dependency and uses a TaskDispatcher factory.
 */
package unnamed;

import android.content.Context;

public class ComponentFactory {
    private ComponentFactory() {
    }

    public static Component create(String name, String value) {
        ComponentKeyFactory componentKeyFactory = new ComponentKeyFactory(name, value);
        Component.Builder builder = Component.builder(NamedDescriptor.class);
        builder.type = 1;
        builder.factory = new ComponentFactoryAdapter(componentKeyFactory, 0);
        return builder.build();
    }

    public static Component fromContext(String name, AuthFlowSupport authFlowSupport) {
        Component.Builder builder = Component.builder(NamedDescriptor.class);
        builder.type = 1;
        // Only this variant declares a dependency; create declares none.
        builder.add(Dependency.of(Context.class));
        builder.factory = new TaskDispatcher(7, name, authFlowSupport);
        return builder.build();
    }
}
