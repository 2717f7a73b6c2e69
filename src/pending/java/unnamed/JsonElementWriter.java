/*
 * Serialises a JSON element tree to a streaming writer by recursing through it. Nulls, primitives,
 * arrays and objects each map to the matching writer calls. Arrays and objects write their
 * children through the same method, between their begin and end calls. Object members are sorted
 * before they are written.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class JsonElementWriter {
   public static final JsonElementWriter INSTANCE;

   private JsonElementWriter() {
   }

   /**
    * Recursion depth equals the nesting depth of the tree, so a very deeply nested element can
    * exhaust the stack.
    */
   public static void writeElement(JsonElement element, JsonWriter writer) {
      if (element instanceof JsonNull) {
         writer.nullValue();
      } else if (element instanceof JsonPrimitive) {
         JsonPrimitive primitive = element.asPrimitive();
         Serializable value = primitive.value;
         // The type of the stored value picks the writer overload, checking Boolean first, then
         // any Number, and writing everything else as a string. For example, a stored Integer 3
         // goes through value(Number), not value(String).
         if (value instanceof Boolean) {
            writer.value(primitive.asBoolean());
         } else if (value instanceof Number) {
            writer.value(primitive.asNumber());
         } else {
            writer.value(primitive.asString());
         }
      } else if (element instanceof JsonArray) {
         writer.beginArray();
         // Items are written in list order, so an empty array produces only the begin and end
         // calls.
         Iterator iterator = ((ArrayList<JsonElement>) ((JsonArray) element).elements).iterator();

         while(iterator.hasNext()) {
            JsonElement item = (JsonElement) iterator.next();
            writeElement(item, writer);
         }

         writer.endArray();
      } else if (element instanceof ValueHolder3) {
         writer.beginObject();
         Set entrySet = element.asObject().members.entrySet();
         // members are written in the order given by the key comparator
         List sortedEntries = (List) CollectionsKt.k0(new EntryKeyComparator3(), entrySet);
         Iterator iterator = sortedEntries.iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Keys are cast to String, so a member with a non-string key throws
            // ClassCastException.
            String key = (String) entry.getKey();
            JsonElement value = (JsonElement) entry.getValue();
            writer.name(key);
            writeElement(value, writer);
         }

         writer.endObject();
      } else {
         // Any element that matches none of the branches above is written as null, the same as
         // JsonNull.
         writer.nullValue();
      }
   }

   static {
      JsonElementWriter instance = new JsonElementWriter();
      INSTANCE = instance;
   }
}
