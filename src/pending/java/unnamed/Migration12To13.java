/*
 * Moves the database from schema version 12 to 13 by replacing NULLs in two workspec columns with
 * defaults: 0 for the network type and an empty blob for the URI triggers.
 */
package unnamed;

public final class Migration12To13 extends Migration {
   public static final Migration12To13 INSTANCE = new Migration12To13();

   private Migration12To13() {
      super(12, 13);
   }

   @Override
   public final void migrate(DatabaseConnection database) {
      // Rows that already have a value are left unchanged.
      database.execSQL("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ");
      database.execSQL("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL");
   }
}
