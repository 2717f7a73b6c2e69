/*
 * Draws content through ContentTransitions.animatedContent, keyed on a boolean target state. When
 * the composer invokes it with a change mask, it either skips to the group end or builds the
 * content. To build it, it remembers a transition holder once per slot and passes every captured
 * field into a VoiceInputContent lambda, which animatedContent draws for the current state.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VoiceInputContentLambda implements Function2 {

    /**
     * Boxed and used as the target value that animatedContent switches on.
     */
    public final boolean targetState;
    public final Modifier modifier;
    public final List items;
    public final Function0 itemsAction;
    public final Function1 itemAction;
    public final SpacingTokens spacing;
    public final String text;
    public final Integer selection;
    public final Function1 valueAction;
    public final Callback3 callbacks;
    public final Function0 leadingAction;
    public final Function0 trailingAction;
    public final String caption;
    public final Function0 startAction;
    public final Function0 middleAction;
    public final Function0 endAction;
    public final boolean enabled;

    public VoiceInputContentLambda(boolean targetState, Modifier modifier, List items, Function0 itemsAction, Function1 itemAction, SpacingTokens spacing, String text, Integer selection, Function1 valueAction, Callback3 callbacks, Function0 leadingAction, Function0 trailingAction, String caption, Function0 startAction, Function0 middleAction, Function0 endAction, boolean enabled) {
        this.targetState = targetState;
        this.modifier = modifier;
        this.items = items;
        this.itemsAction = itemsAction;
        this.itemAction = itemAction;
        this.spacing = spacing;
        this.text = text;
        this.selection = selection;
        this.valueAction = valueAction;
        this.callbacks = callbacks;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.caption = caption;
        this.startAction = startAction;
        this.middleAction = middleAction;
        this.endAction = endAction;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // The first argument is false only when the two lowest bits equal 2. For example, p2 = 6
        // gives 6 & 3 = 2, so the composer may skip to the group end, while p2 = 7 gives 3 and the
        // body runs. The second argument is bit 0 of p2.
        if (((Composer) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ComposeKey defaultKey = ComposeNodeDefaults.defaultKey;
            Boolean valueOf = Boolean.valueOf(this.targetState);
            Object remembered = ((Composer) composer).rememberedValue();
            // The slot holds the empty marker only before a value has been stored, so the
            // ValueHolder is created once and later compositions reuse the same instance as the
            // transition.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ValueHolder(2);
                ((Composer) composer).updateRememberedValue(remembered);
            }
            Function1 transition = (Function1) remembered;
            List items = this.items;
            Function0 itemsAction = this.itemsAction;
            Function1 itemAction = this.itemAction;
            SpacingTokens spacing = this.spacing;
            String text = this.text;
            Integer selection = this.selection;
            Function1 valueAction = this.valueAction;
            Callback3 callbacks = this.callbacks;
            Function0 leadingAction = this.leadingAction;
            Function0 trailingAction = this.trailingAction;
            String caption = this.caption;
            Function0 startAction = this.startAction;
            Function0 middleAction = this.middleAction;
            Function0 endAction = this.endAction;
            boolean enabled = this.enabled;
            // The composable lambda is keyed by a fixed integer and wraps a new VoiceInputContent
            // built from the captured values. The label string and the two trailing integers are
            // passed to animatedContent as given.
            ContentTransitions.animatedContent(valueOf, this.modifier, transition, null, "VoiceInputScreenContent", null, InlineSupport.composableLambda(1887097347, new VoiceInputContent(items, itemsAction, itemAction, spacing, text, selection, valueAction, callbacks, leadingAction, trailingAction, caption, startAction, middleAction, endAction, enabled), (Composer) composer), (Composer) composer, 1597824, 40);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
