/*
 * A callback that receives a packed size, stores it on the popup state, and then recalculates the
 * popup position, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopupSizeUpdater extends AbstractLambda implements Function1 {

    public final PopupState popupState;

    public PopupSizeUpdater(PopupState popupState) {
        super(1);
        this.popupState = popupState;
    }

    @Override
    public final Object invoke(Object obj) {
        OffsetValue size = OffsetValue.of(((OffsetValue) obj).packedValue);
        PopupState popup = this.popupState;
        // The size is stored before recalculatePosition runs, so the new position is computed from
        // it.
        popup.setPopupContentSize_fhxjrPA(size);
        popup.recalculatePosition();
        return Unit.INSTANCE;
    }
}
