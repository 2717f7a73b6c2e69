/*
 * Splits an InferenceEvent into three context.c calls, one each for its common, imageInfo and
 * recognizerOptions fields. The keys for these calls are built once when the class loads.
 * registerEncoders pairs this encoder with InferenceEvent, matching the cast in a.
 */
package app.typed;

import java.io.IOException;
import java.util.HashMap;

public final class InferenceEventEncoder implements E8.c_2 {

    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
    public static final E8.b_2 IMAGE_INFO_KEY;
    public static final E8.b_2 INFERENCE_COMMON_KEY;
    public static final E8.b_2 RECOGNIZER_OPTIONS_KEY;

    static {
        // Each key joins a field name with a value built from MessageType.class and a TagValue of
        // 1, 2 or 3, numbered in the same order as the calls in a.
        HashMap hashMapW = com.itextpdf.text.pdf.a_2.w(MessageType.class, new TagValue(1));
        INFERENCE_COMMON_KEY = new E8.b_2("inferenceCommonLogEvent", com.itextpdf.text.pdf.a_2.x(hashMapW));
        HashMap hashMapW2 = com.itextpdf.text.pdf.a_2.w(MessageType.class, new TagValue(2));
        IMAGE_INFO_KEY = new E8.b_2("imageInfo", com.itextpdf.text.pdf.a_2.x(hashMapW2));
        HashMap hashMapW3 = com.itextpdf.text.pdf.a_2.w(MessageType.class, new TagValue(3));
        RECOGNIZER_OPTIONS_KEY = new E8.b_2("recognizerOptions", com.itextpdf.text.pdf.a_2.x(hashMapW3));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // Inputs of other types throw ClassCastException. The three fields are passed in tag
        // order, each exactly as stored, nulls included.
        InferenceEvent inferenceEvent = (InferenceEvent) obj;
        E8.d_2 context = (E8.d_2) obj2;
        context.c(INFERENCE_COMMON_KEY, inferenceEvent.common);
        context.c(IMAGE_INFO_KEY, inferenceEvent.imageInfo);
        context.c(RECOGNIZER_OPTIONS_KEY, inferenceEvent.recognizerOptions);
    }
}
