/*
 * Captures the fourteen arguments of a ComposeContent.render call, so the call can be replayed
 * later as a two-argument function. On each call, invoke takes the Composer from its first
 * argument and passes it to render along with the stored values and a changed-flags value. It then
 * returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda7 implements Function2 {
    public final AppLanguageState artwork;
    public final Function2 onAction;
    public final Function1 onEvent;
    public final Function2 onDismiss;
    public final Modifier scope;
    public final FontFamily state;
    public final ValueProvider3 config;
    public final ThemeSpec theme;
    public final NavigationHost navigation;
    public final boolean flag;
    public final int index;
    public final int count;
    public final RequestFactory3 layout;
    public final Extras extras;

    public ComposeContentLambda7(AppLanguageState appLanguageState, Function1 function1, Modifier modifier3, boolean z, FontFamily fontFamily, Function2 function2, Function2 function22, ValueProvider3 chatState3, ThemeSpec themeSpec, NavigationHost navigationHost, int i, int i2, RequestFactory3 function0, Extras extras, int i3) {
        this.artwork = appLanguageState;
        this.onEvent = function1;
        this.scope = modifier3;
        this.flag = z;
        this.state = fontFamily;
        this.onAction = function2;
        this.onDismiss = function22;
        this.config = chatState3;
        this.theme = themeSpec;
        this.navigation = navigationHost;
        // The first int parameter is stored as count and the second as index, and render receives
        // them in the same order: count first, then index.
        this.count = i;
        this.index = i2;
        this.layout = function0;
        this.extras = extras;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags come from a fixed constant passed through updateChangedFlags, not from the
        // caller, so each replay hands render a value derived only from that constant.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(817889281);
        ComposeContent.render(this.artwork, this.onEvent, this.scope, this.flag, this.state, this.onAction, this.onDismiss, this.config, this.theme, this.navigation, this.count, this.index, this.layout, this.extras, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
