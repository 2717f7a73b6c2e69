/*
 * Handles the gs operator: it looks up the named entry in the resource category or1.l2 and reads
 * it through a soft-reference cache when both the cache and an indirect reference exist. It then
 * walks every key of the resulting dictionary, matching each against known names and decoding its
 * value; the u2 branch writes into graphicsState.e. An empty operand list throws ujc, a non-name
 * operand is ignored, and a name missing from resources is logged and skipped.
 */
package unnamed;

import android.graphics.Paint;
import android.util.Log;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * gs: sets parameters from a graphics state parameter dictionary.
 */
public class GraphicsStateOperator extends aod {
    @Override
    public final String a() {
        return "gs";
    }

    @Override
    public final void b(und operatorName, List operands) throws ujc {
        // At least one operand is required; an empty list raises ujc with the operator and its
        // operands.
        if (operands.isEmpty()) {
            throw new ujc(operatorName, operands);
        }

        fr1 operand = (fr1) operands.get(0);
        // A non-name first operand returns silently, with no log entry.
        if (!(operand instanceof or1)) {
            return;
        }
        or1 gsName = (or1) operand;

        cvd resources = this.a.e;
        resources.getClass();
        or1 extGState = or1.l2;
        // Without this indirect reference, or without a cache, the cache is bypassed and the entry
        // is read fresh on every call.
        rr1 indirect = resources.b(extGState, gsName);
        fpf cache = resources.b;
        ktd gsDict;
        // A cached graphics state is used when present; otherwise it is read and cached
        lookup:
        {
            // A cleared SoftReference yields null, which falls through to a fresh read just as a
            // miss does.
            if (cache != null && indirect != null) {
                SoftReference cached = (SoftReference) ((wt5) cache).c.get(indirect);
                if (cached != null) {
                    gsDict = (ktd) cached.get();
                } else {
                    gsDict = null;
                }
                if (gsDict != null) {
                    break lookup;
                }
            }
            // Only a dictionary value (hr1) becomes a ktd; anything else, including an absent
            // entry, gives null.
            fr1 value = resources.a(extGState, gsName);
            if (value instanceof hr1) {
                gsDict = new ktd((hr1) value);
            } else {
                gsDict = null;
            }
            // The result is cached even when null, so a later lookup finds a SoftReference to null
            // and reads the resources again.
            if (cache != null && indirect != null) {
                ((wt5) cache).c.put(indirect, new SoftReference<>(gsDict));
            }
        }

        if (gsDict == null) {
            Log.e("PdfBox-Android", "name for 'gs' operator not found in resources: /" + gsName.a);
            return;
        }

        hr1 dict = gsDict.a;
        dud graphicsState = this.a.d();

        // Each key is tested against the branches in order; keys matching none of them are
        // ignored.
        for (or1 key : (Set<or1>) dict.a.keySet()) {
            if (key.equals(or1.i3)) {
                gsDict.a(or1.i3);
                graphicsState.getClass();
            } else if (key.equals(or1.b3)) {
                Paint.Cap lineCap = Paint.Cap.BUTT;
                // Example: a value of 1 gives ROUND, 2 gives SQUARE, and 0, -1 or 7 keep BUTT.
                switch (dict.v0(or1.b3, null, -1)) {
                    case 1:
                        lineCap = Paint.Cap.ROUND;
                        break;
                    case 2:
                        lineCap = Paint.Cap.SQUARE;
                        break;
                }
                graphicsState.getClass();
            } else if (key.equals(or1.g3)) {
                Paint.Join lineJoin = Paint.Join.MITER;
                // Same scheme for joins: 1 gives ROUND, 2 gives BEVEL, and any other value keeps
                // MITER.
                switch (dict.v0(or1.g3, null, -1)) {
                    case 1:
                        lineJoin = Paint.Join.ROUND;
                        break;
                    case 2:
                        lineJoin = Paint.Join.BEVEL;
                        break;
                }
                graphicsState.getClass();
            } else if (key.equals(or1.s3)) {
                gsDict.a(or1.s3);
                graphicsState.getClass();
            } else if (key.equals(or1.I1)) {
                // The entry is only taken apart when it is a two-element array whose first item is
                // an array and whose second is a number, as in [[3 2] 0]; any other shape is
                // passed over.
                fr1 eBase = dict.E(or1.I1);
                if (eBase instanceof dr1) {
                    dr1 dashArray = (dr1) eBase;
                    if (dashArray.a.size() == 2) {
                        fr1 firstBase = dashArray.y(0);
                        fr1 secondBase = dashArray.y(1);
                        if (firstBase instanceof dr1 && secondBase instanceof qr1) {
                            dr1 dashes = (dr1) firstBase;
                            float dashPhase = ((qr1) secondBase).v();
                            new hud(dashes, dashPhase);
                        }
                    }
                }
                graphicsState.getClass();
            } else if (key.equals(or1.d4)) {
                // The name is read from the RI key and compared with each ulf's a field; the loop
                // stops at the first match.
                String ri = dict.O0(or1.e("RI"));
                if (ri != null) {
                    for (ulf intent : ulf.values()) {
                        if (intent.a.equals(ri)) {
                            break;
                        }
                    }
                }
                graphicsState.getClass();
            } else if (key.equals(or1.I3)) {
                gsDict.a(or1.I3);
                graphicsState.getClass();
            } else if (key.equals(or1.G3)) {
                boolean strokingAlpha = dict.t(or1.G3, false);
                graphicsState.getClass();
            } else if (key.equals(or1.H3)) {
                // When H3 is missing, its value falls back to G3's, and to false when both are
                // missing.
                boolean nonStrokingAlpha = dict.t(or1.H3, dict.t(or1.G3, false));
                graphicsState.getClass();
            } else if (key.equals(or1.u2)) {
                fr1 eBase = dict.E(or1.u2);
                ztd softMask = null;
                // Only an array value builds a ztd. Element 0 becomes gsd.e through xtd.a when it
                // is a dictionary and null otherwise; element 1 is cast to qr1 for gsd.f, so a
                // non-number there throws ClassCastException.
                if (eBase instanceof dr1) {
                    dr1 softMaskArray = (dr1) eBase;
                    softMask = new ztd(softMaskArray);
                }
                if (softMask != null) {
                    dr1 entries = softMask.a;
                    mvd gsd = graphicsState.e;
                    fr1 type = entries.y(0);
                    gsd.e = type instanceof hr1 ? xtd.a((hr1) type, null) : null;
                    graphicsState.e.f = ((qr1) entries.t(1)).e();
                }
            } else if (key.equals(or1.q2)) {
                gsDict.a(or1.q2);
                graphicsState.getClass();
            } else if (key.equals(or1.q4)) {
                gsDict.a(or1.q4);
                graphicsState.getClass();
            } else if (key.equals(or1.l4)) {
                boolean stroke = dict.t(or1.l4, false);
                graphicsState.getClass();
            } else if (key.equals(or1.h1)) {
                gsDict.a(or1.h1);
                graphicsState.getClass();
            } else if (key.equals(or1.i1)) {
                gsDict.a(or1.i1);
                graphicsState.getClass();
            } else if (key.equals(or1.v)) {
                boolean alpha = dict.t(or1.v, false);
                graphicsState.getClass();
            } else if (key.equals(or1.E4)) {
                mvd gsd = graphicsState.e;
                // A missing E4 falls back to true, unlike the other boolean keys here, which fall
                // back to false.
                boolean bpc = dict.t(or1.E4, true);
                gsd.getClass();
            } else if (key.equals(or1.r4)) {
                // The r4 value may be a name or a dictionary: the name or1.y3 is accepted
                // silently, other names and other types log a warning, and only a dictionary
                // builds an evd.
                boolean hasSmask = dict.a.containsKey(or1.r4);
                evd smask = null;
                if (hasSmask) {
                    fr1 eBase = dict.E(or1.r4);
                    if (eBase instanceof or1) {
                        if (!or1.y3.equals((or1) eBase)) {
                            Log.w("PdfBox-Android", "Invalid SMask " + eBase);
                        }
                    } else if (eBase instanceof hr1) {
                        smask = new evd((hr1) eBase);
                    } else {
                        Log.w("PdfBox-Android", "Invalid SMask " + eBase);
                    }
                }
                if (smask != null) {
                    graphicsState.d.clone();
                }
                graphicsState.getClass();
            } else if (key.equals(or1.e1)) {
                fr1 eBase = dict.E(or1.e1);
                xc1 renderingIntent = null;
                // A single name is looked up in xc1.a directly; for an array, the first element
                // found in the map wins, so [unknown known] picks known.
                if (eBase instanceof or1) {
                    renderingIntent = (xc1) xc1.a.get(eBase);
                } else if (eBase instanceof dr1) {
                    dr1 intentArray = (dr1) eBase;
                    for (int i = 0; i < intentArray.a.size(); i++) {
                        renderingIntent = (xc1) xc1.a.get(intentArray.y(i));
                        if (renderingIntent != null) {
                            break;
                        }
                    }
                }
                if (renderingIntent == null) {
                    HashMap map = xc1.a;
                }
                graphicsState.getClass();
            } else if (key.equals(or1.G4)) {
                // G4 is processed only when H4 is absent, so H4 takes precedence when both are
                // present.
                if (!dict.a.containsKey(or1.H4)) {
                    fr1 eBase = dict.E(or1.G4);
                    if (eBase instanceof dr1) {
                        dr1 fontArray = (dr1) eBase;
                        int g = fontArray.a.size();
                    }
                    graphicsState.getClass();
                }
            } else if (key.equals(or1.H4)) {
                fr1 eBase = dict.E(or1.H4);
                if (eBase instanceof dr1) {
                    dr1 fontArray = (dr1) eBase;
                    int g = fontArray.a.size();
                }
                graphicsState.getClass();
            }
        }
    }
}
