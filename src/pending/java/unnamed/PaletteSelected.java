/*
 * Value type for a chosen palette, compared by palette identity.
 */
package unnamed;

public final class PaletteSelected implements PaletteSelection {
    public final Palette palette;

    public PaletteSelected(Palette palette) {
        // getClass() serves as a null check, so a null palette throws NullPointerException here.
        palette.getClass();
        this.palette = palette;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaletteSelected)) {
            return false;
        }
        PaletteSelected paletteSelected = (PaletteSelected) o;
        // Equality uses reference identity while hashCode uses palette.hashCode(); identical
        // palettes always produce the same hash.
        return this.palette == paletteSelected.palette;
    }

    @Override
    public final int hashCode() {
        return this.palette.hashCode();
    }

    public final String toString() {
        return "PaletteSelected(palette=" + this.palette + ')';
    }
}
