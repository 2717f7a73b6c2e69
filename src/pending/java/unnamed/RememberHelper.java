/*
 * Returns a RememberedValue for a ClassInfo that is stored in the Composer slot and reused across
 * recompositions, and is rebuilt when the key or the caller's change flags call for it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class RememberHelper {
    public static final RememberedValue remember(ClassInfo classInfo, Composer composer, int changedFlags) {
        classInfo.getClass();
        pmd composeKey = o74.a_4;
        // Recreate the value when the key changed or the caller marks it as changed
        boolean changed = ((changedFlags & 14) ^ 6) > 4 && ((Composer) composer).n(classInfo) || (changedFlags & 6) == 4;
        Composer impl = (Composer) composer;
        Object value = impl.rememberedValue();
        if (!changed) {
            Composer.a_4.getClass();
            // A stored value other than h74.b is reused as it is.
            if (value != h74.b) {
                return (RememberedValue) value;
            }
        }
        value = new RememberedValue(classInfo);
        impl.updateRememberedValue(value);
        return (RememberedValue) value;
    }
}
