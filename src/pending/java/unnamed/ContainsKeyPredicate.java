/*
 * Predicate that only null-checks its message argument. It answers, as a Boolean, whether the
 * registry's entries contain the key mapped from the stored key source.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContainsKeyPredicate extends AbstractLambda implements Function1 {
    public final KeySource key;

    public ContainsKeyPredicate(KeySource key) {
        super(1);
        this.key = key;
    }

    @Override
    public final Object invoke(Object o) {
        ((Message2) o).getClass();
        KeyRegistry.Companion.getClass();
        return KeyRegistry.entries.containsKey(KeyMapper.toKey(this.key));
    }
}
