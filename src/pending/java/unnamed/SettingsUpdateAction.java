/*
 * Holds the arguments of one SettingsSwitchRow call so that the call can be made again later. The
 * constructor stores the arguments, and invoke repeats the call with the stored values and a
 * RenderContext.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyridex.feature_settings.presentation.SettingsComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsUpdateAction implements Function2 {
    public final int firstValue;
    public final int secondValue;
    public final Integer extraValue;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 action;
    public final Modifier modifier;
    /**
     * Set from the constructor's int parameter i; invoke sets bit 1 in it before each call.
     */
    private final int changedFlags;

    /**
     * The argument order here differs from the order in which invoke passes the stored values to
     * SettingsSwitchRow, so match them by name, not by position.
     */
    public SettingsUpdateAction(int firstValue, int secondValue, int i, Modifier modifier, Integer extraValue, Function0 action, boolean firstFlag, boolean secondFlag) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.extraValue = extraValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        // The first argument must be a RenderContext, or the cast throws ClassCastException; the
        // second argument is ignored.
        RenderContext composer = (RenderContext) object;
        // Bit 1 is set before updateChangedFlags, so a stored value of 6 goes in as 7.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SettingsComponentsKt.SettingsSwitchRow(this.firstValue, this.secondValue, n, composer, this.modifier, this.extraValue, this.action, this.firstFlag, this.secondFlag);
        return Unit.INSTANCE;
    }
}
