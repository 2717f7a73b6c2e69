/*
 * Function over a BooleanHolder: for each type in the list it builds a TypeMatchCheck with the
 * stored context, scope and target type, and runs it only while the holder is still false. The
 * holder ends true if any type matched, and an incoming true stays untouched. Returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypeFilterAction extends AbstractLambda implements Function1 {
    public final List types;
    public final Config2 context;
    public final TypeCheckerScope scope;
    public final Marker type;

    public TypeFilterAction(List<? extends Marker> types, Config2 context, TypeCheckerScope scope, Marker type) {
        super(1);
        this.types = types;
        this.context = context;
        this.scope = scope;
        this.type = type;
    }

    @Override
    public final Object invoke(Object object) {
        BooleanHolder found = (BooleanHolder)object;
        found.getClass();
        for (Marker type : (List<Marker>) types) {
            TypeCheckerScope scope = this.scope;
            Marker type2 = this.type;
            Config2 context2 = this.context;
            TypeMatchCheck check = new TypeMatchCheck(context2, scope, type, type2);
            // Once the holder is true, the remaining checks are still built but never run.
            if (found.value) {
                continue;
            }
            found.value = (Boolean)check.invoke();
        }
        return Unit.a;
    }
}
