package com.cyridex.feature_chat_settings_dialog.presentation;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.SpacingKt;
import unnamed.SpacingTokens;
import unnamed.a8k;
import unnamed.bcf;
import unnamed.e3h;
import unnamed.ex4;
import unnamed.h74;
import unnamed.j74;
import unnamed.nt;
import unnamed.opa;
import unnamed.p4b;
import unnamed.ra0;
import unnamed.uc8;
import unnamed.w4b;
import unnamed.zmc;
import unnamed.zyd;

public abstract class SettingsItemsComposables {
    /**
     * Lazy list of items spaced by LocalSpacing. function1 is passed into the content built for
     * the items.
     */
    public static final void SettingsItemsList(int i, j74 composer2, zmc modifier, List list, Function1 function1) {
        list.getClass();
        uc8 composer = (uc8) composer2;
        composer.h0(1224989400);
        int $dirty = i;
        // A slot is only computed when the caller left it empty, as in (i & 6) == 0. Bit 8 of i
        // chooses which of two comparisons is applied to list.
        if ((i & 6) == 0) {
            $dirty |= ((i & 8) == 0 ? composer.n(list) : composer.e(list)) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            $dirty |= true != composer.n(modifier) ? 16 : 32;
        }
        if ((i & 384) == 0) {
            $dirty |= true != composer.e(function1) ? 128 : 256;
        }
        // Skip the content when none of the inputs changed
        if (composer.W($dirty & 1, ($dirty & 147) != 146)) {
            SpacingTokens spacing = (SpacingTokens) composer.p(SpacingKt.LocalSpacing);
            p4b listState = w4b.a(0, 0, composer, 0, 3);
            ra0.a.getClass();
            ra0.h arrangement = ra0.g(spacing.listSpacing);
            zmc listModifier = a8k.N(modifier.I(e3h.c), spacing.horizontalPadding, 0.0f, 2);
            zyd paddingValues = a8k.e(1, 0.0f, spacing.horizontalPadding);
            // The cached item content is rebuilt when the list or the callback changed
            boolean invalid = (($dirty & 14) == 4 || (($dirty & 8) != 0 && composer.e(list))) | (($dirty & 896) == 256);
            Object itemsContent = composer.R();
            // The stored content is replaced and written back when it is invalid or the slot holds
            // h74.b.
            if (invalid || itemsContent == h74.b) {
                itemsContent = new ex4(list, function1, 3);
                composer.q0(itemsContent);
            }
            opa.b(listModifier, listState, paddingValues, arrangement, null, null, false, null, (Function1) itemsContent, composer, 100663296, 232);
        } else {
            composer.Z();
        }
        bcf scopeU = composer.z();
        if (scopeU != null) {
            scopeU.d = new nt(list, modifier, function1, i, 8);
        }
    }
}
