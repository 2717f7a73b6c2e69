/*
 * Geometry helpers for moving focus between rectangles in four directions, coded 17 left, 33 up,
 * 66 right and 130 down, as the edge arithmetic in each method shows. isInBeam checks overlap
 * across the direction of travel. isFullyPast checks whether a rect lies beyond the source.
 * getEdgeGap and getCenterDistance measure along and across that direction. isBetterCandidate
 * combines the beam test with edge comparisons. Any other direction logs through ErrorLogger and
 * yields false or 0.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

/**
 * Utility methods for directional focus searching.
 */
public class FocusSearchUtils {

    private FocusSearchUtils() {
    }

    public static boolean isBetterCandidate(int i, Rect rect, Rect rect2, Rect rect3) {
        boolean isInBeam = isInBeam(i, rect, rect2);
        // rect is the source and rect2 and rect3 are the competitors; rect2 can win only when it
        // shares the beam and rect3 does not.
        if (isInBeam(i, rect, rect3) || !isInBeam) {
            return false;
        }
        // rect3 does not lie fully in the search direction of the source.
        if (i != 17) {
            if (i != 33) {
                if (i != 66) {
                    if (i != 130) {
                        ErrorLogger.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return false;
                    } else if (rect.bottom > rect3.top) {
                        return true;
                    }
                } else if (rect.right > rect3.left) {
                    return true;
                }
            } else if (rect.top < rect3.bottom) {
                return true;
            }
        } else if (rect.left < rect3.right) {
            return true;
        }
        // For left and right every path that reaches here returns true, so only up and down go on
        // to compare distances.
        if (i == 17 || i == 66) {
            return true;
        }
        int topOrLeftGap = getEdgeGap(i, rect, rect2);
        int farEdgeDistance;
        if (i != 33) {
            if (i != 130) {
                ErrorLogger.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
            }
            farEdgeDistance = rect3.bottom - rect.bottom;
        } else {
            farEdgeDistance = rect.top - rect3.top;
        }
        // Math.max(1, ...) lets an adjacent rect2 with gap 0 still win when rect3's far edge is
        // level with the source. For example, going up with source top 100: rect2 bottom 90 gives
        // gap 10, and rect3 top 40, bottom 50 gives 60, so rect2 wins.
        return topOrLeftGap < Math.max(1, farEdgeDistance);
    }

    /**
     * Edges are inclusive, so rects that merely touch count: for left or right, a source spanning
     * 0 to 10 vertically and a candidate with top 10 share the beam.
     */
    public static boolean isInBeam(int i, Rect rect, Rect rect2) {
        if (i != 17 && i != 66) {
            if (i != 33 && i != 130) {
                ErrorLogger.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
            } else if (rect2.right < rect.left || rect2.left > rect.right) {
                return false;
            } else {
                return true;
            }
        } else if (rect2.bottom < rect.top || rect2.top > rect.bottom) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Going down, for example, rect2's bottom must pass rect's bottom and rect2 must start below
     * rect's top. A source spanning 0 to 50 with rect2 spanning 30 to 80 gives true; rect2
     * spanning 0 to 80 gives false.
     */
    public static boolean isFullyPast(int i, Rect rect, Rect rect2) {
        if (i != 17) {
            if (i != 33) {
                if (i != 66) {
                    if (i != 130) {
                        ErrorLogger.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return false;
                    } else if ((rect.top < rect2.top || rect.bottom <= rect2.top) && rect.bottom < rect2.bottom) {
                        return true;
                    } else {
                        return false;
                    }
                } else if ((rect.left < rect2.left || rect.right <= rect2.left) && rect.right < rect2.right) {
                    return true;
                } else {
                    return false;
                }
            } else if ((rect.bottom > rect2.bottom || rect.top >= rect2.bottom) && rect.top > rect2.top) {
                return true;
            } else {
                return false;
            }
        } else if ((rect.right > rect2.right || rect.left >= rect2.right) && rect.left > rect2.left) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Overlap produces a negative difference, which is clamped to 0. Going down, a source bottom
     * of 50 and a candidate top of 70 give 20.
     */
    public static int getEdgeGap(int i, Rect rect, Rect rect2) {
        if (i != 17) {
            if (i != 33) {
                if (i != 66) {
                    if (i != 130) {
                        ErrorLogger.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return 0;
                    }
                    return Math.max(0, rect2.top - rect.bottom);
                }
                return Math.max(0, rect2.left - rect.right);
            }
            return Math.max(0, rect.top - rect2.bottom);
        }
        return Math.max(0, rect.left - rect2.right);
    }

    /**
     * Compares centers across the direction of travel, halving with integer division. Going left,
     * top 0 with height 10 gives 5 and top 20 with height 5 gives 22, so the distance is 17.
     */
    public static int getCenterDistance(int i, Rect rect, Rect rect2) {
        if (i != 17 && i != 66) {
            if (i != 33 && i != 130) {
                ErrorLogger.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
            }
            return Math.abs((rect.left + (rect.width() / 2)) - (rect2.left + (rect2.width() / 2)));
        }
        return Math.abs((rect.top + (rect.height() / 2)) - (rect2.top + (rect2.height() / 2)));
    }

    public static class RectPositionComparator implements Comparator {
        public final BoundsAdapter businessAdapter;
        public final Rect firstRect = new Rect();
        public final Rect secondRect = new Rect();
        public final boolean businessComparator;

        public RectPositionComparator(boolean z, BoundsAdapter boundsAdapter) {
            this.businessComparator = z;
            this.businessAdapter = boundsAdapter;
        }

        /**
         * Orders by top, then left, bottom and right. The constructor flag inverts only the left
         * and right steps, and 0 comes back only when all four edges match. Each call overwrites
         * the two shared scratch rects, so one instance serves one sort at a time.
         */
        @Override
        public final int compare(Object o, Object o1) {
            BoundsAdapter adapter = (ExploreTouchHelper.NodeBoundsAdapter) this.businessAdapter;
            adapter.getClass();
            ((AccessibilityNode) o).getBoundsInScreen(this.firstRect);
            adapter.getClass();
            ((AccessibilityNode) o1).getBoundsInScreen(this.secondRect);
            int i = this.firstRect.top;
            int i2 = this.secondRect.top;
            if (i < i2) {
                return -1;
            }
            if (i > i2) {
                return 1;
            }
            int i3 = this.firstRect.left;
            int i4 = this.secondRect.left;
            if (i3 < i4) {
                if (this.businessComparator) {
                    return 1;
                }
                return -1;
            } else if (i3 > i4) {
                if (this.businessComparator) {
                    return -1;
                }
                return 1;
            } else {
                int i5 = this.firstRect.bottom;
                int i6 = this.secondRect.bottom;
                if (i5 < i6) {
                    return -1;
                }
                if (i5 > i6) {
                    return 1;
                }
                int i7 = this.firstRect.right;
                int i8 = this.secondRect.right;
                if (i7 < i8) {
                    if (this.businessComparator) {
                        return 1;
                    }
                    return -1;
                } else if (i7 <= i8) {
                    return 0;
                } else {
                    if (this.businessComparator) {
                        return -1;
                    }
                    return 1;
                }
            }
        }
    }
}
