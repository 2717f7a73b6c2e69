/*
 * Writes a RecognitionMetrics object into a DataEncoder as five tagged fields. The field order is
 * errorCode, hasResult, isColdCall, imageInfo and recognizerOptions. The descriptors are built
 * once in the static initializer, and encode reads them on every call through the shared INSTANCE.
 */
package app.typed;

import com.itextpdf.text.pdf.FieldAnnotations;

import java.io.IOException;
import java.util.HashMap;

import encoders.DataEncoder;

public final class RecognitionMetricsEncoder implements encoders.ObjectEncoder {
    public static final RecognitionMetricsEncoder INSTANCE = new RecognitionMetricsEncoder();
    public static final encoders.FieldDescriptor errorCodeDescriptor;
    public static final encoders.FieldDescriptor hasResultDescriptor;
    public static final encoders.FieldDescriptor isColdCallDescriptor;
    public static final encoders.FieldDescriptor imageInfoDescriptor;
    public static final encoders.FieldDescriptor recognizerOptionsDescriptor;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast, so the wrong types throw ClassCastException before anything is
        // written.
        RecognitionMetrics recognitionMetrics = (RecognitionMetrics) obj;
        DataEncoder dataEncoder = (DataEncoder) obj2;
        dataEncoder.add(errorCodeDescriptor, recognitionMetrics.errorCode);
        // The fields at tags 2 and 4 are written with null. Only errorCode, isColdCall and
        // recognizerOptions come from the metrics object.
        dataEncoder.add(hasResultDescriptor, null);
        dataEncoder.add(isColdCallDescriptor, recognitionMetrics.isColdCall);
        dataEncoder.add(imageInfoDescriptor, null);
        dataEncoder.add(recognizerOptionsDescriptor, recognitionMetrics.recognizerOptions);
    }

    static {
        // Each descriptor pairs a field name with properties built from its own tag, 1 to 5, which
        // matches the order in which encode writes.
        HashMap hashMap = FieldAnnotations.annotate(MessageType.class, new TagValue(1));
        errorCodeDescriptor = new encoders.FieldDescriptor("errorCode", FieldAnnotations.toProperties(hashMap));
        HashMap hashMap2 = FieldAnnotations.annotate(MessageType.class, new TagValue(2));
        hasResultDescriptor = new encoders.FieldDescriptor("hasResult", FieldAnnotations.toProperties(hashMap2));
        HashMap hashMap3 = FieldAnnotations.annotate(MessageType.class, new TagValue(3));
        isColdCallDescriptor = new encoders.FieldDescriptor("isColdCall", FieldAnnotations.toProperties(hashMap3));
        HashMap hashMap4 = FieldAnnotations.annotate(MessageType.class, new TagValue(4));
        imageInfoDescriptor = new encoders.FieldDescriptor("imageInfo", FieldAnnotations.toProperties(hashMap4));
        HashMap hashMap5 = FieldAnnotations.annotate(MessageType.class, new TagValue(5));
        recognizerOptionsDescriptor = new encoders.FieldDescriptor("recognizerOptions", FieldAnnotations.toProperties(hashMap5));
    }
}
