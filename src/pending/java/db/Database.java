/*
 * Contract for opening a connection at a path and reporting whether the database is open.
 */
package db;

public interface Database {
    SQLiteConnection connect(String _path);

    boolean isOpen();
}
