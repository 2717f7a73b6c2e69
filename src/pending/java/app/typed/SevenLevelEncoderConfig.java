/*
 * Exposes a singleton encoder whose static initializer builds a field-annotation chain on
 * MessageType. Each step passes the previous map to FieldAnnotations.tag with the next number.
 */
package app.typed;

import androidx.appcompat.app.WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0;

import com.itextpdf.text.pdf.FieldAnnotations;

import java.util.HashMap;

import encoders.DataEncoder;

public final class SevenLevelEncoderConfig implements encoders.ObjectEncoder {
    public static final SevenLevelEncoderConfig INSTANCE = new SevenLevelEncoderConfig();

    @Override
    public final void encode(Object obj, Object obj2) {
        WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        DataEncoder objectEncoderContext = (DataEncoder) obj2;
        throw null;
    }

    static {
        // The six locals all refer to the same MessageType class object. Each is used by exactly
        // one step below.
        Class<MessageType> messageType = MessageType.class;
        Class<MessageType> messageType2 = MessageType.class;
        Class<MessageType> messageType3 = MessageType.class;
        Class<MessageType> messageType4 = MessageType.class;
        Class<MessageType> messageType5 = MessageType.class;
        Class<MessageType> messageType6 = MessageType.class;
        // Tag 1 seeds the chain, and the following lines add tags 2 through 6 one at a time. The
        // final build call wraps the map with tag 7.
        HashMap hashMap = FieldAnnotations.annotate(messageType, new TagValue(1));
        HashMap hashMap2 = FieldAnnotations.annotate(messageType2, FieldAnnotations.tag(hashMap, 2));
        HashMap hashMap3 = FieldAnnotations.annotate(messageType3, FieldAnnotations.tag(hashMap2, 3));
        HashMap hashMap4 = FieldAnnotations.annotate(messageType4, FieldAnnotations.tag(hashMap3, 4));
        HashMap hashMap5 = FieldAnnotations.annotate(messageType5, FieldAnnotations.tag(hashMap4, 5));
        HashMap hashMap6 = FieldAnnotations.annotate(messageType6, FieldAnnotations.tag(hashMap5, 6));
        FieldAnnotations.build(FieldAnnotations.annotate(MessageType.class, FieldAnnotations.tag(hashMap6, 7)));
    }
}
