/*
 * Describes a map entry as a key and a value with their fck types and defaults. It computes and
 * writes the entry's encoded form through yh7 and mt3, always with the key as field 1 and the
 * value as field 2.
 */
package unnamed;

import java.io.IOException;

public class awb {
   public final a a;
   public final Object b;
   public final Object c;

   /**
    * Wraps the types and defaults in a new nested metadata object and also keeps the defaults in b
    * and c.
    */
   private awb(fck keyType, Object key, fck valueType, Object value) {
      this.a = new a(keyType, key, valueType, value);
      this.b = key;
      this.c = value;
   }

   private awb(a metadata, Object key, Object value) {
      this.a = metadata;
      this.b = key;
      this.c = value;
   }

   /**
    * The payload size is the key's size as field 1 plus the value's size as field 2, each computed
    * by yh7.b from its fck type.
    */
   public static int b(a metadata, Object key, Object value) {
      int keySize = yh7.b(metadata.a, 1, key);
      return yh7.b(metadata.c, 2, value) + keySize;
   }

   /**
    * Builds an entry whose key default is a String, with the given value default.
    */
   public static awb d(fck keyType, fck valueType, Object defaultValue) {
      return new awb(keyType, "", valueType, defaultValue);
   }

   /**
    * Writes the key first and then the value, matching the field order that b measures.
    */
   public static void e(mt3 output, a metadata, Object key, Object value) throws IOException {
      yh7.r(output, metadata.a, 1, key);
      yh7.r(output, metadata.c, 2, value);
   }

   /**
    * The total is the tag size for fieldNumber, plus mt3.F(size) for the length prefix, plus the
    * payload. For example, a 3-byte key and a 5-byte value give size 8, and mt3.F(8) and
    * mt3.D(fieldNumber) are added to it.
    */
   public final int a(int fieldNumber, Object key, Object value) {
      int tagSize = mt3.D(fieldNumber);
      int size = b(this.a, key, value);
      return mt3.F(size) + size + tagSize;
   }

   public final a c() {
      return this.a;
   }

   /**
    * Holds the key type, key default, value type and value default that the static size and write
    * helpers read.
    */
   public static class a {
      public final fck a;
      public final Object b;
      public final fck c;
      public final Object d;

      public a(fck keyType, Object key, fck valueType, Object value) {
         this.a = keyType;
         this.b = key;
         this.c = valueType;
         this.d = value;
      }
   }
}
