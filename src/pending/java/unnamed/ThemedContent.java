/*
 * Composable lambda that wraps the captured content in a group and passes it, together with the
 * captured colors and text styles, to TimeDefaults.provide. The int argument carries change flags.
 * The composer decides from them whether to run this body or skip the group, so no content is
 * rebuilt when nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContent extends AbstractLambda implements Function2 {
    public final Function2 content;
    public final ThemeColors material;
    public final ThemeTypography typography;

    public ThemedContent(ThemeColors material, ThemeTypography typography, Function2<? super Composer, ? super Integer, Unit> content) {
        super(2);
        this.material = material;
        this.typography = typography;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // True unless the low two bits are exactly 2. For example, 6 gives 2 and so false, while 7
        // gives 3 and so true. Bit 0 is passed along too.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        Composer composerState = (Composer) composer;
        if (composerState.shouldExecute(z, i)) {
            NodeSpec defaults = ComposeNodeDefaults.DEFAULT;
            boolean flag = ComposeFlags.enabled;
            // The group key must stay the same between recompositions; endGroup below closes this
            // group.
            composerState.startGroup(866651995);
            TextStyles textStyles = this.typography.styles;
            Function2 content = this.content;
            TimeDefaults.provide(this.material, textStyles, content, composerState, 0);
            composerState.endGroup(false);
        } else {
            // When skipping, the whole group is skipped, so the content lambda is not invoked.
            composerState.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
