package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Opens a connection with the captured sql argument. The kind decides whether it is restricted.
 */
public final class QueryInvoker implements Function0 {
   public final int kind;
   public final DatabaseDriver database;
   public final String sql;

   public QueryInvoker(DatabaseDriver database, String sql, int kind) {
      this.kind = kind;
      this.database = database;
      this.sql = sql;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      String sql = this.sql;
      DatabaseDriver database = this.database;

      switch (kind) {
         case 0: {
            // Read-only connection
            DatabaseConnection connection = database.open(sql);
            SqlStatements.execute(connection, "PRAGMA query_only = 1");
            return connection;
         }
         case 1:
            return database.open(sql);
         default:
            return database.open(sql);
      }
   }
}
