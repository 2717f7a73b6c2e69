/*
 * Stateless singleton whose two methods each return the given modifier with one new node appended
 * through then.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ShapeModifier implements ModifierProvider {
    public static final ShapeModifier INSTANCE = new ShapeModifier();

    private ShapeModifier() {
    }

    public final Modifier applyInteraction(Modifier $this$applyInteraction, ShapeSpec spec) {
        return $this$applyInteraction.then(new ShapeInteractionNode(spec));
    }

    public final Modifier applyFillFlag(Modifier $this$applyFillFlag, boolean enabled) {
        // The fill fraction is always 1.0 here; only the enabled flag varies.
        return $this$applyFillFlag.then(new FillFlagNode(1.0F, enabled));
    }
}
