/*
 * Reads values in sequence from a serial source: primitives, strings, enums, inline values and
 * nested structures.
 */
package unnamed;

public interface Decoder {
    int decodeInt();

    float decodeFloat();

    boolean decodeBoolean();

    boolean decodeNotNullMark();

    StructureDecoder beginStructure(SerialDescriptor descriptor);

    double decodeDouble();

    /**
     * The default hands this decoder to the deserializer, which reads its value through it.
     */
    default Object decodeSerializable(KSerializer deserializer) {
        return deserializer.deserialize(this);
    }

    int decodeEnum(SerialDescriptor descriptor);

    byte decodeByte();

    Decoder decodeInline(SerialDescriptor descriptor);

    long decodeLong();

    short decodeShort();

    char decodeChar();

    String decodeString();
}
