/*
 * Supplies default colors and alpha values for a component. resolveColor picks one color and an
 * alpha from a boolean after filling in omitted arguments. resolveDefaults merges the caller's
 * colors with a default lfg that is built once and cached on the tv3 returned by k3c.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComponentDefaults {
    public static final ComponentDefaults INSTANCE = new ComponentDefaults();
    public static final float defaultAlpha;

    static {
        hm7.a.getClass();
        defaultAlpha = hm7.b;
        hm7.a.getClass();
    }

    private ComponentDefaults() {
    }

    public static if1 resolveColor(boolean z, long j, long j2, Composer composer, int i) {
        // Bit 4 of i marks j as omitted, so j is replaced by yv3.d(hm7.l, composer). Bit 8 does
        // the same for j2, using ev3.n.
        if ((i & 4) != 0) {
            hm7.a.getClass();
            j = yv3.d(hm7.l, composer);
        }
        if ((i & 8) != 0) {
            ev3.b.getClass();
            j2 = ev3.n;
        }
        hm7.a.getClass();
        ev3.c(yv3.d(hm7.h, composer), hm7.i);
        ev3.b.getClass();
        ev3.b.getClass();
        float f;
        // Bit 0x40 selects hm7.m as the second value, otherwise 0.5 is used. When z is true the
        // result uses 0.0 instead.
        if ((i & 0x40) != 0) {
            hm7.a.getClass();
            f = hm7.m;
        } else {
            f = 0.5f;
        }
        hm7.a.getClass();
        pmd key = o74.a_4;
        // Example: with z false and i = 0x44, the call is ufl.a(default j, hm7.m). With z true the
        // call is ufl.a(j2, 0.0) whatever the bits.
        return ufl.a(z ? j2 : j, z ? 0.0f : f);
    }

    public static lfg resolveDefaults(long j, long j2, long j3, long j4, Composer composer) {
        ev3.b.getClass();
        long presetColor = ev3.o;
        ev3.b.getClass();
        ev3.b.getClass();
        ev3.b.getClass();
        ev3.b.getClass();
        ev3.b.getClass();
        ev3.b.getClass();
        ev3.b.getClass();
        pmd key = o74.a_4;
        k3c.a.getClass();
        tv3 colors = k3c.a(composer);
        lfg defaults = colors.b0;
        // The defaults are built once and stored in colors.b0, so later calls reuse them.
        if (defaults == null) {
            ev3.b.getClass();
            long baseColor = ev3.n;
            hm7.a.getClass();
            long colorValue = yv3.c(colors, hm7.p);
            long colorValue2 = yv3.c(colors, hm7.t);
            long colorValue3 = yv3.c(colors, hm7.x);
            long colorValue4 = ev3.c(yv3.c(colors, hm7.c), hm7.d);
            long colorValue5 = ev3.c(yv3.c(colors, hm7.q), hm7.r);
            long colorValue6 = ev3.c(yv3.c(colors, hm7.u), hm7.v);
            long colorValue7 = yv3.c(colors, hm7.j);
            long colorValue8 = ev3.c(yv3.c(colors, hm7.f), hm7.g);
            long colorValue9 = yv3.c(colors, hm7.o);
            long colorValue10 = yv3.c(colors, hm7.s);
            long colorValue11 = yv3.c(colors, hm7.w);
            defaults = new lfg(baseColor, colorValue, colorValue2, colorValue3, baseColor, colorValue4, colorValue5, colorValue6, colorValue7, colorValue8, colorValue9, colorValue10, colorValue11, null);
            colors.b0 = defaults;
        }
        // The value 16 acts as a "not given" sentinel: an argument equal to 16 is replaced by the
        // matching default field. For example, j = 16 yields defaults.a, which is ev3.n. Slots
        // with no parameter use presetColor in the same way.
        long j5 = j != 16 ? j : defaults.a;
        long j6 = j2 != 16 ? j2 : defaults.b;
        long j7 = presetColor != 16 ? presetColor : defaults.c;
        long j8 = presetColor != 16 ? presetColor : defaults.d;
        long j9 = presetColor != 16 ? presetColor : defaults.e;
        long j10 = presetColor != 16 ? presetColor : defaults.f;
        long j11 = presetColor != 16 ? presetColor : defaults.g;
        long j12 = presetColor != 16 ? presetColor : defaults.h;
        long j13 = j3 != 16 ? j3 : defaults.i;
        long j14 = presetColor != 16 ? presetColor : defaults.j;
        long j15 = j4 != 16 ? j4 : defaults.k;
        long j16 = presetColor != 16 ? presetColor : defaults.l;
        long j17 = presetColor != 16 ? presetColor : defaults.m;
        return new lfg(j5, j6, j7, j8, j9, j10, j11, j12, j13, j14, j15, j16, j17, null);
    }
}
