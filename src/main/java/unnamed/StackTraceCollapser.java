/*
 * Shortens a stack trace by collapsing back-to-back repeats of the same run of frames, as deep
 * recursion produces. It keeps at most limit copies of each run, counting the first, and limit
 * defaults to 1.
 */
package unnamed;

import java.util.HashMap;

public class StackTraceCollapser implements StackTraceFilter {
    public final int limit;

    public StackTraceCollapser() {
        this(1);
    }

    public StackTraceCollapser(int limit) {
        this.limit = limit;
    }

    @Override
    public final StackTraceElement[] filter(StackTraceElement[] trace) {
        // Maps each frame to the index where it last started a run; the gap from there to inPtr is
        // the candidate cycle length.
        HashMap offsets = new HashMap();
        StackTraceElement[] newTrace = new StackTraceElement[trace.length];
        int outPtr = 0;
        int repeats = 1;

        for (int inPtr = 0; inPtr < trace.length; ++inPtr) {
            StackTraceElement element = trace[inPtr];
            Integer lastOffset = (Integer) offsets.get(element);
            int next = inPtr;
            boolean repeated = false;

            if (lastOffset != null) {
                int length = inPtr - lastOffset;
                if (inPtr + length <= trace.length) {
                    int i;
                    for (i = 0; i < length; ++i) {
                        if (!trace[lastOffset + i].equals(trace[inPtr + i])) {
                            break;
                        }
                    }

                    // Example with limit 1 on A B A B A B C: at index 2, A was seen at 0, so the
                    // length is 2; frames 2–3 match 0–1 and are dropped, and the same happens at
                    // 4; C is copied, giving A B C.
                    if (i >= length) {
                        // the sequence repeats: keep the copy only while under the limit
                        if (repeats < limit) {
                            System.arraycopy(trace, inPtr, newTrace, outPtr, length);
                            outPtr += length;
                            repeats++;
                        }
                        // Minus one because the loop's increment then steps past the run.
                        next = inPtr + length - 1;
                        repeated = true;
                    }
                }
            }

            if (!repeated) {
                newTrace[outPtr++] = trace[inPtr];
                // A non-repeating frame resets the count, so the limit applies per unbroken run.
                repeats = 1;
            }
            offsets.put(element, inPtr);
            inPtr = next;
        }

        StackTraceElement[] newNewTrace = new StackTraceElement[outPtr];
        System.arraycopy(newTrace, 0, newNewTrace, 0, outPtr);
        // The original array is returned when nothing was removed.
        return (outPtr < trace.length) ? newNewTrace : trace;
    }
}
