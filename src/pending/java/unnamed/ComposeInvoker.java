/*
 * Holds the arguments of one ComposeText2.draw call and replays that call when invoked as a
 * two-argument function, returning Unit. The first argument supplies the Composer, and the second
 * is ignored.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final   class ComposeInvoker implements  Function2 {
    public ComposeInvoker(String title, TextStyle3 textStyle, float fontSize, TextFont fontFamily, TextColor color, int startOffset, int textDecoration, Modifier modifier, int changed) {
        this.title = title;
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.color = color;
        this.startOffset = startOffset;
        this.textDecoration = textDecoration;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // A first argument that is not a Composer makes this cast throw ClassCastException.
        Composer composer = (Composer) o;
        // Sets the lowest bit of the stored changed mask before ChangedFlags.update turns it into
        // the flags passed as draw's last argument.
        int flags = ChangedFlags.update(this.changed | 1);
        ComposeText2.draw(this.title, this.textStyle, this.fontSize, this.fontFamily, this.color, this.startOffset, this.textDecoration, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }

    public final String title;
    public final TextStyle3 textStyle;
    public final float fontSize;
    public final TextFont fontFamily;
    public final TextColor color;
    public final int startOffset;
    public final int textDecoration;
    public final Modifier modifier;
    public final int changed;
}
