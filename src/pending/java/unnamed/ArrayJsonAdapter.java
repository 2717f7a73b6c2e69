/*
 * Converts between JSON arrays and Java arrays of any component type, delegating every element to
 * an adapter looked up from the registry. FACTORY accepts only unannotated array types and wraps
 * the adapter with nullSafe. fromJson buffers elements before building a typed array, and toJson
 * walks the array reflectively.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

public final class ArrayJsonAdapter extends ValueAdapter {
  public static final AdapterFactory FACTORY = new AdapterFactory() {
    @Override
    public final ValueAdapter create(Type type, Set annotations, AdapterRegistry registry) {
      Type elementType;
      if (type instanceof GenericArrayType) {
        elementType = ((GenericArrayType) type).getGenericComponentType();
      } else if (type instanceof Class) {
        elementType = ((Class) type).getComponentType();
      } else {
        elementType = null;
      }
      // A null element type means the requested type is not an array, so the factory returns null.
      if (elementType == null) {
        return null;
      }
      if (!annotations.isEmpty()) {
        return null;
      }
      // The raw class is needed because Array.newInstance takes a Class; for List<String>[] it is
      // List.
      Class<?> elementClass = TypeUtils.rawType(elementType);
      ValueAdapter elementAdapter = registry.adapter(elementType);
      return new ArrayJsonAdapter(elementClass, elementAdapter).nullSafe();
    }
  };
  public final ValueAdapter elementAdapter;
  public final Class elementType;

  public ArrayJsonAdapter(Class<?> elementType, ValueAdapter elementAdapter) {
    this.elementType = elementType;
    this.elementAdapter = elementAdapter;
  }

  @Override
  public final Object fromJson(JsonInput reader) {
    // Elements are buffered because the array length is only known once hasNext turns false.
    ArrayList<Object> list = new ArrayList<>();
    reader.beginArray();
    while (reader.hasNext()) {
      Object value = this.elementAdapter.fromJson(reader);
      list.add(value);
    }
    reader.endArray();
    // For a primitive element class, Array.set unboxes each value, and a null element makes it
    // throw IllegalArgumentException.
    Object result = Array.newInstance(this.elementType, list.size());
    for (int i = 0; i < list.size(); i++) {
      Array.set(result, i, list.get(i));
    }
    return result;
  }

  @Override
  public final void toJson(JsonOutput writer, Object value) {
    writer.beginArray();
    int size = Array.getLength(value);
    for (int i = 0; i < size; i++) {
      this.elementAdapter.toJson(writer, Array.get(value, i));
    }
    writer.endArray();
  }

  @Override
  public final String toString() {
    return this.elementAdapter + ".array()";
  }
}
