/*
 * Zero-argument action on a sheet state, with one of two behaviours fixed by the constructor used.
 * Mode 0 asks the state's confirmChange whether Hidden is allowed and, if so, launches a hide
 * coroutine with an ErrorHandler attached on completion. Mode 1 acts on the current value:
 * Expanded calls onComplete directly, PartiallyExpanded launches a step coroutine, and any other
 * value launches a retry-loop coroutine. Both modes return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetStateAction implements Function0 {
    public final int mode;
    public final ClassInfo sheetState;
    public final Function0 onComplete;
    public final CoroutineScope2 scope;

    /**
     * Only the argument order picks the mode: the function before the scope gives mode 1.
     */
    public SheetStateAction(ClassInfo classInfo, Function0 function0, CoroutineScope2 coroutineScope2) {
        this.mode = 1;
        this.sheetState = classInfo;
        this.onComplete = function0;
        this.scope = coroutineScope2;
    }

    /**
     * The scope before the function gives mode 0.
     */
    public SheetStateAction(ClassInfo classInfo, CoroutineScope2 coroutineScope2, Function0 function0) {
        this.mode = 0;
        this.sheetState = classInfo;
        this.scope = coroutineScope2;
        this.onComplete = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope2 coroutineScope2 = this.scope;
        Function0 function0 = this.onComplete;
        ClassInfo classInfo = this.sheetState;
        switch (this.mode) {
            case 0:
                // When confirmChange answers false, nothing is launched and the sheet is left as
                // it is.
                if (((Boolean) classInfo.state.confirmChange.invoke(vwg.Hidden)).booleanValue()) {
                    // onComplete is not called here; it goes to the ErrorHandler registered for
                    // when the hide job completes.
                    tl5.L(coroutineScope2, null, null, new HideSheetCoroutine(classInfo, null), 3).invokeOnCompletion(new ErrorHandler(classInfo, function0, 0));
                }
                return unit;
            // Any mode other than 0 lands here, and the constructors set only 1.
            default:
                vwg value = classInfo.currentValue();
                switch (value) {
                    case Expanded:
                        function0.invoke();
                        break;
                    case PartiallyExpanded:
                        // The launched coroutines receive only the state; onComplete is called
                        // only in the Expanded case.
                        tl5.L(coroutineScope2, null, null, new StepCoroutine(classInfo, null), 3);
                        break;
                    default:
                        tl5.L(coroutineScope2, null, null, new RetryLoopCoroutine(classInfo, null), 3);
                        break;
                }
                return unit;
        }
    }
}
