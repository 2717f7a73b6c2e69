/*
 * Lists the four unsigned array types, each resolving its class identifier once when the constant
 * is created.
 */
package unnamed;

/**
 * Kotlin's unsigned array types.
 */
public enum UnsignedArrayType {
  UBYTEARRAY(ClassIdHolder.of("kotlin/UByteArray", false)),
  USHORTARRAY(ClassIdHolder.of("kotlin/UShortArray", false)),
  UINTARRAY(ClassIdHolder.of("kotlin/UIntArray", false)),
  ULONGARRAY(ClassIdHolder.of("kotlin/ULongArray", false));

  public final ClassId classId;

  private UnsignedArrayType(ClassIdHolder holder) {
    this.classId = holder.toClassId();
  }
}
