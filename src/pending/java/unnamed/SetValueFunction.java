/*
 * Function that stores its CellValue argument into the target reference and always returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SetValueFunction extends LambdaBase implements Function1 {
    public final TimeoutRef target;

    public SetValueFunction(TimeoutRef value) {
        super(1);
        this.target = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a CellValue fails the cast with ClassCastException.
        CellValue content = (CellValue) obj;
        this.target.value = content;
        return true;
    }
}
