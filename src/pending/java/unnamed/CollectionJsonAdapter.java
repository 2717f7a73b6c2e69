/*
 * Reads a JSON array into the collection returned by newCollection and writes any collection as a
 * JSON array, with elementAdapter handling each element. FACTORY builds adapters only for
 * unannotated List, Collection and Set types. It chooses ListJsonAdapter or SetJsonAdapter and
 * wraps the result with nullSafe. Every other type makes it return null.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Converts collection types to JSON arrays containing their converted contents.
 */
public abstract class CollectionJsonAdapter extends JsonAdapter {
    public final JsonAdapter elementAdapter;

    private CollectionJsonAdapter(JsonAdapter elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    public abstract Collection newCollection();

    @Override
    public final Collection fromJson(JsonReader reader) {
        // A new collection is made for each call, and elements are added in array order, so a Set
        // result drops duplicates by its own rules.
        Collection result = newCollection();
        reader.beginArray();
        while (reader.hasNext()) {
            result.add(elementAdapter.fromJson(reader));
        }
        reader.endArray();
        return result;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        writeCollection(writer, (Collection) value);
    }

    public final void writeCollection(JsonWriter writer, Collection value) {
        writer.beginArray();
        // Elements are written in the collection's own iteration order.
        for (Object o : value) {
            elementAdapter.toJson(writer, o);
        }
        writer.endArray();
    }

    @Override
    public final String toString() {
        return elementAdapter + ".collection()";
    }

    public static final JsonAdapterFactory FACTORY = new JsonAdapterFactory() {
        @Override
        public final JsonAdapter create(Type type, Set annotations, Moshi moshi) {
            Class rawType = TypeUtils.rawType(type);
            // Any annotation on the requested type makes this factory decline, even for collection
            // types.
            if (!annotations.isEmpty()) {
                return null;
            }
            if (rawType == List.class || rawType == Collection.class) {
                // List and Collection both get the list variant; the element adapter comes from
                // Moshi for the type's element type.
                return new ListJsonAdapter(moshi.adapter(TypeUtils.collectionElementType(type))).nullSafe();
            } else if (rawType == Set.class) {
                return new SetJsonAdapter(moshi.adapter(TypeUtils.collectionElementType(type))).nullSafe();
            }
            return null;
        }
    };
}
