/*
 * Deferred factory: each invoke runs spec.factory on the stored input and wraps the ResolvedValue
 * it returns in a new SourceHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final ProviderSpec spec;
    public final Input2 input;

    public ProviderFactory(ProviderSpec spec, Input2 input) {
        this.spec = spec;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        return new SourceHolder((ResolvedValue) this.spec.factory.invoke(this.input));
    }
}
