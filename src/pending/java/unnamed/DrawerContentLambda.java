/*
 * Restart callback that calls TextContent.render again with every argument captured when the
 * callback was created. It stores the modifier, text, callbacks, layout limits, font and selection
 * objects, and the two flag words as given. On invoke it takes the Composer as its first argument
 * and checks that the second argument is not null without otherwise using it. It then converts
 * both flag words and renders.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawerContentLambda implements Function2
{
    public final Modifier modifier;
    public final AnnotatedText text;
    public final Function1 onTextLayout;
    public final boolean softWrap;
    public final Map inlineContent;
    public final FontFamily fontFamily;
    public final int overflow;
    public final boolean enabled;
    public final int maxLines;
    public final int minLines;
    public final FontFamilyResolver fontFamilyResolver;
    public final SelectionController selectionController;
    public final TextSelectionHandle selectionHandle;
    public final Function1 onChange;
    public final TextOverflowHandler overflowHandler;
    public final int changed;
    public final int changedDefault;

    /**
     * Constructor arguments map one-to-one, in order, onto the fields; t0 and u0 become changed
     * and changedDefault.
     */
    public DrawerContentLambda(final Modifier a, final AnnotatedText b, final Function1 c, final boolean d, final Map e, final FontFamily f, final int g, final boolean i, final int v, final int w, final FontFamilyResolver m, final SelectionController z, final TextSelectionHandle q0, final Function1 r0, final TextOverflowHandler s0, final int t0, final int u0) {
        this.modifier = a;
        this.text = b;
        this.onTextLayout = c;
        this.softWrap = d;
        this.inlineContent = e;
        this.fontFamily = f;
        this.overflow = g;
        this.enabled = i;
        this.maxLines = v;
        this.minLines = w;
        this.fontFamilyResolver = m;
        this.selectionController = z;
        this.selectionHandle = q0;
        this.onChange = r0;
        this.overflowHandler = s0;
        this.changed = t0;
        this.changedDefault = u0;
    }

    @Override
    public final Object invoke(final Object o, final Object value) {
        final Composer composer = (Composer)o;
        ((Integer)value).getClass();
        // Bit 0 is always set on the stored changed flags before conversion, whatever the original
        // call passed; the default flags are converted without it.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        final int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedDefault);
        // Arguments go back in constructor order, with the current composer placed just before the
        // two flag words.
        TextContent.render(this.modifier, this.text, this.onTextLayout, this.softWrap, this.inlineContent, this.fontFamily, this.overflow, this.enabled, this.maxLines, this.minLines, this.fontFamilyResolver, this.selectionController, this.selectionHandle, this.onChange, this.overflowHandler, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
