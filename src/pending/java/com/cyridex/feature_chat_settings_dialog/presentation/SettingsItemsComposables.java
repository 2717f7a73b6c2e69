/*
 * Composable that lays out the chat settings items as a lazy list, with spacing taken from
 * LocalSpacing and padded by its horizontal value. It tracks whether the list, modifier and
 * callback changed, skips the body when none did, and caches the item content, rebuilding it only
 * when the list or callback changed. A restart lambda is registered so the same call can be
 * repeated on recomposition.
 */
package com.cyridex.feature_chat_settings_dialog.presentation;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.SpacingKt;
import unnamed.SpacingTokens;
import unnamed.a8k;
import unnamed.bcf;
import unnamed.e3h;
import unnamed.ex4;
import unnamed.h74;
import unnamed.nt;
import unnamed.opa;
import unnamed.p4b;
import unnamed.ra0;
import unnamed.w4b;
import unnamed.zmc;
import unnamed.zyd;

public abstract class SettingsItemsComposables {
    public static final void SettingsItemsList(int i, Composer composer2, zmc modifier, List list, Function1 function1) {
        list.getClass();
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(1224989400);
        int $dirty = i;
        // The list's change is checked only when the caller left its bits empty; bit 8 chooses an
        // instance comparison over an equality check.
        if ((i & 6) == 0) {
            $dirty |= ((i & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            // A changed modifier sets 32, an unchanged one 16; the callback below uses 256 and 128
            // the same way.
            $dirty |= true != composer.changed(modifier) ? 16 : 32;
        }
        if ((i & 384) == 0) {
            $dirty |= true != composer.changedInstance(function1) ? 128 : 256;
        }
        // Skip the content when none of the inputs changed
        if (composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            SpacingTokens spacing = (SpacingTokens) composer.consume(SpacingKt.LocalSpacing);
            p4b listState = w4b.a(0, 0, composer, 0, 3);
            ra0.a.getClass();
            ra0.h arrangement = ra0.g(spacing.listSpacing);
            zmc listModifier = a8k.N(modifier.I(e3h.c), spacing.horizontalPadding, 0.0f, 2);
            zyd paddingValues = a8k.e(1, 0.0f, spacing.horizontalPadding);
            // The cached item content is rebuilt when the list or the callback changed
            boolean invalid = (($dirty & 14) == 4 || (($dirty & 8) != 0 && composer.changedInstance(list))) | (($dirty & 896) == 256);
            Object itemsContent = composer.rememberedValue();
            // The content is also built when the slot still holds h74.b, as on first composition.
            if (invalid || itemsContent == h74.b) {
                itemsContent = new ex4(list, function1, 3);
                composer.updateRememberedValue(itemsContent);
            }
            // The cached content object is passed as the items lambda, so an unchanged list and
            // callback reuse the same instance.
            opa.b(listModifier, listState, paddingValues, arrangement, null, null, false, null, (Function1) itemsContent, composer, 100663296, 232);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeU = composer.endRestartGroup();
        if (scopeU != null) {
            // The restart lambda receives the original bit argument i, not the computed dirty
            // bits.
            scopeU.updateScope(new nt(list, modifier, function1, i, 8));
        }
    }
}
