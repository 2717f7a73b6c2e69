/*
 * Reusable log message that holds a format pattern plus its arguments, so one instance can be
 * refilled for many log calls while keeping the same arrays and builder. Each setter first stores
 * the arguments, then setMessageArgs records the pattern and count, analyses the placeholders into
 * parseState, and picks out a trailing Throwable. Formatting reads that state and renders into a
 * shared StringBuilder, which is emptied afterwards. toMessage and getParameters hand out state
 * for use beyond the next refill, and clear resets the instance for reuse.
 */
package unnamed;

import java.util.Arrays;

public class ReusableParameterizedMessage
        implements ReusableLogMessage, VisitableMessage, Clearable {

    /**
     * Sets the size of the reusable argument array, so the fixed setters can hold up to ten
     * arguments.
     */
    private static final int DEFAULT_CAPACITY = 10;
    private static final long serialVersionUID = 7800075879295123856L;
    /**
     * Holds the arguments from setParams1 to setParams10; it can be swapped out by
     * getParametersInto.
     */
    private transient Object[] paramArray;
    private String format;
    /**
     * The number of valid leading entries in whichever argument array is current.
     */
    private int argCount;
    /**
     * The caller's varargs array, which is used instead of paramArray whenever it is non-null.
     */
    private transient Object[] parametersArray;
    private transient Throwable throwable;
    /**
     * The placeholder analysis of the current pattern, reused from call to call.
     */
    private final PatternFormatter.Analysis parseState = new PatternFormatter.Analysis();
    /**
     * The shared output buffer for formatMessage, created with the reuse size limit as its
     * capacity.
     */
    private final StringBuilder builder = new StringBuilder(MessageLimits.MAX_REUSABLE_SIZE);
    transient boolean usesBuilder = false;

    public ReusableParameterizedMessage() {
        paramArray = new Object[DEFAULT_CAPACITY];
    }

    // A trailing argument that no placeholder uses is taken as the throwable
    private static Throwable extractThrowable(final Object[] args, final int argCount, final int placeholderCount) {
        // For pattern "a {} b" with 2 arguments whose last is an exception, 1 < 2, so that
        // exception is returned. With "a {} {}" the count is 2, which is not less than 2, so the
        // exception fills a placeholder and null is returned. A count of 0 never indexes the
        // array.
        return placeholderCount < argCount && args[argCount - 1] instanceof Throwable ? (Throwable) args[argCount - 1] : null;
    }

    private Object replacementObject() {
        return toMessage();
    }

    public final ReusableParameterizedMessage useBuilder() {
        usesBuilder = true;
        return this;
    }

    @Override
    public final void clear() {
        usesBuilder = false;
        parametersArray = null;
        format = null;
        throwable = null;
        // A pattern with many placeholders would otherwise leave a large index array held by this
        // reused instance.
        if (parseState.placeholderIndices != null && parseState.placeholderIndices.length > 16) {
            parseState.placeholderIndices = new int[16];
        }
    }

    private Object[] currentArguments() {
        return parametersArray != null ? parametersArray : paramArray;
    }

    private Object[] copyArguments() {
        // A varargs array is returned as it is, without a copy, while paramArray is trimmed to
        // argCount, for example to a length-3 array for 3 arguments.
        return parametersArray != null ? parametersArray : Arrays.copyOf(paramArray, argCount);
    }

    public final ReusableParameterizedMessage setVarArgs(final String messagePattern, final Object... args) {
        // A null args array counts as 0 arguments.
        setMessageArgs(messagePattern, args == null ? 0 : args.length, args);
        // This must follow setMessageArgs, which sets parametersArray to null; in the other order
        // the varargs would be dropped.
        parametersArray = args;
        return this;
    }

    public final ReusableParameterizedMessage setParams1(final String messagePattern, final Object p0) {
        // Only slots 0 to N-1 are written; older values in later slots remain, but argCount keeps
        // them out of use.
        paramArray[0] = p0;
        setMessageArgs(messagePattern, 1, paramArray);
        return this;
    }

    public final ReusableParameterizedMessage setParams2(final String messagePattern, final Object p0, final Object p1) {
        paramArray[0] = p0;
        paramArray[1] = p1;
        setMessageArgs(messagePattern, 2, paramArray);
        return this;
    }

    public final ReusableParameterizedMessage setParams3(final String messagePattern, final Object p0, final Object p1, final Object p2) {
        paramArray[0] = p0;
        paramArray[1] = p1;
        paramArray[2] = p2;
        setMessageArgs(messagePattern, 3, paramArray);
        return this;
    }

    public final ReusableParameterizedMessage setParams4(final String messagePattern, final Object p0, final Object p1, final Object p2, final Object p3) {
        paramArray[0] = p0;
        paramArray[1] = p1;
        paramArray[2] = p2;
        paramArray[3] = p3;
        setMessageArgs(messagePattern, 4, paramArray);
        return this;
    }

    public final ReusableParameterizedMessage setParams5(final String messagePattern, final Object p0, final Object p1, final Object p2,
            final Object p3, final Object p4) {
        paramArray[0] = p0;
        paramArray[1] = p1;
        paramArray[2] = p2;
        paramArray[3] = p3;
        paramArray[4] = p4;
        setMessageArgs(messagePattern, 5, paramArray);
        return this;
    }

    public final ReusableParameterizedMessage setParams6(final String messagePattern, final Object p0, final Object p1, final Object p2,
            final Object p3, final Object p4, final Object p5) {
        paramArray[0] = p0;
        paramArray[1] = p1;
        paramArray[2] = p2;
        paramArray[3] = p3;
        paramArray[4] = p4;
        paramArray[5] = p5;
        setMessageArgs(messagePattern, 6, paramArray);
        return this;
    }

    public final ReusableParameterizedMessage setParams7(final String messagePattern, final Object p0, final Object p1, final Object p2,
            final Object p3, final Object p4, final Object p5, final Object p6) {
        paramArray[0] = p0;
        paramArray[1] = p1;
        paramArray[2] = p2;
        paramArray[3] = p3;
        paramArray[4] = p4;
        paramArray[5] = p5;
        paramArray[6] = p6;
        setMessageArgs(messagePattern, 7, paramArray);
        return this;
    }

    public final ReusableParameterizedMessage setParams8(final String messagePattern, final Object p0, final Object p1, final Object p2,
            final Object p3, final Object p4, final Object p5, final Object p6, final Object p7) {
        paramArray[0] = p0;
        paramArray[1] = p1;
        paramArray[2] = p2;
        paramArray[3] = p3;
        paramArray[4] = p4;
        paramArray[5] = p5;
        paramArray[6] = p6;
        paramArray[7] = p7;
        setMessageArgs(messagePattern, 8, paramArray);
        return this;
    }

    public final ReusableParameterizedMessage setParams9(final String messagePattern, final Object p0, final Object p1, final Object p2,
            final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8) {
        paramArray[0] = p0;
        paramArray[1] = p1;
        paramArray[2] = p2;
        paramArray[3] = p3;
        paramArray[4] = p4;
        paramArray[5] = p5;
        paramArray[6] = p6;
        paramArray[7] = p7;
        paramArray[8] = p8;
        setMessageArgs(messagePattern, 9, paramArray);
        return this;
    }

    public final ReusableParameterizedMessage setParams10(final String messagePattern, final Object p0, final Object p1, final Object p2,
            final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8, final Object p9) {
        paramArray[0] = p0;
        paramArray[1] = p1;
        paramArray[2] = p2;
        paramArray[3] = p3;
        paramArray[4] = p4;
        paramArray[5] = p5;
        paramArray[6] = p6;
        paramArray[7] = p7;
        paramArray[8] = p8;
        paramArray[9] = p9;
        setMessageArgs(messagePattern, 10, paramArray);
        return this;
    }

    private void setMessageArgs(final String messagePattern, final int argCount, final Object[] args) {
        // Cleared first, so the reusable array is used unless setVarArgs restores a varargs array
        // after this call.
        parametersArray = null;
        this.format = messagePattern;
        this.argCount = argCount;
        // The analysis has to match the newly stored pattern before formatTo or extractThrowable
        // reads parseState.
        PatternFormatter.analyze(messagePattern, argCount, this.parseState);
        throwable = extractThrowable(args, argCount, this.parseState.placeholderCount);
    }

    @Override
    public final String getFormat() {
        return format;
    }

    @Override
    public final Object[] getParameters() {
        return copyArguments();
    }

    @Override
    public final Object[] getParametersInto(Object[] output) {
        // Three cases follow. An output of 10 or more slots is swapped in and the filled array
        // handed out. For 3 arguments and an output of 4, the values are copied and the reusable
        // slots cleared. For 3 arguments and an output of 2, a fresh reusable array is made and
        // the filled one handed out.
        if (parametersArray == null) { // arguments held in the reusable array
            final Object[] current = paramArray;
            // a large enough array becomes the new reusable array and the old one is handed out
            if (output.length >= DEFAULT_CAPACITY) {
                paramArray = output;
                return current;
            }
            if (argCount <= output.length) {
                System.arraycopy(current, 0, output, 0, argCount);
                // Clears the copied references so the reusable array does not hold on to this
                // call's arguments.
                for (int i = 0; i < argCount; i++) {
                    paramArray[i] = null;
                }
                return output;
            }
            // The filled array now belongs to the caller, so a new empty one replaces it for the
            // next refill.
            paramArray = new Object[DEFAULT_CAPACITY];
            return current;
        }
        // A varargs source is never swapped; the output is grown to argCount if it is too short,
        // then copied into.
        if (argCount > output.length) {
            output = new Object[argCount];
        }
        System.arraycopy(parametersArray, 0, output, 0, argCount);
        return output;
    }

    @Override
    public final <S> void forEachParameter(IndexedConsumer<S> action, final S state) {
        final Object[] currentArguments = currentArguments();
        // Passes each argument with its position, reading from the array that is currently in use.
        for (short i = 0; i < argCount; i++) {
            action.accept(currentArguments[i], i, state);
        }
    }

    @Override
    public final Throwable getThrowable() {
        return throwable;
    }

    @Override
    public final String formatMessage() {
        // The finally block runs after toString has copied the text, so resetting the shared
        // builder does not change the returned string; it also runs when formatting throws, which
        // leaves the builder empty for the next call.
        try {
            formatTo(builder);
            return builder.toString();
        } finally {
            TextEscaper.trimBuilder(builder, MessageLimits.MAX_REUSABLE_SIZE);
            builder.setLength(0);
        }
    }

    @Override
    public final void formatTo(final StringBuilder buffer) {
        // Uses the parseState from the most recent setter, so a setter must run before any
        // formatting.
        PatternFormatter.format(buffer, format, currentArguments(), argCount, parseState);
    }

    @Override
    public final short getArgCount() {
        return (short) argCount;
    }

    @Override
    public final LogLocation toMessage() {
        // The snapshot takes a trimmed copy of paramArray, but when varargs were given it shares
        // the caller's array.
        return new ParameterizedLogMessage(format, copyArguments());
    }

    @Override
    public final String toString() {
        return BuilderStrings.finish(new StringBuilder("ReusableParameterizedMessage[messagePattern=").append(format)
                .append(", argCount=").append((short) argCount)
                .append(", throwableProvided="), throwable != null, ']');
    }

}
