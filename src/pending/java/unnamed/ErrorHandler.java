/*
 * Callback that receives a Throwable and runs action only while handle reports that it is not
 * completed; it always returns Unit. kind selects the switch branch, and both the 0 branch and the
 * default branch make that same check. The throwable is cast but not otherwise used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ErrorHandler implements Function1 {

    public final ClassInfo handle;
    public final Function0 action;

    public ErrorHandler(ClassInfo classInfo, Function0 function0, int i) {
        this.kind = i;
        this.handle = classInfo;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function0 function0 = this.action;
        ClassInfo classInfo = this.handle;
        // An argument that is not a Throwable makes this cast throw ClassCastException; a null
        // argument passes the cast.
        Throwable error = (Throwable) obj;
        switch (i) {
            case 0:
                if (!classInfo.isCompleted()) {
                    function0.invoke();
                    break;
                }
                break;
            default:
                if (!classInfo.isCompleted()) {
                    function0.invoke();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public final int kind;
}
