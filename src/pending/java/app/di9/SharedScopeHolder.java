/*
 * Holds a single static value, created once at class load from a SetupDispatcher(27).
 */
package app.di9;

import Ik.b_2;

import app.setup.SetupDispatcher;

public abstract class SharedScopeHolder {
    public static final en.a_2 scope = b_2.G(new SetupDispatcher(27));
}
