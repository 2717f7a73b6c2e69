/*
 * Closable connection that turns SQL text into a ChatSession and reports whether it is closed.
 */
package db;

public interface SQLiteConnection extends AutoCloseable {

    ChatSession prepareStatement(String _sql);

    boolean isClosed();
}
