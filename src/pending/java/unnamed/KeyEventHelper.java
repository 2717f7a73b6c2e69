/*
 * Static helpers that turn an Android KeyEvent into a long key value, an action type and modifier
 * flags.
 */
package unnamed;

import android.view.KeyEvent;

public abstract class KeyEventHelper {
    public final static long toLongKey(KeyEvent keyEvent) {
        return KeyCodeMapper.fromKeyCode(keyEvent.getKeyCode());
    }

    /**
     * ACTION_DOWN and ACTION_UP map to the matching KeyActionType constants; any other action,
     * such as ACTION_MULTIPLE, yields 0.
     */
    public final static int toKeyActionType(KeyEvent keyEvent) {
        return switch (keyEvent.getAction()) {
            case KeyEvent.ACTION_DOWN -> KeyActionType.KEY_DOWN;
            case KeyEvent.ACTION_UP -> KeyActionType.KEY_UP;
            default -> 0;
        };
    }

    public final static boolean isCtrlDown(KeyEvent keyEvent) {
        return keyEvent.isCtrlPressed();
    }

    public final static boolean isShiftDown(KeyEvent keyEvent) {
        return keyEvent.isShiftPressed();
    }
}
