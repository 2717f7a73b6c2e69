/*
 * Singleton predicate that accepts only the integers 0 and 1.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ValidityCheck implements zbuj {
    public static final ValidityCheck INSTANCE = new ValidityCheck();

    private ValidityCheck() {
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj
    public final boolean zba(int i) {
        // Any other value, including negatives, gives false.
        return i == 0 || i == 1;
    }
}
