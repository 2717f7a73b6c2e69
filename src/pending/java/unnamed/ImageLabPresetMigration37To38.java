/*
 * Moves the schema from version 37 to 38 by adding a presetParamsJson TEXT column to
 * image_lab_item if it is absent.
 */
package unnamed;

public final class ImageLabPresetMigration37To38 extends vgc {
    public ImageLabPresetMigration37To38() {
        super(37, 38);
    }

    @Override
    public final void b(yvh connection) {
        DatabaseMigrations.addColumnIfMissing(connection, "image_lab_item", "`presetParamsJson` TEXT");
    }
}
