/*
 * Defines five design features, each carrying a fixed string key that is exposed through the
 * public final key field.
 */
package unnamed;

public enum DesignFeature {
    DESIGN_KEEP_FURNITURE("iterium_keep_furniture"),
    DESIGN_FULL_REDESIGN("iterium_full_redesign"),
    VIRTUAL_STAGING("iterium_virtual_staging"),
    DECOR("iterium_decor"),
    OBJECT_REPLACE("iterium_object_replace");

    public final String key;

    DesignFeature(String key) {
        this.key = key;
    }
}
