/*
 * A Function1 that returns the stored KotlinType for any input, after the cast and getClass call
 * throw if the input is null or not a ContentItem.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MapperLambda extends ResultHolder implements Function1 {
    public final KotlinType type;

    public MapperLambda(KotlinType kotlinType) {
        super(1);
        this.type = kotlinType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((ContentItem) obj).getClass();
        return this.type;
    }
}
