package unnamed;

public abstract class SpanCopyUtils {

    // Replaces the span's wrapped value with its plain text
    public static final AnnotatedText.AnnotatedSpan copySpan(AnnotatedText.AnnotatedSpan span) {

        // span.value must be a TextValue, or the cast throws ClassCastException.
        String text = ((TextValue) span.value).text;
        return new AnnotatedText.AnnotatedSpan(text, span.start, span.end, span.tag);
    }
}
