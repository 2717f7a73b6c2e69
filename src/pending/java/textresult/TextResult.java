/*
 * Holds text and lines, mapped from a zzsg through app.mapping.LineMapper or supplied directly.
 */
package textresult;

import com.google.android.gms.internal.mlkit_vision_text_common.l_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsg;

import java.util.ArrayList;
import java.util.List;

public final class TextResult {
    public final ArrayList lines = new ArrayList();
    public final String text;

    public TextResult(zzsg zzsgVar) {
        this.text = zzsgVar.d;
        app.mapping.LineMapper lineMapper = new app.mapping.LineMapper();
        List mapped = l_2.a(zzsgVar.e, lineMapper);
        this.lines.addAll(mapped);
    }

    public TextResult(String str, List list) {
        // addAll copies the references into this object's own list, so later edits to the caller's
        // list don't reach lines.
        this.lines.addAll(list);
        this.text = str;
    }
}
