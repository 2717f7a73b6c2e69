/*
 * A key with no state whose toString joins a prefix, its own hash code in hexadecimal and the
 * simple name of ViewModelStoreOwner in angle brackets.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class CreationExtrasKey implements Key{
    public CreationExtrasKey() {
    }

    @Override
    public String toString() {
        String number = Integer.toString(hashCode(), CharsKt.checkRadix(16));
        number.getClass();
        return DefinitionRegistrar.joinParts("CreationExtras.Key@", number, "<", ClassLookup.INSTANCE.getKClass(ViewModelStoreOwner.class).getSimpleName(), ">");
    }
}
