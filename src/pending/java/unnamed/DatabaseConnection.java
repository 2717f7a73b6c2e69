/*
 * Declares a closeable contract for a SQLite-style connection: transaction control, statement
 * compilation, raw and structured queries, updates, locking checks and maintenance such as vacuum.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

public interface DatabaseConnection extends Closeable {

   void beginTransaction();

   /**
    * The default cleanup only delegates to releaseResources, so an implementation needs to supply
    * just that one method.
    */
   default void cleanUp() {
      releaseResources();
   }

   CompiledStatement compileStatement(String sql);

   void endTransaction();

   void execute(String sql);

   void executeWithArgs(String sql, Object[] args);

   boolean isDbLockedByCurrentThread();

   boolean isInTransaction();

   boolean isOpen();

   boolean isReadOnly();

   Cursor query(QueryDefinition query);

   Cursor rawQuery(String sql);

   void releaseResources();

   void setTransactionSuccessful();

   int update(ContentValues values, Object[] args);

   void vacuum();
}
