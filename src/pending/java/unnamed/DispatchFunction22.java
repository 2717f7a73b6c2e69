/*
 * Bundles eight unrelated two-argument functions behind one Function2, with the id given at
 * construction choosing the branch invoke runs. The branches resolve a nullable serializer for a
 * format and argument list, resolve class info, and read a value, key, type or item by index from
 * an indexed provider. One builds a list from a scroller's offset and vertical flag, and the
 * default returns the first integer plus one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class DispatchFunction22 implements Function2 {

    public final int id;

    public DispatchFunction22(int arity) {
        this.id = arity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.id) {
            case 0:
                Input2 format = (Input2) p0;
                List paths = (List) p1;
                // Arguments are resolved with the default style first; when no serializer is
                // found, null is returned unwrapped.
                ArrayList clone = SerializerLookup.resolveArguments(DefaultConfig.DEFAULT_STYLE, paths, true);
                KSerializer serializer = SerializerLookup.findSerializer(format, clone, new TypeArgsSupplier(paths, 2));
                return serializer != null ? SerializerWrappers.nullable(serializer) : null;
            case 1:
                ResolveContext onResolved = (ResolveContext) p0;
                return ((ClassInfo) p1).resolve();
            case 2:
                return ((IndexedProvider) p0).valueAt((Integer) p1);
            case 3:
                return ((IndexedProvider) p0).keyAt((Integer) p1);
            case 4:
                return ((IndexedProvider) p0).typeAt((Integer) p1);
            case 5:
                return ((IndexedProvider) p0).itemAt((Integer) p1);
            case 6:
                ResolveContext val = (ResolveContext) p0;
                ScrollerPosition position = (ScrollerPosition) p1;
                ScrollerPosition.Companion companion = ScrollerPosition.Companion;
                return ListFactory.of(position.offset.floatValue(), (Orientation2) position.orientation.getValue() == Orientation2.Vertical);
            // Covers every id above 6; for example, invoke(4, x) returns 5.
            default:
                Integer first = (Integer) p0;
                Integer second = (Integer) p1;
                ConfigCache instance = ConfigCache.INSTANCE;

                return first.intValue() + 1;
        }
    }
}
