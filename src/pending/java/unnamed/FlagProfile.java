/*
 * Fixed flag masks as singletons; toString gives the subclass's simple name, such as Masked or
 * Empty.
 */
package unnamed;

public abstract class FlagProfile {
    public abstract int mask();

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }

    public static final class Masked extends FlagProfile {
        public static final FlagProfile.Masked INSTANCE = new FlagProfile.Masked();
        public static final int MASK;

        static {
            // Computed once when Masked loads: with all 0b1111, excludedFirst 0b0001 and
            // excludedSecond 0b0100, MASK is 0b1010.
            int all = SideFlags.all;
            int excludedFirst = SideFlags.excludedFirst;
            // Every flag except the two excluded ones
            MASK = ~(SideFlags.excludedSecond | excludedFirst) & all;
        }

        private Masked() {}

        @Override
        public final int mask() {
            return MASK;
        }
    }

    public static final class Empty extends FlagProfile {
        public static final FlagProfile.Empty INSTANCE = new FlagProfile.Empty();

        private Empty() {}

        @Override
        public final int mask() {
            // No flag is set in this profile.
            return 0;
        }
    }
}
