/*
 * Zero-argument function that builds a text form of an annotation, starting with '@' and the
 * annotation class's canonical name, then adding the argument map's entries.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class AnnotationToStringFunction extends FunctionBase implements Function0 {
    public final Class annotationClass;
    public final Map arguments;

    public AnnotationToStringFunction(Class<Object> cls, Map<String, ? extends Object> map) {
        super(0);
        this.annotationClass = cls;
        this.arguments = map;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append('@');
        sb.append(this.annotationClass.getCanonicalName());
        // The entries, the builder, ", " and "(" and ")", AnnotationEntryFormatter and 48 are all
        // passed to CollectionsKt.S, which writes into the same builder.
        CollectionsKt.S(this.arguments.entrySet(), sb, ", ", "(", ")", AnnotationEntryFormatter.INSTANCE, 48);
        return sb.toString();
    }
}
