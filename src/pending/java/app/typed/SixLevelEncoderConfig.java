/*
 * Exposes a singleton encoder whose static initializer chains field annotations on MessageType.
 * Each step feeds the previous map into FieldAnnotations.tag with the next number.
 */
package app.typed;

import androidx.appcompat.app.WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0;

import com.itextpdf.text.pdf.FieldAnnotations;

import java.util.HashMap;

import encoders.DataEncoder;

public final class SixLevelEncoderConfig implements encoders.ObjectEncoder {
    public static final SixLevelEncoderConfig INSTANCE = new SixLevelEncoderConfig();

    @Override
    public final void encode(Object obj, Object obj2) {
        WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        DataEncoder objectEncoderContext = (DataEncoder) obj2;
        throw null;
    }

    static {
        Class<MessageType> messageType = MessageType.class;
        Class<MessageType> messageType2 = MessageType.class;
        Class<MessageType> messageType3 = MessageType.class;
        Class<MessageType> messageType4 = MessageType.class;
        Class<MessageType> messageType5 = MessageType.class;
        Class<MessageType> messageType6 = MessageType.class;
        // Tag 1 starts the chain, and each later step wraps the map built just before it, so tags
        // 2 through 5 accumulate in order.
        HashMap hashMap = FieldAnnotations.annotate(messageType, new TagValue(1));
        HashMap hashMap2 = FieldAnnotations.annotate(messageType2, FieldAnnotations.tag(hashMap, 2));
        HashMap hashMap3 = FieldAnnotations.annotate(messageType3, FieldAnnotations.tag(hashMap2, 3));
        HashMap hashMap4 = FieldAnnotations.annotate(messageType4, FieldAnnotations.tag(hashMap3, 4));
        HashMap hashMap5 = FieldAnnotations.annotate(messageType5, FieldAnnotations.tag(hashMap4, 5));
        // messageType6 is the same class object as MessageType.class, so the sixth tag targets the
        // same type as every other step.
        FieldAnnotations.build(FieldAnnotations.annotate(messageType6, FieldAnnotations.tag(hashMap5, 6)));
    }
}
