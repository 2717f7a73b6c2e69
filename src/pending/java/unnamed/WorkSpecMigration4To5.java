/*
 * Moves the schema from version 4 to 5 by adding two INTEGER columns to workspec. Each column is
 * NOT NULL with default -1, so existing rows get a value.
 */
package unnamed;

public final class WorkSpecMigration4To5 extends SchemaMigration {

    public static final WorkSpecMigration4To5 INSTANCE = new WorkSpecMigration4To5();

    private WorkSpecMigration4To5() {
        super(4, 5);
    }

    @Override
    public final void migrate(DatabaseConnection db) {
        db.getClass();
        db.execute("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
        db.execute("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
    }
}
