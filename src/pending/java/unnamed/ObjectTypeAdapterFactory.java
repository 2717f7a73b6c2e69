/*
 * Supplies an ObjectTypeAdapter only for a type token whose raw type is exactly Object; for every
 * other type, subclasses included, it returns null.
 */
package unnamed;

public class ObjectTypeAdapterFactory implements SessionFactory2 {
    public final ConstructorConstructor constructorConstructor;

    public ObjectTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public final JsonAdapter createSession(Gson gson, TypeToken typeToken) {
        if (typeToken.rawType == Object.class) {
            return new ObjectTypeAdapter(gson, this.constructorConstructor, null);
        }
        return null;
    }
}
