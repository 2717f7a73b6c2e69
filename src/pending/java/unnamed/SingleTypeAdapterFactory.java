/*
 * Offers one fixed TypeAdapter for exactly one class and nothing else, and describes itself by
 * class and adapter in toString.
 */
package unnamed;

public class SingleTypeAdapterFactory implements SessionFactory2 {

    public final Class type;
    public final TypeAdapter adapter;

    public SingleTypeAdapterFactory(Class type, TypeAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter createSession(Gson gson, TypeToken override) {
        // Matching uses reference equality on the raw type, so subclasses and interfaces of type
        // get null, not the adapter.
        if (override.rawType == type) {
            return adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Factory[type=");
        DefinitionRegistrar.appendClassName(type, sb, ",adapter=");
        sb.append(adapter);
        sb.append("]");
        return sb.toString();
    }
}
