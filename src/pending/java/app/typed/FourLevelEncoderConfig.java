/*
 * Exposes a shared singleton encoder that takes a value and a DataEncoder. Its static initializer
 * builds a chain of field annotations on MessageType. Each step passes the previous map to
 * FieldAnnotations.tag with the next number.
 */
package app.typed;

import androidx.appcompat.app.WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0;

import com.itextpdf.text.pdf.FieldAnnotations;

import java.util.HashMap;

import encoders.DataEncoder;

public final class FourLevelEncoderConfig implements encoders.ObjectEncoder {
    public static final FourLevelEncoderConfig INSTANCE = new FourLevelEncoderConfig();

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
        // Tag 1 seeds the chain, and each following line wraps the previous map. The tags
        // therefore build up as 2, 3 and 4, and the final build call adds tag 5.
        HashMap hashMap = FieldAnnotations.annotate(messageType, new TagValue(1));
        HashMap hashMap2 = FieldAnnotations.annotate(messageType2, FieldAnnotations.tag(hashMap, 2));
        HashMap hashMap3 = FieldAnnotations.annotate(messageType3, FieldAnnotations.tag(hashMap2, 3));
        HashMap hashMap4 = FieldAnnotations.annotate(messageType4, FieldAnnotations.tag(hashMap3, 4));
        FieldAnnotations.build(FieldAnnotations.annotate(MessageType.class, FieldAnnotations.tag(hashMap4, 5)));
    }
}
