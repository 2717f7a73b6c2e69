/*
 * Abstract type joining BinderStub with NativeTextRecognizerCreator, plus a level constant fixed
 * at zero.
 */
package app.typed;

import app.binder.BinderStub;

public abstract class BaseHandler extends BinderStub implements NativeTextRecognizerCreator {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
    }
}
