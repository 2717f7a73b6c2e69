/*
 * Composable adapter that unpacks a color, a composer and a flag int, then either renders the
 * wrapped column content with that color or skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ColumnContentLambda implements ComposableLambda3 {
    public final ComposableContent content;

    public ColumnContentLambda(ComposableContent content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long j = ((Color2) obj).packedValue;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When neither bit of mask 6 is set, asks the composer whether the color changed and ORs
        // in 4 if it did, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(j) ? 4 : 2;
        }
        boolean z = (intValue & 19) != 18;
        int i = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(z, i)) {
            ComposeKey composeKey = ComposeNodeDefaults.defaultKey;
            // The flags move left three bits into mask 112, so flags of 4 become 32.
            ColumnRenderer.render(((ContentBlock) this.content).content, j, composerImpl, (intValue << 3) & 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
