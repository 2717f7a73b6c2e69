/*
 * JSON adapter that delegates reading and writing to the adapter held by its factory. On read, it
 * rejects any non-null result that is not an instance of the expected type.
 */
package unnamed;

public class TypeCheckingAdapter extends JsonAdapter {
    public final DelegateHolder factory;
    public final Class expectedType;

    public TypeCheckingAdapter(DelegateHolder factory, Class clazz) {
        this.factory = factory;
        this.expectedType = clazz;
    }

    @Override
    public final Object read(JsonReader reader) {
        Object obj = this.factory.adapter.read(reader);
        // Null results are returned without a type check.
        if (obj == null) {
            return null;
        }
        // A mismatch throws TypeMismatchException, naming the expected class, the actual class and
        // the reader's current path.
        if (!this.expectedType.isInstance(obj)) {
            Class<?> clazz = obj.getClass();
            StringBuilder sb = new StringBuilder("Expected a ");
            sb.append(this.expectedType.getName());
            sb.append(" but was ");
            sb.append(clazz.getName());
            sb.append("; at path ");
            sb.append(reader.getPath());
            throw new TypeMismatchException(sb.toString());
        }
        return obj;
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        // Writes go straight to the delegate with no type check.
        this.factory.adapter.write(writer, value);
    }
}
