/*
 * Builds Compose UI for choosing assistant prompts. A draggable list and a lazy grid host the
 * prompt entries. Each entry becomes a bordered card with title, subtitle, icon and favorite
 * action, and a header bar pairs an icon button with a title. Every function follows the same
 * runtime protocol: it opens a restart group with a fixed key and folds each argument's change
 * state into a 3-bit slot of the trailing int. It skips its body when all slots report unchanged
 * and bit 0 is clear, and caches lambdas with remember, keyed on what they capture. Finally it
 * registers an update object so the runtime can rerun it with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;
import android.content.res.Resources;


import com.cyridex.lib_prompts.model.AssistantPrompt;

import java.util.List;

import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PromptComposables {
    /**
     * Shows prompts inside a drag container with large padding and medium spacing. The item
     * content is a PromptListLambda that is remembered until prompts, the spacing or rounding
     * tokens, callback or onPromptClick change.
     */
    public static final void a(DragState dragState, List prompts, Callback3 callback, Function1 onPromptClick, Composer composer, int i) {
        // getClass on a null argument throws NullPointerException, so a null dragState, prompts or
        // onPromptClick is rejected before any group is opened.
        dragState.getClass();
        prompts.getClass();
        onPromptClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-297379086);
        int i1;
        // The dragState slot is computed only when the caller left it at zero; 4 marks a changed
        // value and 2 an unchanged one.
        if ((i & 6) == 0) {
            i1 = (composerImpl.changed(dragState) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            // For prompts and callback, bit 64 or bit 512 of the incoming flags selects
            // changedInstance, which compares by identity, instead of the equals-based changed.
            i1 |= ((i & 64) == 0 ? composerImpl.changed(prompts) : composerImpl.changedInstance(prompts)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i1 |= ((i & 512) == 0 ? composerImpl.changed(callback) : composerImpl.changedInstance(callback)) ? 256 : 128;
        }
        int i2 = (i & 3072) == 0 ? i1 | (composerImpl.changedInstance(onPromptClick) ? 2048 : 1024) : i1;
        // 1171 masks bit 0 and the low bits of all four slots. The body is skipped only when the
        // result is 1170, that is, when the slots read 2, 16, 128 and 1024 (all unchanged) and no
        // forced-recomposition bit is set.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            ComposeKey composeKey = ComposeNodeDefaults.KEY;
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingLocals.INSTANCE);
            Rounding rounding = (Rounding) composerImpl.consume(SharedPool.INSTANCE);
            EmptyModifier emptyModifier = Modifier3.START;
            Modifier fillModifier = ModifierKeys.INSTANCE;
            emptyModifier.then(fillModifier);
            float f = spacingTokens.large;
            Insets symmetricPadding = PaddingUtils.symmetricPadding(f, f);
            AlignmentFactory alignmentFactory = AlignmentFactory.INSTANCE;
            float f2 = spacingTokens.medium;
            alignmentFactory.getClass();
            AlignmentFactory.SpacedArrangement spacedBy = AlignmentFactory.spacedBy(f2);
            // Each term rechecks one captured value. A prompts slot of 32 already means changed;
            // otherwise an unstable prompts value is compared by identity. Any set term forces a
            // new lambda.
            boolean changed = ((i2 & 112) == 32 || (i2 & 64) != 0 && composerImpl.changedInstance(prompts))
                    | composerImpl.changedInstance(spacingTokens) | composerImpl.changedInstance(rounding)
                    | ((i2 & 896) == 256 || (i2 & 512) != 0 && composerImpl.changedInstance(callback))
                    | (i2 & 7168) == 2048;
            Object rememberedValue = composerImpl.rememberedValue();
            // getEmpty marks a slot that has never been written, so the first composition always
            // creates the lambda.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                PromptListLambda promptListLambda = new PromptListLambda(prompts, spacingTokens, rounding, callback, onPromptClick, 1);
                composerImpl.updateRememberedValue(promptListLambda);
                rememberedValue = promptListLambda;
            }
            // (i2 << 3) & 112 moves dragState's slot from the first position to the second,
            // because dragState is dragContainer's second argument; 6 fills the first slot, for
            // fillModifier.
            KeyCodeMapper.dragContainer(fillModifier, dragState, symmetricPadding, spacedBy, null, null, false, null, (Function1) rememberedValue, composerImpl, (i2 << 3) & 112 | 6, 488);
        } else {
            // When the body is skipped, skipToGroupEnd keeps this group's earlier output as it
            // was.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup may return null, in which case nothing is registered. Otherwise the
        // update object, built from the same arguments and the original flags, is what the runtime
        // calls to recompose this function alone.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            PromptListUpdate promptListUpdate = new PromptListUpdate(dragState, prompts, callback, onPromptClick, i, 0);
            endRestartGroup.updateScope(promptListUpdate);
        }
    }

    /**
     * Shows the drawable whose name is derived from categoryId, tinted with a color resource, or
     * emits nothing when no such drawable exists.
     */
    public static final void b(String categoryId, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1355879508);
        // categoryId is always compared here, whatever slot bits the caller passed, and the result
        // is ORed into the incoming flags.
        int i1 = (composerImpl.changed(categoryId) ? 4 : 2) | i;
        int i2 = 1;
        if (composerImpl.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            ComposeKey composeKey = ComposeNodeDefaults.KEY;
            Context context = (Context) composerImpl.consume(AndroidLocals.CONTEXT);
            Resources resources = (Resources) composerImpl.consume(AndroidLocals.RESOURCES);
            // The cached id is recomputed only when the categoryId slot reads 4 (changed); i2 is
            // the constant 1.
            int i3 = (i1 & 14) != 4 ? 0 : i2;
            Object rememberedValue = composerImpl.rememberedValue();
            if (i3 != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                // resolve the drawable id of the category icon, 0 if it cannot be found
                Object result;
                try {
                    Result.a companion = Result.Companion;
                    // getIdentifier looks among the drawables of the app's own package and returns
                    // 0 when nothing matches. For example, if toResourceName gives travel, the
                    // lookup is for ic_category_travel.
                    result = Result.constructor_impl(resources.getIdentifier("ic_category_".concat(IconNames.toResourceName(categoryId)), "drawable", context.getPackageName()));
                } catch (Throwable th) {
                    Result.a companion = Result.Companion;
                    // Any throwable, including one from toResourceName, is wrapped as a failed
                    // Result instead of escaping composition.
                    result = StringHelpers.wrapThrowable(th);
                }
                Integer valueOf = 0;
                // A failed lookup is replaced by 0, so the remembered value is always an Integer
                // and 0 means no icon.
                rememberedValue = ((Number) (Result.isFailure_impl(result) ? valueOf : result)).intValue();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            int intValue = ((Number) rememberedValue).intValue();
            // Distinct replace-group keys give the icon branch and the empty branch separate slot
            // tables, so switching between them does not mix their remembered state.
            if (intValue != 0) {
                composerImpl.startReplaceGroup(-1160514310);
                IconComposable.icon(PainterResources_androidKt.painterResource(intValue, composerImpl, 0), null, null, ColorResources.colorResource(composerImpl, 2131099717), composerImpl, 56, 4);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1160341330);
                composerImpl.endReplaceGroup();
            }
            ComposeKey composeKey2 = ComposeNodeDefaults.KEY;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Reruns with the same categoryId and flags when this scope is invalidated.
            CategoryIconUpdate categoryIconUpdate = new CategoryIconUpdate(categoryId, i, 2);
            endRestartGroup.updateScope(categoryIconUpdate);
        }
    }

    /**
     * Draws a bordered card 166 dp tall with medium rounding and a resource container color, where
     * onClick handles taps on the whole card. The content lambda receives the texts, the favorite
     * state and click, the icon name in str, the analytics tag, the tokens and the Android
     * context.
     */
    public static final void c(String title, String subtitle, String str, String analyticsTag, boolean z, Function0 onClick, Function0 onFavoriteClick, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-119900966);
        // Unlike a and e, this function always recomputes all seven slots and ORs them onto the
        // caller's flags; seven 3-bit slots fill bits 1 to 21.
        int i1 = i | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(subtitle) ? 32 : 16) | (composerImpl.changed(str) ? 256 : 128) | (composerImpl.changed(analyticsTag) ? 2048 : 1024)
                | (composerImpl.changed(z) ? 16384 : 8192) | (composerImpl.changedInstance(onClick) ? 131072 : 65536) | (composerImpl.changedInstance(onFavoriteClick) ? 1048576 : 524288);
        // 599186 is the sum of the unchanged values of all seven slots (2, 16, 128, 1024, 8192,
        // 65536 and 524288); adding bit 0 gives the mask 599187.
        if (composerImpl.shouldExecute((599187 & i1) != 599186, i1 & 1)) {
            ComposeKey composeKey = ComposeNodeDefaults.KEY;
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingLocals.INSTANCE);
            Rounding rounding = (Rounding) composerImpl.consume(SharedPool.INSTANCE);
            Sizes sizes = (Sizes) composerImpl.consume(DimensionTokensKey.INSTANCE);
            Context context = (Context) composerImpl.consume(AndroidLocals.CONTEXT);
            Resources resources = (Resources) composerImpl.consume(AndroidLocals.RESOURCES);
            EmptyModifier emptyModifier = Modifier3.START;
            Modifier fillModifier = ModifierKeys.INSTANCE;
            emptyModifier.getClass();
            DpUnit.Companion dpCompanion = DpUnit.COMPANION;
            Modifier height = ModifierKeys.height(fillModifier, 166.0F);
            CornerShape shape = Shapes.toShape(rounding.medium);
            CardStyles cardStyles = CardStyles.INSTANCE;
            long containerColor = ColorResources.colorResource(composerImpl, 2131099730);
            cardStyles.getClass();
            // i1 >> 15 & 14 carries onClick's slot down to the first slot, because onClick is
            // card's first argument; for example, a changed onClick, 131072, becomes 4.
            UiComponents.card(onClick, height, false, shape, CardStyles.colors(containerColor, 0L, composerImpl, 24576, 14), null, Borders.stroke(ColorResources.colorResource(composerImpl, 2131099711), 0.5F),
                    ComposeHelpers.composableLambda(1660121285, new PromptCardContent(spacingTokens, title, subtitle, z, onFavoriteClick, sizes, str, resources, analyticsTag, context), composerImpl), composerImpl,
                    i1 >> 15 & 14 | 100663344, 164);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // onClick and onFavoriteClick are captured as given, so the rerun passes the same
            // callbacks.
            PromptCardUpdate promptCardUpdate = new PromptCardUpdate(title, subtitle, str, analyticsTag, z, onClick, onFavoriteClick, i);
            endRestartGroup.updateScope(promptCardUpdate);
        }
    }

    /**
     * Adapts one list item to c. It reads the prompt's name, subtitle, icon and analytics name
     * plus the item's favorite flag. It also builds two PromptItemCallback objects, one around
     * function1 and one around function12, each holding callback3 and the item.
     */
    public static final void d(AssistantPromptListItem assistantPromptListItem, Callback3 callback3, Function1 function1, Function1 function12, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-626449342);
        int i1 = i | (composerImpl.changedInstance(assistantPromptListItem) ? 4 : 2) | (composerImpl.changed(callback3) ? 32 : 16) | (composerImpl.changedInstance(function1) ? 256 : 128)
                | (composerImpl.changedInstance(function12) ? 2048 : 1024);
        int i2 = 0;
        if (composerImpl.shouldExecute((i1 & 1171) != 1170, i1 & 1)) {
            ComposeKey composeKey = ComposeNodeDefaults.KEY;
            AssistantPrompt assistantPrompt = assistantPromptListItem.prompt;
            String name = assistantPrompt.getName();
            String subtitle = assistantPrompt.getSubtitle();
            if (subtitle == null) {
                // A missing subtitle becomes an empty string, so c always receives non-null text.
                subtitle = "";
            }
            String icon = assistantPrompt.getIcon();
            String analyticsName = assistantPrompt.getAnalyticsName();
            boolean z = assistantPromptListItem.isFavorite;
            int i3 = i1 & 112;
            int i4 = i1 & 14;
            // The first callback is rebuilt when callback3, function1 or the item changes. When
            // the item's slot already reads 4, changedInstance is not called.
            int i5 = (i3 != 32 ? 0 : 1) | ((i1 & 896) == 256 ? 1 : 0) | (i4 != 4 && !composerImpl.changedInstance(assistantPromptListItem) ? 0 : 1);
            Object rememberedValue = composerImpl.rememberedValue();
            if (i5 != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PromptItemCallback(callback3, function1, assistantPromptListItem, 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            // The second callback depends on function12, callback3 and the item, so a new
            // function12 alone does not rebuild the first callback.
            int i6 = ((i1 & 7168) == 2048 ? 1 : 0) | (i3 != 32 ? 0 : 1) | (i4 == 4 || composerImpl.changedInstance(assistantPromptListItem) ? 1 : i2);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (i6 != 0 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new PromptItemCallback(callback3, function12, assistantPromptListItem, 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // Flags of 0 leave every slot undetermined, so c compares all seven arguments itself.
            c(name, subtitle, icon, analyticsName, z, function0, (Function0) rememberedValue2, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ContentLambda5 contentLambda5 = new ContentLambda5(assistantPromptListItem, callback3, function1, function12, i, 4);
            endRestartGroup.updateScope(contentLambda5);
        }
    }

    /**
     * Lays out prompts in a lazy grid with medium spacing in both directions and large spacing on
     * the sides. The bottom padding adds the height held in heightPx to the large spacing.
     */
    public static final void e(MutableState heightPx, AssistantSelectionViewModel.AssistantSelectionViewState state, Scope dragState, Callback3 callback, Function1 onPromptClick, Function1 onFavoriteClick, Modifier applyModifier, Composer composer, int i) {
        // A null state, dragState or click callback throws NullPointerException here through
        // getClass.
        state.getClass();
        dragState.getClass();
        onPromptClick.getClass();
        onFavoriteClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1985788690);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composerImpl.changed(heightPx) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= ((i & 64) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // dragState is compared only with changed, while state and callback switch to
            // changedInstance when the caller sets bit 64 or bit 4096.
            i1 |= composerImpl.changed(dragState) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i1 |= ((i & 4096) == 0 ? composerImpl.changed(callback) : composerImpl.changedInstance(callback)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i1 |= composerImpl.changedInstance(onPromptClick) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i1 |= composerImpl.changedInstance(onFavoriteClick) ? 131072 : 65536;
        }
        int i2 = (i & 1572864) == 0 ? i1 | (composerImpl.changed(applyModifier) ? 1048576 : 524288) : i1;
        int i3 = 0;
        if (composerImpl.shouldExecute((599187 & i2) != 599186, i2 & 1)) {
            ComposeKey composeKey = ComposeNodeDefaults.KEY;
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingLocals.INSTANCE);
            SectionBuilder sectionBuilder = new SectionBuilder(2);
            float large = spacingTokens.large;
            float f = spacingTokens.medium;
            // Reading heightPx during composition ties this function to that state, so a new
            // height reruns it. For example, height 56 with large spacing 16 gives bottom padding
            // 72.
            float bottom = ((MeasuredSize) heightPx.getValue()).getHeight() + large;
            DpUnit.Companion dpCompanion = DpUnit.COMPANION;
            Insets paddingFromSides = PaddingUtils.paddingFromSides(large, 0.0F, large, bottom, 2);
            AlignmentFactory.INSTANCE.getClass();
            AlignmentFactory.SpacedArrangement horizontalSpacing = AlignmentFactory.spacedBy(f);
            AlignmentFactory.SpacedArrangement verticalSpacing = AlignmentFactory.spacedBy(f);
            // The remembered grid content is rebuilt when state, callback, onPromptClick or
            // onFavoriteClick changes. heightPx, dragState and applyModifier are not captured by
            // it.
            int i4 = ((i2 & 112) != 32 && ((i2 & 64) == 0 || !composerImpl.changedInstance(state)) ? 0 : 1)
                    | ((i2 & 7168) != 2048 && ((i2 & 4096) == 0 || !composerImpl.changedInstance(callback)) ? 0 : 1)
                    | ((57344 & i2) == 16384 ? 1 : 0) | ((458752 & i2) == 131072 ? 1 : i3);
            Object rememberedValue = composerImpl.rememberedValue();
            if (i4 != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                MultiLambda2 multiLambda2 = new MultiLambda2((Object) state, (Object) callback, (Object) onPromptClick, (Object) onFavoriteClick, 1);
                composerImpl.updateRememberedValue(multiLambda2);
                rememberedValue = multiLambda2;
            }
            // i2 >> 15 & 112 moves applyModifier's slot (bits 19 to 21) into the second slot, and
            // i2 & 896 keeps dragState in the third, matching their positions in lazyGrid.
            ComposeHelpers.lazyGrid(sectionBuilder, applyModifier, dragState, paddingFromSides, verticalSpacing, horizontalSpacing, null, false, null, (Function1) rememberedValue, composerImpl, i2 >> 15 & 112 | i2 & 896, 912);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            PromptSectionUpdate promptSectionUpdate = new PromptSectionUpdate(heightPx, state, dragState, callback, onPromptClick, onFavoriteClick, applyModifier, i, 0);
            endRestartGroup.updateScope(promptSectionUpdate);
        }
    }

    /**
     * Emits a 64 dp header box below the insets padding. It holds a 48 dp icon button at the start
     * and a centered title string, and the button's click is a remembered HeaderBarAction holding
     * callback and onSubscriptionClick.
     */
    public static final void f(Callback3 callback, Function0 onSubscriptionClick, Composer composer, int i) {
        onSubscriptionClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-399256124);
        int i1;
        if ((i & 6) == 0) {
            // Bit 8 of the incoming flags makes callback's slot use changedInstance instead of
            // changed.
            i1 = (((i & 8) == 0 ? composerImpl.changed(callback) : composerImpl.changedInstance(callback)) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composerImpl.changedInstance(onSubscriptionClick) ? 32 : 16;
        }
        // 19 covers bit 0 and the low bits of both slots; the body is skipped only at 18, when
        // both arguments report unchanged.
        if (composerImpl.shouldExecute((i1 & 19) != 18, i1 & 1)) {
            ComposeKey composeKey = ComposeNodeDefaults.KEY;
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingLocals.INSTANCE);
            EmptyModifier emptyModifier = Modifier3.START;
            Modifier insetsModifier = UiComponents.insetsPadding(emptyModifier);
            DpUnit.Companion dpCompanion = DpUnit.COMPANION;
            Modifier heightModifier = ModifierKeys.height(insetsModifier, 64.0F);
            Modifier fillModifier = ModifierKeys.INSTANCE;
            Modifier applyModifier = heightModifier.then(fillModifier);
            AlignmentDefaults.INSTANCE.getClass();
            LayoutPolicy layoutPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
            // The composite key hash, the current locals and the materialized modifier are read
            // before startNode so they can be written into the new or reused node.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composerImpl, applyModifier);
            UiNode.COMPANION.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; without one, invalidApplier is called and throw
            // null ends this path.
            if (composerImpl.getApplier() == null) {
                UiComponents.invalidApplier();
                throw null;
            }
            // emit the box node that hosts the header bar content
            composerImpl.startNode();
            // While inserting, a fresh layout node is created from the ComposeUiNode constructor;
            // otherwise the existing node at this position is reused and only updated.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Each set call writes one value into the node: measure policy, locals, key hash and,
            // last, the modifier, with the deactivated-node assertion run just before the
            // modifier.
            NodeUpdater.set(composerImpl, layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxContent boxContent = BoxContent.INSTANCE;
            Modifier iconModifier = boxContent.align(ModifierKeys.size(PaddingUtils.padding(emptyModifier, spacingTokens.small, 0.0F, 0.0F, 0.0F, 14), 48.0F), Alignments.CENTER_START);
            // The click action is rebuilt when onSubscriptionClick's slot reads 32 or when
            // callback changes, compared by identity if bit 8 is set.
            int i2 = ((i1 & 112) == 32 ? 1 : 0) | ((i1 & 14) != 4 && ((i1 & 8) == 0 || !composerImpl.changedInstance(callback)) ? 0 : 1);
            Object rememberedValue = composerImpl.rememberedValue();
            if (i2 != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new HeaderBarAction(2, callback, onSubscriptionClick);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            HeaderBarSingletons.INSTANCE.getClass();
            IconButtons.iconButton(function0, iconModifier, false, null, null, HeaderBarSingletons.ICON_CONTENT, composerImpl, 1572864, 60);
            Modifier align = boxContent.align(fillModifier, Alignments.CENTER);
            String stringResource = ComposeHelpers.stringResource(composerImpl, 2131951700);
            AppColors.INSTANCE.getClass();
            TextAppearance textAppearance = ColorProvider.fontFamilyOf(AppColors.colors(composerImpl), composerImpl);
            TypographyTokens2.INSTANCE.getClass();
            TextComposables.text(stringResource, align, 0L, null, 0L, null, 0L, null, TypographyTokens2.textStyle(TypographyTokens2.HEADER_TEXT), 0L, 0, false, 0, 0, textAppearance, composerImpl, 0, 0, 130044);
            // endNode closes the box opened by startNode, so the button and text emitted between
            // them become its children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            HeaderBarUpdate headerBarUpdate = new HeaderBarUpdate(callback, onSubscriptionClick, i, 0);
            endRestartGroup.updateScope(headerBarUpdate);
        }
    }
}
