/*
 * Pairs a delegate type with an enhancement type and prints as
 * "[@EnhancedForWarnings(enhancement)] delegate". Nullability and attribute changes go to the
 * delegate and are recombined with the enhancement by t8i.c0, whose result is cast back to r0h. G0
 * and getOrigin return the bare delegate, K returns the enhancement, and I0 swaps in a new
 * delegate. Refinement through z0 and H0_2 all funnels into C0.
 */
package unnamed;

public final class EnhancedWarningsType extends fz5 implements n8j {
    public final r0h delegate;
    public final vra enhancement;

    public EnhancedWarningsType(final r0h delegate, final vra enhancement) {
        super();
        delegate.getClass();
        enhancement.getClass();
        this.delegate = delegate;
        this.enhancement = enhancement;
    }

    @Override
    public final r0h E0_2(final boolean nullable) {
        // Here the enhancement's A0() form also takes the new nullability, whereas F0_2 keeps the
        // enhancement unchanged.
        pfj type = t8i.c0(this.delegate.E0_2(nullable), this.enhancement.A0().B0(nullable));
        type.getClass();
        return (r0h) type;
    }

    @Override
    public final r0h F0_2(final w5j attributes) {
        attributes.getClass();
        pfj type = t8i.c0(this.delegate.F0_2(attributes), this.enhancement);
        type.getClass();
        return (r0h) type;
    }

    @Override
    public final r0h G0() {
        return this.delegate;
    }

    @Override
    public final fz5 I0(final r0h delegate) {
        return new EnhancedWarningsType(delegate, this.enhancement);
    }

    @Override
    public final vra K() {
        return this.enhancement;
    }

    @Override
    public final pfj getOrigin() {
        return this.delegate;
    }

    @Override
    public final String toString() {
        return "[@EnhancedForWarnings(" + this.enhancement + ")] " + this.delegate;
    }

    @Override
    public final EnhancedWarningsType C0(final esa refiner) {
        refiner.getClass();
        // The refined delegate is cast to r0h, so any other vra result throws ClassCastException.
        vra refined = refiner.f(this.delegate);
        refined.getClass();
        return new EnhancedWarningsType((r0h) refined, refiner.f(this.enhancement));
    }

    @Override
    public final vra z0(final esa refiner) {
        return C0(refiner);
    }

    @Override
    public final r0h H0_2(final esa refiner) {
        return C0(refiner);
    }
}
