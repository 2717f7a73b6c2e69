/*
 * Composable buttons for prompts: one button labelled through TextLabelLambda with i, and two chip
 * variants that bind function1 and the Prompt into a remembered CallbackBinder. Each follows the
 * composer protocol: open a restart group, fold in per-parameter change bits and skip when nothing
 * changed. Otherwise it draws with colors and with spacing and shapes read from composition
 * locals, then registers a restarter for the next recomposition.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.cyridex.lib_prompts.model.Prompt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PromptButtons {

    /**
     * Bits 1-2 of i1 hold the state of i, bits 4-5 that of function and bits 7-8 that of modifier.
     * When a pair is 0 the composer is asked, which yields 4, 32 or 256 if the argument changed
     * and 2, 16 or 128 if not.
     */
    public static final void DescribeButton(int i, int i1, Composer j, Modifier modifier, Function0 function) {
        function.getClass();
        Composer uc = (Composer) j;
        uc.startRestartGroup(-2145815970);
        int i2;
        if ((i1 & 6) == 0) {
            i2 = (uc.changed(i) ? 4 : 2) | i1;
        } else {
            i2 = i1;
        }
        if ((i1 & 0x30) == 0) {
            i2 |= uc.changedInstance(function) ? 32 : 16;
        }
        int i3 = (i1 & 0x180) == 0 ? i2 | (uc.changed(modifier) ? 256 : 128) : i2;

        // Handle skipping logic
        if (uc.shouldExecute((i3 & 0x93) != 146, i3 & 1)) {
            ComposeKey nodeKey = ComposeNodeDefaults.KEY;
            Rounding rounding = (Rounding) uc.consume(RoundingKey.LOCAL);
            SpacingTokens spacing = (SpacingTokens) uc.consume(SpacingTokensKey.LOCAL);
            ColorDefaults defaults = ColorDefaults.INSTANCE;
            long color = ColorResources.colorOf(uc, 2131099730);
            defaults.getClass();
            ButtonColorSet colors = ColorDefaults.buttonColors(color, 0L, 0L, 0L, uc, 14);
            // i3 >> 3 & 0xe moves function's bits into the first slot, since function is the first
            // argument to PrimaryButton.
            Buttons.PrimaryButton(function, ModifierKeys.sized(modifier, spacing.controlHeight).then(ModifierKeys.FILL), false,
                    ColorResolver.resolve(rounding.cornerSmall), colors, null, null,
                    IoUtilsKt.paddingOf(2, spacing.spacingSmall, 0.0F),
                    ComposableLambdas.composable(101781614, new TextLabelLambda(i, 1), uc), uc, i3 >> 3 & 0xe | 0x30000000, 356);
        } else {
            uc.skipToGroupEnd();
        }
        // The restarter captures the same arguments so the composer can rerun this function by
        // itself; it is registered only when a scope is returned.
        ScopeUpdateScope scope = uc.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconButtonRestarter(i, i1, modifier, function));
        }
    }

    /**
     * Unlike DescribeButton, every slot is queried regardless of the caller's bits, which are ORed
     * in from i.
     */
    public static final void PromptChip(Prompt prompt, boolean z, Function1 function1, Composer j, int i) {
        prompt.getClass();
        function1.getClass();
        Composer uc = (Composer) j;
        uc.startRestartGroup(-137730887);
        int i1 = i | (uc.changedInstance(prompt) ? 4 : 2) | (uc.changed(z) ? 32 : 16) | (uc.changedInstance(function1) ? 256 : 128);
        boolean z1 = false;
        if (uc.shouldExecute((i1 & 0x93) != 146, i1 & 1)) {
            ComposeKey nodeKey = ComposeNodeDefaults.KEY;
            SpacingTokens spacing = (SpacingTokens) uc.consume(SpacingTokensKey.LOCAL);
            Rounding rounding = (Rounding) uc.consume(RoundingKey.LOCAL);
            Sizes sizes = (Sizes) uc.consume(DimensionTokensKey.LOCAL);
            float f = spacing.spacingVertical;
            PaddingSpec padding = IoUtilsKt.padding(spacing.spacingHorizontal, f);
            Modifier modifier = ModifierKeys.wrapped(Modifier.Companion, null, 3);
            ColorDefaults defaults = ColorDefaults.INSTANCE;
            long q = ColorResources.colorOf(uc, 2131099731);
            long q1 = ColorResources.colorOf(uc, 2131099731);
            long q2 = ColorResources.colorOf(uc, 2131099717);
            long q3 = ColorResources.colorOf(uc, 2131099717);
            defaults.getClass();
            ButtonColorSet colors = ColorDefaults.chipColors(q, q2, q1, q3, uc, 0);
            CornerShape shape = ColorResolver.resolve(rounding.cornerMedium);
            // changed is true when function1's slot is exactly 256 or when uc.changedInstance(prompt) returns
            // true.
            boolean changed = ((i1 & 0x380) == 256 ? true : z1) | uc.changedInstance(prompt);
            Object callback = uc.rememberedValue();
            // Reuse the remembered click callback unless its inputs changed.
            cached: {
                if (!changed) {
                    Composer.a_4.getClass();
                    // SlotMarkers.EMPTY marks a slot with no remembered value yet, so the first
                    // composition always builds a CallbackBinder.
                    if (callback != SlotMarkers.EMPTY) {
                        break cached;
                    }
                }
                callback = new CallbackBinder(function1, prompt, 1);
                uc.updateRememberedValue(callback);
            }
            // i1 << 3 & 0x380 moves z's bits (4 to 6) into the third slot, matching z's position
            // among ChipButton's arguments.
            Buttons.ChipButton((Function0) callback, modifier, z, shape, colors, null, padding,
                    ComposableLambdas.composable(315066155, new PromptChipLabel(sizes, z, prompt, spacing), uc), uc,
                    i1 << 3 & 0x380 | 0x30180030, 288);
        } else {
            uc.skipToGroupEnd();
        }
        ScopeUpdateScope scope = uc.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipRestarter(i, 3, prompt, function1, z));
        }
    }

    /**
     * 0xc00 always sets bit 10 in the modifier's slot, and 0x493 is the usual mask plus bit 10, so
     * comparing against 1170 still depends only on bit 0 and the other three slots.
     */
    public static final void PromptChipWithModifier(Prompt prompt, boolean z, Function1 function1, Modifier modifier, Composer j, int i) {
        prompt.getClass();
        function1.getClass();
        Composer uc = (Composer) j;
        uc.startRestartGroup(1569162434);
        int i1 = i | (uc.changedInstance(prompt) ? 4 : 2) | (uc.changed(z) ? 32 : 16) | (uc.changedInstance(function1) ? 256 : 128) | 0xc00;
        boolean z1 = false;
        Modifier usedModifier;
        if (uc.shouldExecute((i1 & 0x493) != 1170, i1 & 1)) {
            ModifierChain base = Modifier.Companion;
            ComposeKey nodeKey = ComposeNodeDefaults.KEY;
            Rounding rounding = (Rounding) uc.consume(RoundingKey.LOCAL);
            SpacingTokens spacing = (SpacingTokens) uc.consume(SpacingTokensKey.LOCAL);
            Sizes sizes = (Sizes) uc.consume(DimensionTokensKey.LOCAL);
            ColorDefaults defaults = ColorDefaults.INSTANCE;
            long q = ColorResources.colorOf(uc, 2131099731);
            long q1 = ColorResources.colorOf(uc, 2131099731);
            long q2 = ColorResources.colorOf(uc, 2131099717);
            long q3 = ColorResources.colorOf(uc, 2131099717);
            defaults.getClass();
            ButtonColorSet colors = ColorDefaults.buttonColors(q, q2, q1, q3, uc, 0);
            Modifier sized = ModifierKeys.sized(base, sizes.chipHeight);
            CornerShape shape = ColorResolver.resolve(rounding.cornerMedium);
            PaddingSpec padding = IoUtilsKt.uniformPadding(spacing.spacingSmall);
            // As in PromptChip, the binder is rebuilt when function1's slot is exactly 256 or the
            // composer reports prompt changed.
            boolean changed = ((i1 & 0x380) == 256 ? true : z1) | uc.changedInstance(prompt);
            Object callback = uc.rememberedValue();
            // Reuse the remembered click callback unless its inputs changed.
            cached: {
                if (!changed) {
                    Composer.a_4.getClass();
                    if (callback != SlotMarkers.EMPTY) {
                        break cached;
                    }
                }
                callback = new CallbackBinder(function1, prompt, 2);
                uc.updateRememberedValue(callback);
            }
            Buttons.PrimaryButton((Function0) callback, sized, z, shape, colors, null, null, padding,
                    ComposableLambdas.composable(2101875410, new PromptLabelLambda(prompt, z, 1), uc), uc,
                    i1 << 3 & 0x380 | 0x30000000, 352);
            // When the body runs, the button uses a chip-height base instead of modifier and the
            // restarter receives Modifier.Companion; only a skipped call passes modifier through.
            usedModifier = base;
        } else {
            uc.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = uc.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierChipRestarter(prompt, z, function1, usedModifier, i, 2));
        }
    }

    /**
     * Two fixed prompts sharing the id string "id"; the formula one passes null as its final
     * argument where the describe one repeats "describe".
     */
    public static final Prompt DESCRIBE_PROMPT = new Prompt("id", "Describe", "describe", null, "text", "displayText", null, "describe");
    public static final Prompt EXPLAIN_FORMULA_PROMPT = new Prompt("id", "Explain formula", "explain", null, "text", "displayText", null, null);

}
