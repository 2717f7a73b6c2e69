/*
 * Wraps a JSON adapter so that JSON null and Java null map to each other in both directions
 * without reaching the delegate.
 */
package unnamed;

public final class NullSafeAdapter extends JsonValueAdapter {
    public final JsonValueAdapter delegate;

    public NullSafeAdapter(JsonValueAdapter adapter) {
        this.delegate = adapter;
    }

    @Override // unnamed.JsonValueAdapter
    public final Object fromJson(JsonValueReader reader) {
        if (reader.peek() != JsonValueReader.Token.NULL) {
            return this.delegate.fromJson(reader);
        }
        // The null token must be consumed, or the reader would stay positioned on it.
        reader.nextNull();
        return null;
    }

    @Override // unnamed.JsonValueAdapter
    public final void toJson(JsonValueWriter writer, Object obj) {
        if (obj == null) {
            writer.nullValue();
        } else {
            this.delegate.toJson(writer, obj);
        }
    }

    @Override
    public final String toString() {
        // Example: a delegate whose string form is X gives X.nullSafe().
        return this.delegate + ".nullSafe()";
    }
}
