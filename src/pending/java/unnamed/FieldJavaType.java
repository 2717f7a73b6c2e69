/*
 * Kinds of Java field value, each carrying a default; ENUM and MESSAGE default to null.
 */
package unnamed;

public enum FieldJavaType {

   INT(Integer.valueOf(0)),
   LONG(Long.valueOf(0L)),
   FLOAT(Float.valueOf(0.0F)),
   DOUBLE(Double.valueOf(0.0D)),
   BOOLEAN(Boolean.valueOf(false)),
   STRING(""),
   BYTE_STRING(ImmutableBytes.EMPTY),
   ENUM((Object)null),
   MESSAGE((Object)null);

   public final Object defaultValue;


   private FieldJavaType(Object defaultValue) {
      this.defaultValue = defaultValue;
   }
}
