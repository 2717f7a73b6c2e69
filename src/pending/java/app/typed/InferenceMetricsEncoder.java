/*
 * Writes an InferenceMetrics object into a DataEncoder as three tagged fields: logEventKey,
 * eventCount and inferenceDurationStats, in that order. The shared INSTANCE casts its two
 * arguments, so passing another type throws ClassCastException.
 */
package app.typed;

import com.itextpdf.text.pdf.FieldAnnotations;

import java.io.IOException;
import java.util.HashMap;

import encoders.DataEncoder;

public final class InferenceMetricsEncoder implements encoders.ObjectEncoder {
    public static final InferenceMetricsEncoder INSTANCE = new InferenceMetricsEncoder();
    public static final encoders.FieldDescriptor logEventKeyDescriptor;
    public static final encoders.FieldDescriptor eventCountDescriptor;
    public static final encoders.FieldDescriptor inferenceDurationStatsDescriptor;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        InferenceMetrics inferenceMetrics = (InferenceMetrics) obj;
        DataEncoder dataEncoder = (DataEncoder) obj2;
        dataEncoder.add(logEventKeyDescriptor, inferenceMetrics.logEventKey);
        dataEncoder.add(eventCountDescriptor, inferenceMetrics.eventCount);
        dataEncoder.add(inferenceDurationStatsDescriptor, inferenceMetrics.inferenceDurationStats);
    }

    static {
        // Tags 1, 2 and 3 match the write order in encode. The descriptors are static final and
        // are assigned once during class initialization, before any outside encode call can read
        // them.
        HashMap hashMap = FieldAnnotations.annotate(MessageType.class, new TagValue(1));
        logEventKeyDescriptor = new encoders.FieldDescriptor("logEventKey", FieldAnnotations.toProperties(hashMap));
        HashMap hashMap2 = FieldAnnotations.annotate(MessageType.class, new TagValue(2));
        eventCountDescriptor = new encoders.FieldDescriptor("eventCount", FieldAnnotations.toProperties(hashMap2));
        HashMap hashMap3 = FieldAnnotations.annotate(MessageType.class, new TagValue(3));
        inferenceDurationStatsDescriptor = new encoders.FieldDescriptor("inferenceDurationStats", FieldAnnotations.toProperties(hashMap3));
    }
}
