/*
 * Immutable triple copied from a ShapeDataBuilder, with each builder field cast to its typed slot;
 * a builder field of another type makes construction fail with ClassCastException.
 */
package app.codec;

import app.builders.ShapeDataBuilder;

public final class ShapeDataHolder {
    public final InputDescriptor primary;
    public final ConfigInfo secondary;
    public final SettingsHolder tertiary;

    public ShapeDataHolder(ShapeDataBuilder builder) {
        this.primary = (InputDescriptor) builder.primary;
        this.secondary = (ConfigInfo) builder.secondary;
        this.tertiary = (SettingsHolder) builder.tertiary;
    }
}
