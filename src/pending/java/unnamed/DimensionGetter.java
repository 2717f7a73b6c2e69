/*
 * Lazily converts one of two dimensions to pixels with the given density: kind 0 uses
 * ActionHandler2's primary dimension, and any other kind uses the secondary one. The conversion
 * runs on each invoke, so it reflects the density at call time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DimensionGetter implements Function0 {
    public final int kind;
    public final Density source;

    public DimensionGetter(Density density, int kind) {
        this.kind = kind;
        this.source = density;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ClassInfo.Companion companion = ClassInfo.Companion;
                // getClass here acts only as a null check on the singleton before its static field
                // is read.
                ActionHandler2.INSTANCE.getClass();
                return this.source.toPx(ActionHandler2.primaryDimension);
            default:
                ClassInfo.Companion otherCompanion = ClassInfo.Companion;
                ActionHandler2.INSTANCE.getClass();
                return this.source.toPx(ActionHandler2.secondaryDimension);
        }
    }
}
