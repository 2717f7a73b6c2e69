/*
 * Holds constant int arrays of ids in one holder class that cannot be instantiated, and several of
 * the arrays are empty. Each non-empty array lists its values in ascending order, and some values
 * recur across arrays.
 */
package unnamed;

public final class StyleableAttrs {
    /**
     * The fields are public static final references, so every caller shares these same array
     * instances; all the noAttrs fields have length zero.
     */
    public static final int[] noAttrsA = {};
    public static final int[] badgeAttrs = {2130969432, 2130969433, 2130969434};
    public static final int[] noAttrsC = {};
    public static final int[] noAttrsD = {};
    public static final int[] chipAttrs = {2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767};
    public static final int[] noAttrsF = {};
    public static final int[] cardAttrs = {2130968777, 2130968798, 2130968799, 2130968800, 2130969796, 2130969845, 2130969847};
    public static final int[] checkboxAttrs = {2130968818, 2130968821};
    public static final int[] dialogAttrs = {2130968819, 2130969538, 2130969797};
    public static final int[] fabAttrs = {2130968833, 2130969063, 2130969125, 2130969126, 2130969246, 2130969832, 2130969837};
    public static final int[] buttonAttrs = {2130968694, 2130968695};
    public static final int[] noAttrsL = {};
    /**
     * Holds only the first value of buttonAttrs.
     */
    public static final int[] buttonBarAttrs = {2130968694};
    public static final int[] dividerAttrs = {2130969257, 2130969442};
    public static final int[] editTextAttrs = {2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201};
    /**
     * Lower values come before higher ones, keeping the ascending order that every non-empty array
     * here follows.
     */
    public static final int[] frameAttrs = {16843017, 16843264, 2130969217};
    public static final int[] noAttrsQ = {};
    public static final int[] imageAttrs = {16843296, 16843916, 2130969053, 2130969840, 2130969841, 2130969842, 2130969843};
    public static final int[] noAttrsS = {};
    public static final int[] noAttrsT = {};
    public static final int[] switchAttrs = {2130969430, 2130969431};
    public static final int[] noAttrsV = {};
    public static final int[] noAttrsW = {};
    public static final int[] noAttrsX = {};
    public static final int[] noAttrsY = {};
    public static final int[] noAttrsZ = {};
    public static final int[] appBarAttrs = {2130968747, 2130969768, 2130970151};
    /**
     * Both of these values also appear inside sliderAttrs.
     */
    public static final int[] bottomNavAttrs = {2130969799, 2130969810};
    public static final int[] toolbarAttrs = {2130968992, 2130969902};
    /**
     * Shares 16844159 and 2130969441 with textViewAttrs.
     */
    public static final int[] textAppearanceAttrs = {16843958, 16844144, 16844159, 2130969213, 2130969441};
    /**
     * Its first value also opens stateAttrs.
     */
    public static final int[] textViewAttrs = {16842804, 16844159, 2130969441};
    public static final int[] sliderAttrs = {2130969473, 2130969475, 2130969655, 2130969799, 2130969810, 2130969913, 2130970082};
    /**
     * Its one value is also the second entry of dialogAttrs.
     */
    public static final int[] progressAttrs = {2130969538};
    public static final int[] radioAttrs = {2130968703};
    public static final int[] noAttrsBigI = {};
    public static final int[] noAttrsBigJ = {};
    /**
     * Ten values, and the otherwise consecutive run skips 2130968964.
     */
    public static final int[] spinnerAttrs = {2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969};
    public static final int[] noAttrsBigL = {};
    public static final int[] noAttrsBigM = {};
    public static final int[] tabAttrs = {2130970178};
    public static final int[] tooltipAttrs = {2130970036};
    public static final int[] noAttrsBigP = {};
    public static final int[] stateAttrs = {16842804, 2130969084, 2130969085};

    /**
     * A private constructor keeps the class from being instantiated, so the fields are reached
     * statically.
     */
    private StyleableAttrs() {
    }
}
