/*
 * Animation property named circularReveal that reads and writes a Revealable's RevealInfo through
 * the shared CIRCULAR_REVEAL instance.
 */
package unnamed;

import android.util.Property;

public class CircularRevealProperty extends Property {

    public static final CircularRevealProperty CIRCULAR_REVEAL = new CircularRevealProperty("circularReveal");


    private CircularRevealProperty(String name) {
        super(RevealInfo.class, name);
    }

    /**
     * Both accessors cast the target to Revealable, so any other object throws ClassCastException.
     */
    @Override
    public final Object get(Object obj) {
        Revealable cr = (Revealable) obj;
        return cr.getRevealInfo();
    }

    @Override
    public final void set(Object obj, Object revealInfo) {
        Revealable cr = (Revealable) obj;
        cr.setRevealInfo((RevealInfo) revealInfo);
    }


}
