/*
 * Draws a Compose playback bar and draws nothing when the status is INITIAL, COMPLETED or ERROR.
 * In every other state it emits a row 56 units high with rounded clipping, a background and a
 * border. The row holds a 24-unit icon box, the duration as mm:ss, a weighted progress indicator
 * and a close icon that triggers onStop. The icon box shows a loading indicator while PREPARING,
 * or a clickable icon bound to onPlayPause for READY, PLAYING and PAUSED. A remembered int state
 * is handed to an effect keyed on state and read by the progress indicator.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;


import java.util.Arrays;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class PlaybackControlsKt {
    /**
     * i carries the caller's change flags, a 3-bit group per parameter starting at bit 1. Within
     * each group, 2 means unchanged and 4 means changed; when a group is empty, the flags are
     * computed here.
     */
    public static final void PlaybackControls(final PlaybackState state, final int queuePosition, final Function0 onStop, final Function0 onPlayPause, Modifier modifier, Composer composer, final int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(686330447);
        Applier applier = composerImpl.getApplier();
        if ((i & 6) == 0) {
            // When bit 8 is set for state, identity comparison is used; otherwise equality is
            // used.
            i2 = (((i & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(queuePosition) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(onStop) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(onPlayPause) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the value when all five parameters report unchanged. Masking
        // with 9363 also checks bit 0, so the body runs unless everything is unchanged and bit 0
        // is clear.
        if (composerImpl.shouldExecute((9363 & i2) != 9362, i2 & 1)) {
            CompositionMarker compositionMarker = ComposerKt.compositionMarker;
            PlaybackStatus status = state.status;
            // The restart group is closed before the early return so group starts and ends stay
            // balanced. A restart lambda is still registered, so a later recomposition can draw
            // the bar once the status leaves these values.
            if (CollectionsKt.listOf((Object[]) new PlaybackStatus[]{PlaybackStatus.INITIAL, PlaybackStatus.COMPLETED, PlaybackStatus.ERROR}).contains(status)) {
                ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new PlaybackControlsRestartLambda(state, queuePosition, onStop, onPlayPause, modifier, i, 0));
                    return;
                }
                return;
            }
            Sizes sizes = (Sizes) composerImpl.consume(SizesKt.LocalSizes);
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingKt.LocalSpacing);
            Rounding rounding = (Rounding) composerImpl.consume(RoundingKt.LocalRounding);
            Object[] formatArgs = new Object[2];
            // Integer division drops partial seconds, and minutes are not capped at 59. For
            // example, 125500 ms gives 125 s, which formats as "02:05", and 3600000 ms gives
            // "60:00".
            long totalSeconds = state.durationMs / 1000L;
            long minutes = totalSeconds / 60L;
            long seconds = totalSeconds % 60L;
            StringCompanion stringCompanion = StringCompanion.INSTANCE;
            Locale locale = Locale.getDefault();
            formatArgs[0] = minutes;
            formatArgs[1] = seconds;
            final String str = String.format(locale, "%02d:%02d", Arrays.copyOf(formatArgs, 2));
            // On first composition, rememberedValue returns the Empty marker, so the state is
            // created once and stored. Later compositions read the same slot back. Remembered
            // slots are read in call order, so these reads must stay in this sequence.
            Object rememberedState = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedState == empty) {
                rememberedState = new ParcelableMutableIntState(0);
                composerImpl.updateRememberedValue(rememberedState);
            }
            MutableIntState mutableIntState = (MutableIntState) rememberedState;
            Object rememberedEffect = composerImpl.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new PlaybackControlsEffect(mutableIntState, null);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            // The effect is keyed on state, so it restarts whenever a different state is passed.
            EffectsKt.LaunchedEffect(composerImpl, state, (Function2) rememberedEffect);
            Modifier fillWidth = modifier.then(SizeKt.FillMaxWidth);
            Color.Companion colorCompanion = Color.Companion;
            // The height and clip are applied first, so the background fills only the rounded
            // shape. The border is then drawn with the same corner radius.
            Modifier bordered = BorderKt.border(
                    FoundationLayout.background(
                            ClipKt.clip(SizeKt.height(fillWidth, 56.0f), RoundedCornerShapeKt.RoundedCornerShape(rounding.cornerRadius)),
                            ResourceEnvironmentKt.colorResource(composerImpl, 2131099730), RectangleShapeKt.RectangleShape),
                    sizes.borderHalfWidth, ResourceEnvironmentKt.colorResource(composerImpl, 2131099711),
                    RoundedCornerShapeKt.RoundedCornerShape(rounding.cornerRadius));
            float spacing2 = spacing.spacing2;
            Modifier paddingHorizontal = FoundationLayout.paddingDefault(bordered, spacing2, 0.0f, 2);
            Alignment.Companion.getClass();
            Alignments.Vertical centerVertically = AlignmentCompanion.CenterVertically;
            Arrangement.INSTANCE.getClass();
            // Children are packed from the start and centred vertically; 48 is forwarded as the
            // flags for this call.
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl, 48);
            int i3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, paddingHorizontal);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; without one, this throws instead of composing.
            if (applier == null) {
                ScaleKt.throwApplierClassCastException();
                throw null;
            }
            // During insertion a new node is built with the factory; otherwise the existing node
            // is reused. Its measure policy, locals, key hash and modifier are then reapplied, and
            // this node is closed by the endNode after the close icon.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, localMap, setLocalMap);
            Integer compositeKeyHash = i3;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composerImpl, compositeKeyHash, setCompositeKeyHash);
            Function1 applyDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updater.applyDeferred(composerImpl, applyDeferred);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, rowModifier, setModifier);
            RowScopeImpl rowScopeImpl = RowScopeImpl.INSTANCE;
            ModifierCompanion modifierCompanion = Modifier.Companion;
            Modifier iconBoxSize = SizeKt.size(modifierCompanion, 24.0f);
            rowScopeImpl.getClass();
            // The icon box is 24 units square and centred vertically within the row.
            Modifier iconBoxModifier = iconBoxSize.then(new VerticalAlignElement(centerVertically));
            MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.Center, false);
            int i4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, iconBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, boxMeasurePolicy, setMeasurePolicy);
            Updater.set(composerImpl, boxLocalMap, setLocalMap);
            NodeUpdates.setCompositeKeyHash(i4, composerImpl, setCompositeKeyHash, composerImpl, applyDeferred);
            Updater.set(composerImpl, boxModifier, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Each branch opens a replace group with its own key. Switching status therefore
            // replaces this slot's content instead of mismatching it with the previous branch.
            if (status == PlaybackStatus.PREPARING) {
                composerImpl.startReplaceGroup(-1243220864);
                LoadingIndicator.draw(SizeKt.size(modifierCompanion, 24.0f), ResourceEnvironmentKt.colorResource(composerImpl, 2131099703), 2.0f, 0L, 0, 0.0f, composerImpl, 390, 56);
                composerImpl.endReplaceGroup();
            } else if (CollectionsKt.listOf((Object[]) new PlaybackStatus[]{PlaybackStatus.READY, PlaybackStatus.PLAYING, PlaybackStatus.PAUSED}).contains(status)) {
                composerImpl.startReplaceGroup(-1242851561);
                Number icon;
                // PAUSED and READY share one drawable, while PLAYING uses another. The default
                // case yields null, which leads to an empty group.
                switch (status) {
                    case PAUSED:
                    case READY:
                        icon = 2131231392;
                        break;
                    case PLAYING:
                        icon = 2131231391;
                        break;
                    default:
                        icon = null;
                        break;
                }
                if (icon == null) {
                    composerImpl.startReplaceGroup(-1242570547);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1242570546);
                    Painter painterResource = PainterResources_androidKt.painterResource(icon.intValue(), composerImpl, 0);
                    long colorResource = ResourceEnvironmentKt.colorResource(composerImpl, 2131099717);
                    Modifier iconSize = SizeKt.size(modifierCompanion, 24.0f);
                    // 7168 masks onPlayPause's flag group, and 2048 means the caller reported it
                    // changed. Only then, or on first composition, is the invoker rebuilt;
                    // otherwise the remembered one is kept.
                    boolean changed = (i2 & 7168) == 2048;
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new FunctionInvoker(7, onPlayPause);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The remembered invoker of onPlayPause goes into b.d together with the icon's
                    // size modifier.
                    IconKt.Icon(painterResource, null, androidx.compose.foundation.b.d(iconSize, false, null, null, (Function0) rememberedValue, 15), colorResource, composerImpl, 56, 0);
                    Unit unit = Unit.INSTANCE;
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1242113079);
                composerImpl.endReplaceGroup();
            }
            // Closes the icon box node opened above, before the row's remaining children are
            // emitted.
            composerImpl.endNode();
            FoundationLayout.Spacer(composerImpl, SizeKt.width(modifierCompanion, spacing2));
            TextAlign.Companion.getClass();
            int textAlign = TextAlign.Center;
            AppTypography.INSTANCE.getClass();
            TextStyle textStyle = AppTypography.current(composerImpl).heading5;
            FontWeight.Companion.getClass();
            FontWeight semiBold = FontWeight.SemiBold;
            // The duration string is drawn centred and semibold in the heading5 style.
            TextKt.Text(str, null, ResourceEnvironmentKt.colorResource(composerImpl, 2131099717), null, 0L, semiBold, 0L, null, TextAlign.box(textAlign), 0L, 0, false, 0, 0, textStyle, composerImpl, 1572864, 0, 129978);
            FoundationLayout.Spacer(composerImpl, SizeKt.width(modifierCompanion, spacing2));
            // The weight gives the progress indicator all the width left after the fixed-size
            // children, at a height of 18.
            Modifier progressModifier = SizeKt.height(rowScopeImpl.weight(modifierCompanion), 18.0f);
            // Progress is passed only while PLAYING and is null in any other status.
            Pair progress = status == PlaybackStatus.PLAYING ? state.progress : null;
            boolean z = status == PlaybackStatus.INITIAL || status == PlaybackStatus.COMPLETED;
            // Shifting left by 3 moves queuePosition's flag group (mask 48) into the next slot
            // (mask 384 inside 896). This forwards whether it changed to the indicator's third
            // parameter.
            StringHashKt.ProgressIndicator(progress, z, queuePosition, ((SnapshotMutableIntState) mutableIntState).getIntValue(), progressModifier, 0.0f, 0.0f, 0.0f, composerImpl, (i2 << 3) & 896);
            FoundationLayout.Spacer(composerImpl, SizeKt.width(modifierCompanion, spacing2));
            Painter painterResource2 = PainterResources_androidKt.painterResource(2131231390, composerImpl, 0);
            long colorResource2 = ResourceEnvironmentKt.colorResource(composerImpl, 2131099717);
            Modifier closeIconSize = SizeKt.size(modifierCompanion, 24.0f);
            // 896 masks onStop's flag group, and 256 means changed, so the close invoker is
            // rebuilt only then or on first composition.
            boolean changed2 = (i2 & 896) == 256;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new FunctionInvoker(8, onStop);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            IconKt.Icon(painterResource2, null, androidx.compose.foundation.b.d(closeIconSize, false, null, null, (Function0) rememberedValue2, 15), colorResource2, composerImpl, 56, 0);
            // Closes the row node opened before the icon box.
            composerImpl.endNode();
        } else {
            // Nothing changed, so the previously composed content is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda re-invokes this function with the same arguments when the scope is
        // invalidated. Here it is built with 1, unlike the 0 used on the early-return path.
        ScopeUpdateScope endRestartGroup2 = composerImpl.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new PlaybackControlsRestartLambda(state, queuePosition, onStop, onPlayPause, modifier, i, 1));
        }
    }
}
