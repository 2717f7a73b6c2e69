/*
 * Decides whether text is right-to-left. A FixedDirectionHeuristic may scan the first characters
 * with a TextHeuristic whose result 0 means RTL, 1 means LTR and anything else undecided;
 * undecided, or no scanner, falls back to the object's own isRtl. LTR and RTL never scan,
 * FIRST_STRONG_LTR and FIRST_STRONG_RTL share one LtrStrongHeuristic and differ only in that
 * fallback, and LocaleDirectionHeuristic falls back to the default locale.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public final class TextDirectionHeuristics {
    /**
     * With no scanner, these two return their fixed flag for every valid input.
     */
    public static final FixedDirectionHeuristic LTR = new FixedDirectionHeuristic(null, false);
    public static final FixedDirectionHeuristic RTL = new FixedDirectionHeuristic(null, true);
    public static final FixedDirectionHeuristic FIRST_STRONG_LTR;
    public static final FixedDirectionHeuristic FIRST_STRONG_RTL;

    static {
        LtrStrongHeuristic heuristic;
        FIRST_STRONG_LTR = new FixedDirectionHeuristic(heuristic = LtrStrongHeuristic.INSTANCE, false);
        FIRST_STRONG_RTL = new FixedDirectionHeuristic(heuristic, true);
        new FixedDirectionHeuristic(FirstStrongHeuristic.RTL_INSTANCE, false);
        int i = LocaleDirectionHeuristic.NONE;
    }

    private TextDirectionHeuristics() {
    }

    public static class FixedDirectionHeuristic extends DirectionHeuristicBase {
        /**
         * Returned by isRtl, which the base uses when there is no scanner or the scan is
         * undecided.
         */
        public final boolean alwaysRtl;

        public FixedDirectionHeuristic(TextHeuristic textHeuristic, boolean z) {
            super(textHeuristic);
            this.alwaysRtl = z;
        }

        @Override
        public final boolean isRtl() {
            return this.alwaysRtl;
        }
    }

    public static class LtrStrongHeuristic implements TextHeuristic {
        public static final LtrStrongHeuristic INSTANCE = new LtrStrongHeuristic();

        private LtrStrongHeuristic() {
        }

        /**
         * Stops at the first decisive character among the first i: L (0), LRE and LRO (14, 15)
         * give 1; R and AL (1, 2), RLE and RLO (16, 17) give 0; digits, spaces and all other
         * classes keep scanning. Example: "12 ab" reaches 'a' and returns 1, while "123" returns
         * 2.
         */
        @Override
        public final int estimateDirection(CharSequence charSequence, int i) {
            int i2 = 2;
            for (int i3 = 0; i3 < i && i2 == 2; i3++) {
                byte directionality = Character.getDirectionality(charSequence.charAt(i3));
                TextDirectionHeuristics.LTR.getClass();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        switch (directionality) {
                            case 14:
                            case 15:
                                break;
                            case 16:
                            case 17:
                                return 0;
                            default:
                                i2 = 2;
                                continue;
                        }
                    } else {
                        return 0;
                    }
                }
                i2 = 1;
            }
            return i2;
        }
    }

    public static class FirstStrongHeuristic implements TextHeuristic {
        public static final FirstStrongHeuristic RTL_INSTANCE = new FirstStrongHeuristic(true);
        public final boolean defaultIsRtl;

        private FirstStrongHeuristic(boolean z) {
            this.defaultIsRtl = z;
        }

        /**
         * Checks all i characters: a character of the preferred direction (R or AL when
         * defaultIsRtl, else L) returns at once, while the opposite direction only sets z. With
         * defaultIsRtl true, Latin letters followed by one Hebrew letter return 0, Latin only
         * returns 1, digits only return 2.
         */
        @Override
        public final int estimateDirection(CharSequence charSequence, int i) {
            boolean z = false;
            for (int i3 = 0; i3 < i; i3++) {
                byte directionality = Character.getDirectionality(charSequence.charAt(i3));
                TextDirectionHeuristics.LTR.getClass();
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        if (this.defaultIsRtl) {
                            return 0;
                        }
                        z = true;
                    }
                } else {
                    if (!this.defaultIsRtl) {
                        return 1;
                    }
                    z = true;
                }
            }
            return !z ? 2 : this.defaultIsRtl ? 1 : 0;
        }
    }

    public static class LocaleDirectionHeuristic extends DirectionHeuristicBase {
        public static final int NONE;

        static {
            NONE = 0;
            new LocaleDirectionHeuristic();
        }

        public LocaleDirectionHeuristic() {
            super(null);
        }

        @Override
        public final boolean isRtl() {
            // Compares with 1, the right-to-left layout direction, so the answer follows the
            // default locale at each call.
            return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        }
    }

    public abstract static class DirectionHeuristicBase implements DirectionHeuristic {
        public final TextHeuristic heuristic;

        public DirectionHeuristicBase(TextHeuristic textHeuristic) {
            this.heuristic = textHeuristic;
        }

        public abstract boolean isRtl();

        @Override
        public final boolean isRtlText(CharSequence charSequence, int i) {
            // Null text, a negative count or a count beyond the text length goes to
            // CoroutineErrors.fail(), and if that returns the answer is false. A count of 0 scans
            // nothing, so a scanner returns 2 and the fallback decides.
            if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
                CoroutineErrors.fail();
                return false;
            }
            TextHeuristic textHeuristic = this.heuristic;
            if (textHeuristic == null) {
                return isRtl();
            }
            int iEstimateDirection = textHeuristic.estimateDirection(charSequence, i);
            // 0 gives true, 1 gives false, any other value defers to isRtl.
            return iEstimateDirection != 0 ? iEstimateDirection != 1 ? isRtl() : false : true;
        }
    }
}
