/*
 * JSON adapter that converts values through optional adapter methods, falling back to the delegate
 * adapter for whichever direction has no method. A method not marked nullable never sees a JSON
 * null: reading consumes the null and returns null, and writing a null object emits a null value.
 * When a method throws, an IOException cause is rethrown as is, and any other cause is wrapped in
 * a JsonMappingException whose message appends the reader or writer path.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.Set;

public class ReflectiveJsonAdapter extends JsonTypeAdapter {
    public final AdapterMethods.Method toJsonAdapter;
    public final JsonTypeAdapter delegate;
    public final AdapterMethods.Method fromJsonAdapter;
    public final Set annotations;
    public final Type type;
    public ReflectiveJsonAdapter(AdapterMethods factory, AdapterMethods.Method toJsonAdapter, JsonTypeAdapter delegate, AdapterLookup lookup, AdapterMethods.Method fromJsonAdapter, Set set, Type type) {
        super();
        this.toJsonAdapter = toJsonAdapter;
        this.delegate = delegate;
        this.fromJsonAdapter = fromJsonAdapter;
        this.annotations = set;
        this.type = type;
    }

    @Override
    public final Object fromJson(JsonInput reader) throws IOException {
        if (this.fromJsonAdapter == null) {
            return this.delegate.fromJson(reader);
        }
        AdapterMethods.Method adapter = this.fromJsonAdapter;
        // The null check runs before the method call so non-nullable methods get only real values;
        // nextNull advances the reader past the token.
        if (!adapter.nullable) {
            if (reader.peek() == JsonInput.Token.NULL) {
                reader.nextNull();
                return null; 
            }
        }
        try {
            Object result = adapter.fromJson(reader);
            return result;
        }  catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) throw (IOException)cause;
            // The message is the cause's toString, then " at ", then the current path, so a
            // failure points at its JSON location.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(cause);
            stringBuilder.append(" at ");
            stringBuilder.append(reader.getPath());
            throw new JsonMappingException(stringBuilder.toString(), cause);
        }
    }

    @Override
    public final void toJson(JsonOutput writer, Object obj) throws IOException {
        AdapterMethods.Method adapter = this.toJsonAdapter;
        if (adapter == null) {
            this.delegate.toJson(writer, obj);
            return;
        }
        if (adapter.nullable || obj != null) {
            try {
                adapter.toJson(writer, obj);
                return;
            }  catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (!(cause instanceof IOException)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(cause);
                    stringBuilder.append(" at ");
                    stringBuilder.append(writer.getPath());
                    throw new JsonMappingException(stringBuilder.toString(), cause);
                }
                throw ((IOException)cause);
            }
        } else {
            // Reached only for a null object with a non-nullable method.
            writer.nullValue();
        }
    }

    @Override
    public final String toString() {
        return "JsonAdapter" + this.annotations + "(" + this.type + ")";
    }
}
