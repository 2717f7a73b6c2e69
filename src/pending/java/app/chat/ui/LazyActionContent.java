/*
 * Four-argument item renderer for a lazy list, where kind picks one of three cases. The cases
 * differ only in the MessageItem subtype that action is cast to and the composable called. Kind 0
 * uses BotMessageItem with MessageComposables.StatusBadge, kind 1 uses UserMessageItem with
 * ChatMessageViews.ActionButton, and any other kind uses YoutubeMessageItem with
 * FileItemComposables.ToolbarButton. Each case reads the ButtonStyle at the given index from
 * items, builds or reuses an OnboardingViewModelProvider around content, the item and the style,
 * and passes it as the Function0 argument.
 */
package app.chat.ui;

import java.util.List;

import app.chat3.BotMessageItem;
import app.chat3.MessageItem;
import app.chat3.UserMessageItem;
import app.chat3.YoutubeMessageItem;
import app.style.ButtonStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import onboarding.ui.OnboardingViewModelProvider;

public final class LazyActionContent implements ph.m_2 {
    /**
     * Must match the runtime type of action (0 BotMessageItem, 1 UserMessageItem, else
     * YoutubeMessageItem), or the cast in invoke throws ClassCastException.
     */
    public final int kind;
    /**
     * Every element must be a ButtonStyle; invoke indexes it directly, so an out-of-range index
     * throws.
     */
    public final List items;
    public final Function2 content;
    public final MessageItem action;

    public LazyActionContent(List items, Function2 content, MessageItem action, int kind) {
        this.kind = kind;
        this.items = items;
        this.content = content;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) scopeObj;
                int itemIndex = ((Number) indexObj).intValue();
                O.s_2 composer = (O.s_2) composerObj;
                int changedValue = ((Number) changedObj).intValue();
                BotMessageItem item = (BotMessageItem) this.action;
                int dirty;
                // Bits 2 and 4 (mask 6) concern the scope. Only when neither is set is
                // composer.f(scope) consulted, adding 4 if it returns true or 2 otherwise.
                if ((changedValue & 6) == 0) {
                    dirty = (composer.f(scope) ? 4 : 2) | changedValue;
                } else {
                    dirty = changedValue;
                }
                // Mask 0x30 likewise covers the index: with both bits clear, 32 or 16 is added
                // from composer.d(itemIndex).
                if ((changedValue & 0x30) == 0) {
                    dirty |= composer.d(itemIndex) ? 32 : 16;
                }
                // 0x93 is 147 (bits 1, 2, 16, 128) and 146 is the same without bit 1. With
                // changedValue 0 and both checks false, dirty is 2|16 = 18 and 18 & 0x93 = 18, so
                // the second argument is true. It is false only when bits 2, 16 and 128 are set
                // and bit 1 is clear.
                if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
                    ButtonStyle style = (ButtonStyle) items.get(itemIndex);
                    composer.V(-858819682);
                    Function2 content = this.content;
                    // The non-short-circuit | runs all three composer calls on every pass,
                    // whatever the earlier results.
                    boolean changed = composer.f(content) | composer.h(item) | composer.d(style.ordinal());
                    Object cached = composer.K();
                    // A new provider (tag 8) is made and handed to composer.g0 only when a check
                    // reported true or composer.K() returned O.n_2.a. Otherwise the object from
                    // composer.K() is reused.
                    if (changed || cached == O.n_2.a) {
                        cached = new OnboardingViewModelProvider(content, item, style, 8);
                        composer.g0(cached);
                    }
                    MessageComposables.StatusBadge(style, (Function0) cached, composer, 0);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return Unit.a;
            }
            case 1: {
                androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) scopeObj;
                int itemIndex = ((Number) indexObj).intValue();
                O.s_2 composer = (O.s_2) composerObj;
                int changedValue = ((Number) changedObj).intValue();
                UserMessageItem item = (UserMessageItem) this.action;
                int dirty;
                if ((changedValue & 6) == 0) {
                    dirty = (composer.f(scope) ? 4 : 2) | changedValue;
                } else {
                    dirty = changedValue;
                }
                if ((changedValue & 0x30) == 0) {
                    dirty |= composer.d(itemIndex) ? 32 : 16;
                }
                // Same steps as case 0, with tag 9 for the provider.
                if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
                    ButtonStyle style = (ButtonStyle) items.get(itemIndex);
                    composer.V(-163650766);
                    Function2 content = this.content;
                    boolean changed = composer.f(content) | composer.h(item) | composer.d(style.ordinal());
                    Object cached = composer.K();
                    if (changed || cached == O.n_2.a) {
                        cached = new OnboardingViewModelProvider(content, item, style, 9);
                        composer.g0(cached);
                    }
                    ChatMessageViews.ActionButton(style, (Function0) cached, composer, 0);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return Unit.a;
            }
            default: {
                androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) scopeObj;
                int itemIndex = ((Number) indexObj).intValue();
                O.s_2 composer = (O.s_2) composerObj;
                int changedValue = ((Number) changedObj).intValue();
                YoutubeMessageItem item = (YoutubeMessageItem) this.action;
                int dirty;
                if ((changedValue & 6) == 0) {
                    dirty = (composer.f(scope) ? 4 : 2) | changedValue;
                } else {
                    dirty = changedValue;
                }
                if ((changedValue & 0x30) == 0) {
                    dirty |= composer.d(itemIndex) ? 32 : 16;
                }
                // Same steps again, with tag 10 for the provider.
                if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
                    ButtonStyle style = (ButtonStyle) items.get(itemIndex);
                    composer.V(-692456734);
                    Function2 content = this.content;
                    boolean changed = composer.f(content) | composer.h(item) | composer.d(style.ordinal());
                    Object cached = composer.K();
                    if (changed || cached == O.n_2.a) {
                        cached = new OnboardingViewModelProvider(content, item, style, 10);
                        composer.g0(cached);
                    }
                    FileItemComposables.ToolbarButton(style, (Function0) cached, composer, 0);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return Unit.a;
            }
        }
    }
}
