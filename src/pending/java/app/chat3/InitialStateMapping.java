/*
 * Switch lookup table sized to LoadState: the entry at index 3 is set to case 1, and every other
 * entry stays 0.
 */
package app.chat3;

import app.state.LoadState;

public abstract class InitialStateMapping {
    public static final int[] $SwitchMap$oa$m_2;

    static {
        int[] map = new int[LoadState.values().length];
        try {
            LoadState initial = LoadState.INITIAL;
            map[3] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$oa$m_2 = map;
    }
}
