package unnamed;

public final class CoroutineDebugHelper {
    /** Builds an artificial coroutine boundary stack frame; the frame is discarded. */
    public static void artificialFrame() {
        Throwable exception = new Exception();
        String simpleName = CoroutineBoundary.class.getSimpleName();
        // Index 0 is the frame of this method itself, so the built frame carries this method's
        // file name and line number.
        StackTraceElement element = exception.getStackTrace()[0];
        // The class name is prefixed with "_COROUTINE.", and the method name is the single
        // character "_".
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
    }
}
