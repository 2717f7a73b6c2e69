/*
 * Exposes a singleton encoder whose static initializer builds a field-annotation chain on
 * MessageType. The chain starts at tag 1, and each step feeds the previous map into
 * FieldAnnotations.tag with the next number.
 */
package app.typed;

import androidx.appcompat.app.WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0;

import com.itextpdf.text.pdf.FieldAnnotations;

import java.util.HashMap;

import encoders.DataEncoder;

public final class NineLevelEncoderConfig implements encoders.ObjectEncoder {
    public static final NineLevelEncoderConfig INSTANCE = new NineLevelEncoderConfig();

    @Override
    public final void encode(Object obj, Object obj2) {
        WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        DataEncoder objectEncoderContext = (DataEncoder) obj2;
        throw null;
    }

    static {
        // All eight locals hold the same MessageType class object. Each one is consumed by a
        // single step of the chain below.
        Class<MessageType> messageType = MessageType.class;
        Class<MessageType> messageType2 = MessageType.class;
        Class<MessageType> messageType3 = MessageType.class;
        Class<MessageType> messageType4 = MessageType.class;
        Class<MessageType> messageType5 = MessageType.class;
        Class<MessageType> messageType6 = MessageType.class;
        Class<MessageType> messageType7 = MessageType.class;
        Class<MessageType> messageType8 = MessageType.class;
        // Tag 1 starts the chain, and each later line wraps the map built by the line before it.
        // Tags 2 through 8 therefore accumulate, and the closing build call adds tag 9.
        HashMap hashMap = FieldAnnotations.annotate(messageType, new TagValue(1));
        HashMap hashMap2 = FieldAnnotations.annotate(messageType2, FieldAnnotations.tag(hashMap, 2));
        HashMap hashMap3 = FieldAnnotations.annotate(messageType3, FieldAnnotations.tag(hashMap2, 3));
        HashMap hashMap4 = FieldAnnotations.annotate(messageType4, FieldAnnotations.tag(hashMap3, 4));
        HashMap hashMap5 = FieldAnnotations.annotate(messageType5, FieldAnnotations.tag(hashMap4, 5));
        HashMap hashMap6 = FieldAnnotations.annotate(messageType6, FieldAnnotations.tag(hashMap5, 6));
        HashMap hashMap7 = FieldAnnotations.annotate(messageType7, FieldAnnotations.tag(hashMap6, 7));
        HashMap hashMap8 = FieldAnnotations.annotate(messageType8, FieldAnnotations.tag(hashMap7, 8));
        FieldAnnotations.build(FieldAnnotations.annotate(MessageType.class, FieldAnnotations.tag(hashMap8, 9)));
    }
}
