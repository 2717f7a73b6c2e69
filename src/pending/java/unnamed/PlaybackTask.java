/*
 * Stores one TextBlock.render call's arguments and, when invoked with a Composer, calls render
 * again with them. Only the two change-flag words are recomputed through
 * ComposeFlags.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one TextBlock.render call so that invoke can repeat the call with the
 * same values and a new composer.
 */
public final class PlaybackTask implements Function2 {
    public final RichText text;
    public final LayoutModifier modifier;
    public final TextStyleSpec style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    public final ColorProvider color;
    /**
     * The two change-flag words and the defaults mask are passed on to TextBlock.render; defaults
     * is passed exactly as stored.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public PlaybackTask(RichText text, LayoutModifier modifier, TextStyleSpec style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, ColorProvider color, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.color = color;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer, or this cast throws ClassCastException; the
        // second argument is never read.
        Composer composer = (Composer) o;
        // Only the first flag word gets its lowest bit set before the update; for example, a
        // stored value of 4 becomes 5 before updateChangedFlags runs.
        int updatedChanged = ComposeFlags.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = ComposeFlags.updateChangedFlags(this.changed1);
        TextBlock.render(this.text, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.color, composer, updatedChanged, updatedChanged1, this.defaults);
        // The result is always Unit.INSTANCE, so callers get no value from the render call.
        return Unit.INSTANCE;
    }
}
