/*
 * Handles taps and focus for a node. The constructor wraps a pointer-input handler that runs
 * TapGestureLambda in a delegate node, which it keeps in pointerInputNode. J and p0 forward to
 * that delegate. T0 stores the latest focus flag in focused.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TapGestureNode
        extends vy5
        implements ohe, nx7, ry7 {
    public final gxh pointerInputNode;

    public boolean focused;

    public Function0 onTapCallback;

    public TapGestureNode(Function0<Unit> onTap) {
        super();
        onTapCallback = onTap;

        PointerInputEventHandler pointerInputHandler = new PointerInputEventHandler() {
            @Override
            public final Object invoke(qhe scope, lk4 continuation) {
                // The lambda receives this node, so it can reach onTapCallback and the other
                // fields of the node.
                Object obj = ox7.q(scope, new TapGestureLambda(TapGestureNode.this, null), continuation);
                // The suspended marker is passed back so the coroutine can resume later; otherwise
                // the handler reports completion as Unit.
                return obj == pn4.COROUTINE_SUSPENDED ? obj : Unit.a;
            }
        };
        tge emptyPointerEvent = fxh.a;

        hxh dragContext = new hxh(null, null, null, pointerInputHandler);
        j1(dragContext);
        pointerInputNode = dragContext;
    }

    @Override
    public final void J(tge pointerEvent, vge pass, long bounds) {
        ((hxh) this.pointerInputNode).J(pointerEvent, pass, bounds);
    }

    @Override
    public final void T0(uy7 focusState) {
        focused = ((wy7) focusState).b();
    }

    // Packs the default expansion, converted to pixels, into a single long
    @Override
    public final long k0() {
        jf6 paddingValues = PaddingDefaults.DEFAULT;
        u06 density = tl5.a0(this).c1;
        paddingValues.getClass();
        ati.a companion = ati.b;
        companion.getClass();
        // The e field is passed through unchanged, while the four other padding fields each go
        // through the density before packing.
        return ati.a.c(paddingValues.e, density.L(paddingValues.a), density.L(paddingValues.b), density.L(paddingValues.c), density.L(paddingValues.d));
    }

    @Override
    public final void p0() {
        ((hxh) this.pointerInputNode).p0();
    }
}
