/*
 * Schema migration from version 7 to version 8, exposed as a single shared instance. IF NOT EXISTS
 * lets the statement run again without failing when the index is already present.
 */
package unnamed;

/**
 * Migration to introduce the index on the period_start_time field.
 */
public final class Migration7To8 extends Migration {

    public static final Migration7To8 INSTANCE = new Migration7To8();

    private Migration7To8() {
        super(7, 8);
    }

    @Override
    public final void migrate(DatabaseConnection connection) {
        connection.execute("\n" +
                "    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)\n" +
                "    ");
    }
}
