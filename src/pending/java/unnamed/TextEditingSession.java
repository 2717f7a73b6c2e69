/*
 * Contract for a text-editing session with cursor, line and code-point access, selection and text
 * snapshots, and editability and scale settings. Commit and close are required, while reset and
 * flush default to doing nothing.
 */
package unnamed;

public interface TextEditingSession {

    void commit();

    void close();

    int codePointAt(int index);

    int getCursor();

    Source2 getLine(int line);

    int indexOfLine(int cursor);

    void setEditable(boolean value);

    void setScale(float value);

    int length();

    Source2 getSelection();

    TextSnapshot getText();

    default void reset() {

    }

    default void flush() {
    }
}
