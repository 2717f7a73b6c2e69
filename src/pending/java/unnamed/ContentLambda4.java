/*
 * A two-argument function that either restarts PromptsScreenContent or composes a top bar, chosen
 * by a mode number fixed at construction. The first constructor stores PromptsScreenContent's
 * arguments with a mode the caller picks, and modes 0 and 1 replay them unchanged with the
 * Composer taken from arg1. The second constructor fixes mode 2, which reads a title from a
 * TitleHolder and wraps enabled, dismissable, the spacing tokens, onClick and the flags into a
 * remembered TitleActionsContent lambda for the bar. Only mode 2 reads arg2.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Modes 0 and 1 rerun PromptsScreenContent with the stored arguments. Any other mode draws a top
 * bar. The fields change meaning with the mode: state, content and listener hold different types.
 */
public final class ContentLambda4 implements Function2 {
    /**
     * Picks the branch in invoke; 0 and 1 lead to the same code, and every other value reaches the
     * top bar.
     */
    public final int mode;

    public final Object state;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final boolean dismissable;
    public final Object content;
    public final AnyFunction listener;
    /**
     * In modes 0 and 1 this is the change mask of the call being restarted; in mode 2 it is passed
     * on into TitleActionsContent.
     */
    public final int flags;

    /**
     * The Modifier is kept in state, and onAction in listener, so invoke must cast them back with
     * the same mode.
     */
    public ContentLambda4(Modifier modifier, boolean enabled, boolean dismissable, 
                         Function2 content, Function0 onDismiss, Function1 onAction, int changed, int mode) {
        this.mode = mode;
        this.state = modifier;
        this.enabled = enabled;
        this.dismissable = dismissable;
        this.content = content;
        this.onDismiss = onDismiss;
        this.listener = onAction;
        this.flags = changed;
    }

    /**
     * This constructor always uses mode 2. Here onDismiss holds onAction and content holds the
     * spacing tokens.
     */
    public ContentLambda4(TitleHolder state, Function0 onAction, boolean enabled, 
                         boolean dismissable, SpacingTokens spacingTokens, Function0 onClick, int flags) {
        this.mode = 2;
        this.state = state;
        this.onDismiss = onAction;
        this.enabled = enabled;
        this.dismissable = dismissable;
        this.content = spacingTokens;
        this.listener = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int mode = this.mode;
        int changed = this.flags;
        
        // Cases 0 and 1 have the same body, so either number restarts the screen the same way.
        switch (mode) {
            case 0:
                Modifier modifier = (Modifier) this.state;
                Function2 content = (Function2) this.content;
                Function1 onAction = (Function1) this.listener;
                Composer composer = (Composer) arg1;
                
                // Setting bit 0 forces the restarted call to run instead of skipping.
                int processedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                boolean enabled = this.enabled;
                boolean dismissable = this.dismissable;
                Function0 onDismiss = this.onDismiss;
                // arg2 is not read on this path; only the stored arguments and the updated mask
                // are used.
                PromptsScreen.PromptsScreenContent(modifier, enabled, dismissable, content, onDismiss, onAction, composer, processedChanged);
                return Unit.INSTANCE;
                
            case 1:
                Modifier modifier1 = (Modifier) this.state;
                Function2 content1 = (Function2) this.content;
                Function1 onAction1 = (Function1) this.listener;
                Composer composer1 = (Composer) arg1;
                
                int processedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                boolean enabled1 = this.enabled;
                boolean dismissable1 = this.dismissable;
                Function0 onDismiss1 = this.onDismiss;
                PromptsScreen.PromptsScreenContent(modifier1, enabled1, dismissable1, content1, onDismiss1, onAction1, composer1, processedChanged1);
                return Unit.INSTANCE;
                
            default:
                TitleHolder titleHolder = (TitleHolder) this.state;
                SpacingTokens spacingTokens = (SpacingTokens) this.content;
                Function0 onClick = (Function0) this.listener;
                Composer composer2 = (Composer) arg1;
                // arg2 must be a non-null Integer carrying the change flags.
                int intValue = (Integer) arg2;
                // Composes unless only the unchanged bit is set and bit 0 is clear.
                boolean shouldComposeScreen = (intValue & 3) != 2;
                int dirtyBit = intValue & 1;
                
                Composer composerImpl = (Composer) composer2;
                // For example, intValue 2 gives 2 & 3 = 2, so the group is skipped; 3 or 0 give a
                // value other than 2, so the bar is drawn.
                if (composerImpl.shouldExecute(shouldComposeScreen, dirtyBit)) {
                    String title = titleHolder.title;
                    
                    // The remembered lambda is keyed by this fixed number, so it is reused across
                    // recompositions rather than rebuilt.
                    ComposableLambdaImpl screenContent = ComposeHelpers.rememberComposableLambda(-1992591347, new TitleActionsContent(this.enabled, this.dismissable, spacingTokens, onClick, this.flags), composerImpl);
                    // The dismiss slot passed here is the onAction given to the second
                    // constructor.
                    TopBars.topBar(title, null, null, 0, this.onDismiss, screenContent, composerImpl, 196608, 14);
                } else {
                    // Skipping leaves the top bar from the last composition in place without
                    // rereading the title.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
