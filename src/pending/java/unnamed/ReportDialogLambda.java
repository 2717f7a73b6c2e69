/*
 * One Function2 class serves two composable lambdas, picked by kind. Kind 0 draws the report
 * reason section for the id and title callback. Kind 1 wraps a report section in a container when
 * a title callback exists. The constructor overload chosen sets kind, and invoke receives the
 * composer and the change flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.cyridex.feature_report_dialog.presentation.ReportDialogScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReportDialogLambda implements Function2 {
    public final int kind;
    public final int id;
    public final Function0 title;

    /**
     * The marker argument is never read; it only selects this overload, which sets kind 0.
     */
    public ReportDialogLambda(final int id, final Function0 title, final int marker) {
        this.kind = 0;
        this.id = id;
        this.title = title;
    }

    public ReportDialogLambda(final int id, final Function0 title) {
        this.kind = 1;
        this.title = title;
        this.id = id;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final int id = this.id;
        switch (kind) {
            case 0: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // The incoming flags are ignored, and updateChangedFlags(1) is passed to the
                // section instead.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ReportDialogScreensKt.ReportReasonSection(id, this.title, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer)o;
                final int intValue = (Integer)o2;
                // When the low two bits equal 2, no input changed; if shouldExecute then returns
                // false, the composer skips to the group end instead of redrawing.
                final boolean changed = (intValue & 0x3) != 2;
                final Composer composerImpl = (Composer)composer2;
                if (composerImpl.shouldExecute(changed, intValue & 0x1)) {
                    final ComposeKey switchId = ComposeNodeDefaults.switchId;
                    final Function0 title = this.title;
                    if (title != null) {
                        composerImpl.startReplaceGroup(1602986531);
                        ComposeWidgets.Container(title, null, false, null, null, ComposableLambdas.composableLambda(2119724405, new ReportSectionLambda(id, (byte)0, 2), composerImpl), composerImpl, 1572864, 62);
                        composerImpl.endGroup(false);
                    }
                    else {
                        // An empty replace group with its own key keeps the group structure in
                        // step with the other branch when the title callback is null.
                        composerImpl.startReplaceGroup(1603341140);
                        composerImpl.endGroup(false);
                    }
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
