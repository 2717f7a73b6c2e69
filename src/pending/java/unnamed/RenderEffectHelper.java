/*
 * Applies a holder's render effect to a RenderNode through a stateless singleton.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

public final class RenderEffectHelper {
    public static final RenderEffectHelper INSTANCE = new RenderEffectHelper();

    private RenderEffectHelper() {
    }

    public static void applyRenderEffect(RenderNode node, RenderEffectHolder renderEffectHolder) {
        // A null holder leaves this null, so the node's render effect is cleared.
        RenderEffect renderEffect = null;
        if (renderEffectHolder != null) {
            // Lazily creates the holder's effect and caches it
            RenderEffect cached = renderEffectHolder.renderEffect;
            if (cached == null) {
                cached = renderEffectHolder.getRenderEffect();
                // The result is stored on the holder, so later calls reuse it; if getRenderEffect
                // returns null, it is asked again on the next call.
                renderEffectHolder.renderEffect = cached;
            }
            renderEffect = cached;
        }
        AnimatedDrawableKt.setRenderEffect(node, renderEffect);
    }
}
