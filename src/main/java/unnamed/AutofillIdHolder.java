/*
 * Wraps an AutofillId in an immutable holder; with the constructor private, of is the only way to
 * build one.
 */
package unnamed;

import android.view.autofill.AutofillId;

public class AutofillIdHolder {
    public final AutofillId autofillId;

    private AutofillIdHolder(AutofillId autofillId) {
        this.autofillId = autofillId;
    }

    public static AutofillIdHolder of(AutofillId autofillId) {
        return new AutofillIdHolder(autofillId);
    }
}
