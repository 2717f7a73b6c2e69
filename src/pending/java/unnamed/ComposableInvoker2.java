/*
 * Adapts a composable call to a Function2 that takes the composer and a second argument that is
 * never read. The stored kind chooses which of two render functions receives the stored owner and
 * content. Kind 0 calls OwnerContent.show, and any other kind calls UiHelpers.showSubtitle.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2
    implements Function2
{
    public final int kind;
    public final Owner2 owner;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ComposableInvoker2(Owner2 owner, ComposableLambdaImpl composableLambdaImpl, int changed, int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.content = composableLambdaImpl;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object index)
    {
        switch (this.kind) {
            case 0: 
                Composer composer2 = (Composer)composer;
                // Both branches pass the stored changed flags with bit 1 set, run through
                // updateChangedFlags. The composer argument must be a Composer, or the cast
                // throws.
                OwnerContent.show(this.owner, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
        Composer app = (Composer)composer;
        UiHelpers.showSubtitle(this.owner, this.content, app, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
