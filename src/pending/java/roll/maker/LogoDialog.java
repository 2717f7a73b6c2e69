package roll.maker;

import guard.Guard;

import android.content.Context;

import np.dcc.protect.EntryPoint;

public class LogoDialog {
    public static native Object a(Context context);

    public static native Object b();

    public static native Object c();

    public static native Object d();

    public static native Object e();

    public static native Object f();

    public static native Object g();

    public static native Object h();

    public static native Object i();

    public static native Object j();

    public static native Object k();

    public static native Object l();

    public static native Object m();

    public static native Object n();

    public static native Object o();

    public static native Object p();

    public static native Object q();

    public static native Object r();

    public static native Object s();

    public static native Object t();

    public static native Object u();

    public static native Object v();

    public static native Object w();

    /**
     * Callers must pass a CustomBackground. Any other type throws ClassCastException, and null
     * throws NullPointerException at the z call once the guard passes.
     */
    public static CustomBackground resolveBackground(Object resolveNull, int source, int whichPlayer) {
        // Only resolves the background while the guard check reports a non-negative state.
        if (Guard.check() >= 0) {
            CustomBackground background = (CustomBackground) resolveNull;
            return background.z(source, whichPlayer);
        }
        // A negative guard result returns null instead of a background, so callers must handle
        // null.
        return null;
    }

    static {
        // Runs once when the class first loads, before any of its static methods execute.
        EntryPoint.stub(23);
    }
}
