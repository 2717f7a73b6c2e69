/*
 * Looks up the JVM signature of a protobuf property by reading its property-signature extension,
 * choosing a field route or a method route from two boolean switches. resolveWithFlags derives
 * those switches from bits of an int and always passes strict as true. A missing extension, a
 * missing field descriptor or an unset method bit each lead to null. The bare getClass calls throw
 * NullPointerException on null arguments.
 */
package unnamed;

public abstract class ExtensionLookup {
   public static final MemberSignature resolve(ProtoProperty property, ResourceStrings strings, TypeTable typeTable, boolean useField, boolean useMethod, boolean strict) {
      property.getClass();
      strings.getClass();
      typeTable.getClass();
      AbstractMessage.GeneratedExtension extension = JvmProtoFields.propertySignature;
      extension.getClass();
      PropertySignature signature = (PropertySignature)ProtoExtensionUtils.getExtensionOrNull(property, extension);
      if (signature != null) {
         // The field route takes precedence: when useField is set the method route is not tried,
         // even if no field signature is found.
         if (useField) {
            JvmProtoUtil.INSTANCE.getClass();
            MemberDescriptor.Field field = JvmProtoUtil.getFieldSignature(property, strings, typeTable, strict);
            if (field != null) {
               MemberSignature.FACTORY.getClass();
               return ((MemberSignature.Factory)null).fromFieldSignature(field);
            }
         } else if (useMethod) {
            // Bit 2 of bitField marks the method signature in value as present; without it control
            // falls through to null.
            if ((signature.bitField & 2) == 2) {
               MemberSignature.Factory factory = MemberSignature.FACTORY;
               MethodSignature method = signature.value;
               method.getClass();
               factory.getClass();
               return ((MemberSignature.Factory)null).fromMethodSignature(strings, method);
            }
         }
      }

      return null;
   }

   public static MemberSignature resolveWithFlags(ProtoProperty property, ResourceStrings strings, TypeTable typeTable, int flags) {
      boolean useField;
      // A clear bit enables a route: flags 0 enables both, so only the field route runs; flags 8
      // disables fields, leaving the method route; flags 24 disables both and returns null.
      if ((flags & 8) == 0) {
         useField = true;
      } else {
         useField = false;
      }

      boolean useMethod;
      if ((flags & 16) == 0) {
         useMethod = true;
      } else {
         useMethod = false;
      }

      return resolve(property, strings, typeTable, useField, useMethod, true);
   }
}
