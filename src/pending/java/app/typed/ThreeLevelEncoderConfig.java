/*
 * Exposes a singleton encoder whose static initializer chains field annotations on MessageType. It
 * starts from tag 1 and feeds each previous map into FieldAnnotations.tag with 2, 3 and then 4
 * before the final build call.
 */
package app.typed;

import androidx.appcompat.app.WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0;

import com.itextpdf.text.pdf.FieldAnnotations;

import java.util.HashMap;

import encoders.DataEncoder;

public final class ThreeLevelEncoderConfig implements encoders.ObjectEncoder {
    public static final ThreeLevelEncoderConfig INSTANCE = new ThreeLevelEncoderConfig();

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
        HashMap hashMap = FieldAnnotations.annotate(messageType, new TagValue(1));
        HashMap hashMap2 = FieldAnnotations.annotate(messageType2, FieldAnnotations.tag(hashMap, 2));
        HashMap hashMap3 = FieldAnnotations.annotate(messageType3, FieldAnnotations.tag(hashMap2, 3));
        FieldAnnotations.build(FieldAnnotations.annotate(MessageType.class, FieldAnnotations.tag(hashMap3, 4)));
    }
}
