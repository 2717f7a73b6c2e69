/*
 * Contract for writing a throwable's message and a given array of stack frames into a
 * caller-supplied StringBuilder.
 */
package unnamed;

public interface ThrowableRenderer {
    void appendMessage(StringBuilder sb);

    void appendStackTrace(StringBuilder sb, StackTraceElement[] stackTrace);
}
