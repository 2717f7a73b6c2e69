/*
 * A deferred call to one of two button composables, chosen by kind at construction. The first
 * constructor sets kind 0 and later calls IconButton with icon content. The second sets kind 1 and
 * calls TextOnlyButton with a string. invoke takes the Composer and an integer. It forwards every
 * stored argument, plus the stored changed and defaults values, to the chosen button.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Integer lineLimit;
    public final int fontSize;
    public final int lineHeight;
    public final int maxLines;
    public final boolean enabled;
    public final Function0 onClick;
    public final Integer contentPadding;
    // Text for kind 1, icon content for kind 0.
    public final Object content;
    public final int changed;
    public final int defaults;

    /**
     * Kind 0 form: the ContentLambda is kept in content, and invoke later casts it back.
     */
    public ComposableWrapper(Modifier modifier2, Integer num, int i, int i2, int i3, boolean z, Function0 function0, Integer num2, ContentLambda contentLambda, int i4, int i5) {
        this.kind = 0;
        this.modifier = modifier2;
        this.lineLimit = num;
        this.fontSize = i;
        this.lineHeight = i2;
        this.maxLines = i3;
        this.enabled = z;
        this.onClick = function0;
        this.contentPadding = num2;
        this.content = contentLambda;
        this.changed = i4;
        this.defaults = i5;
    }

    /**
     * Kind 1 form: the string is kept in content in place of icon content.
     */
    public ComposableWrapper(Modifier modifier2, String str, Integer num, int i, int i2, int i3, boolean z, Function0 function0, Integer num2, int i4, int i5) {
        this.kind = 1;
        this.modifier = modifier2;
        this.content = str;
        this.lineLimit = num;
        this.fontSize = i;
        this.lineHeight = i2;
        this.maxLines = i3;
        this.enabled = z;
        this.onClick = function0;
        this.contentPadding = num2;
        this.changed = i4;
        this.defaults = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the default branch, which casts content to String. Each
        // constructor's kind and content type must therefore stay paired, or the cast fails.
        switch (this.kind) {
            case 0: {
                ContentLambda iconContent = (ContentLambda) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed | 1 sets bit 0 before updateChangedFlags adjusts the flags. For example,
                // a stored changed of 6 is passed in as 7.
                ComposableButtons.IconButton(this.modifier, this.lineLimit, this.fontSize, this.lineHeight, this.maxLines, this.enabled, this.onClick, this.contentPadding, iconContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Builds the same flags as the icon branch, so both buttons receive changed with
                // bit 0 set.
                ComposableButtons.TextOnlyButton(this.modifier, text, this.lineLimit, this.fontSize, this.lineHeight, this.maxLines, this.enabled, this.onClick, this.contentPadding, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
