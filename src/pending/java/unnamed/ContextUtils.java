/*
 * Attaches an optional indicator to a modifier. The kind of indicator decides whether a node
 * element is chained directly or a composed modifier is built for it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ContextUtils {

    public static final StaticLocal localIndicator = ComposerWrapperKt.staticLocalOf(new DefaultFactory(14));

    public static final Modifier withIndicator(Modifier modifier, FlowProvider2 source, Indicator indicator) {
        // A null indicator leaves the modifier unchanged.
        if (indicator == null) {
            return modifier;
        } else if (indicator instanceof NodeIndicator) {
            return modifier.then(new IndicatorElement(source, (NodeIndicator) indicator));
        } else {
            return ModifierComposer.composed(modifier, InspectorInfos.NONE, new ComposedIndicatorFactory(indicator, source));
        }
    }
}
