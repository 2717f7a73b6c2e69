package unnamed;

public class StackTraceTrimmer implements StackTraceFilter {
    public final int maxFrames;

    public StackTraceTrimmer(final int maxFrames) {
        this.maxFrames = maxFrames;
    }

    /**
     * <p>Trim a stack trace.</p>
     * <p/>
     * <p>keeps the first frames and the last half of long stack traces, {@code maxFrames} in total
     *
     * @param stackTrace the stack trace elements to trim
     * @return the trimmed stack trace elements
     */
    @Override
    public final StackTraceElement[] filter(final StackTraceElement[] stackTrace) {
        if (stackTrace.length <= maxFrames) {
            return stackTrace;
        }
        // Odd sizes favour the top. For example, maxFrames 5 on 10 frames keeps frames 0 to 2 and
        // 8 to 9.
        final int bottom = maxFrames / 2;
        final int top = maxFrames - bottom;
        // With maxFrames 0, any non-empty trace becomes an empty array. A negative value throws
        // NegativeArraySizeException here.
        final StackTraceElement[] result = new StackTraceElement[maxFrames];
        System.arraycopy(stackTrace, 0, result, 0, top);
        System.arraycopy(stackTrace, stackTrace.length - bottom, result, top, bottom);
        return result;
    }
}
