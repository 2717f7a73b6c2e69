/*
 * Restart lambda for VideoGenScreen.VideoGenContent: it keeps the fourteen arguments of one call
 * and its change flags, and each invoke calls VideoGenContent again with them and the Composer it
 * is given. Only the Composer comes from the invocation.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurfaceInvoker implements Function2 {
    public final List headers;
    public final List rows;
    public final VideoGenState state;
    public final int count;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final boolean visible;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function0 onOpen;
    public final Function1 onChange;
    public final Function0 onClose;
    public final Modifier modifier;
    public final int flags;

    /**
     * The parameters function, function1 and function2 are stored as onOpen, onChange and onClose,
     * in the order VideoGenContent takes them.
     */
    public SurfaceInvoker(List headers, List rows, VideoGenState state, int count, boolean enabled, boolean selected, boolean expanded, boolean visible, Function0 onDismiss, Function1 onSelect, Function0 function, Function1 function1, Function0 function2, Modifier modifier, int flags) {
        this.headers = headers;
        this.rows = rows;
        this.state = state;
        this.count = count;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onOpen = function;
        this.onChange = function1;
        this.onClose = function2;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be an Integer or the cast throws; its value is not read.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is set before conversion, which in Compose's changed flags forces the restarted
        // call to run; e.g. flags 0x30 become 0x31.
        int updateFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        VideoGenScreen.VideoGenContent(this.headers, this.rows, this.state, this.count, this.enabled, this.selected, this.expanded, this.visible, this.onDismiss, this.onSelect, this.onOpen, this.onChange, this.onClose, this.modifier, composer, updateFlags);
        return Unit.INSTANCE;
    }
}
