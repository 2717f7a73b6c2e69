/*
 * Composables for an item in the chat settings sheet. AnimatedItem drives three float animations
 * from one Boolean visibility transition built on isVisibleState: a scale between 0.5 and 1, an
 * alpha between 0 and 1, and a background alpha between 0 and the alpha of a dimmed black. It
 * passes the three animations, the callbacks and the view state to a content lambda rendered in a
 * Scaffold with a transparent color. ItemBackground places its content in a Surface whose shape,
 * colors and border come from theme locals and color resources. Both composables compute change
 * bits, skip when allowed, and register a restart lambda with their arguments.
 */
package com.cyridex.feature_chat_settings_dialog.presentation;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AlphaSegmentLambda;
import unnamed.AlphaTargetStateLambda;
import unnamed.AnalyticsTracker3;
import unnamed.BackgroundSegmentLambda;
import unnamed.BackgroundTargetStateLambda;
import unnamed.Color2;
import unnamed.ColorResolver;
import unnamed.ColorResources;
import unnamed.ComposableLambdas;
import unnamed.ComposeKey;
import unnamed.ComposeNodeDefaults;
import unnamed.ComposeSwitchLambda;
import unnamed.ComposeUtils;
import unnamed.ComposerDefaults;
import unnamed.ContentLambda5;
import unnamed.DimensionTokensKey;
import unnamed.FlowRepository;
import unnamed.ItemContentLambda;
import unnamed.MutableState;
import unnamed.PaddingValues;
import unnamed.RequestFactory2;
import unnamed.Rounding;
import unnamed.Scaffolds;
import unnamed.ScaleSegmentLambda;
import unnamed.ScaleTargetStateLambda;
import unnamed.ScopeKt;
import unnamed.SharedPool;
import unnamed.Sizes;
import unnamed.Snapshot;
import unnamed.SpacingLocals;
import unnamed.SpacingTokens;
import unnamed.Surfaces;
import unnamed.TimerState;
import unnamed.TransitionSpecLambda;
import unnamed.TransitionState;
import unnamed.TwoWayConverter;
import unnamed.UtilHolder;
import unnamed.VectorConverters;

public abstract class SettingsItemKt {
    /**
     * The visibility flag in isVisibleState is the transition's target; viewState,
     * onModelSelected, onClick and onLongClick pass through unchanged to the content lambda.
     */
    public static final void AnimatedItem(BaseChatSettingsViewModel.ChatSettingsViewState viewState, Modifier modifier, Function1 onModelSelected, Function0 onClick, Function0 onLongClick, MutableState isVisibleState, Composer composer, int $changed) {
        // This boxed zero is the $changed argument for each call to the transition spec lambda.
        Integer zero = 0;
        viewState.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1938165829);
        // viewState, onModelSelected, onClick and onLongClick each set the higher bit of their
        // pair when the composer reports a new instance; the modifier's pair is fixed at 0x30, and
        // isVisibleState has no bits here.
        int dirty = $changed | (composerImpl.changedInstance(viewState) ? 4 : 2) | 0x30 | (composerImpl.changedInstance(onModelSelected) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onLongClick) ? 16384 : 8192);
        Modifier resolvedModifier;
        // The body is skipped only when every checked pair matches the unchanged pattern and the
        // composer permits skipping.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            // Only when the caller flags its defaults as already resolved and they are still valid
            // is the passed modifier kept; in every other case Modifier.Companion is used.
            if (($changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = Modifier.Companion;
            }
            composerImpl.endDefaults();
            ComposeKey defaultKey = ComposeNodeDefaults.DEFAULT;
            // Spacing tokens are read from a composition local and are passed only to the content
            // lambda.
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingLocals.LOCAL);
            // A single transition spec lambda is shared by the scale, alpha and background
            // animations; each animation invokes it with its own segment.
            TransitionSpecLambda transitionSpec = new TransitionSpecLambda(5);
            // Scale, alpha and background alpha all follow the visibility transition.
            FlowRepository transition = TimerState.updateTransition(isVisibleState.getValue(), null, composerImpl, 0, 2);
            TransitionState transitionState = transition.transitionState;
            UtilHolder floatCompanion = UtilHolder.INSTANCE;
            TwoWayConverter floatConverter = VectorConverters.FLOAT;
            // While the transition is seeking, the current state is read directly on each
            // composition instead of being remembered.
            boolean seeking = transition.isSeeking();
            ComposerDefaults composerCompanion = Composer.Companion;
            Object initialScaleState;
            if (!seeking) {
                composerImpl.startReplaceGroup(1666573488);
                boolean transitionChanged = composerImpl.changed(transition);
                // The remembered initial state is recomputed only when the transition object
                // changes or when no value is stored yet.
                initialScaleState = composerImpl.rememberedValue();
                rememberInitialScale: {
                    if (!transitionChanged) {
                        composerCompanion.getClass();
                        if (initialScaleState != Composer.Companion.getEmpty()) {
                            break rememberInitialScale;
                        }
                    }
                    Snapshot.Companion.getClass();
                    // The read below happens with the read observer detached, so reading the
                    // current state does not record a dependency. The finally block restores the
                    // previous snapshot and observer even if the read throws.
                    Snapshot snapshot = ((Snapshot.Companion) null).getCurrentThreadSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    Snapshot previousSnapshot = ((Snapshot.Companion) null).makeCurrentNonObservable(snapshot);
                    try {
                        initialScaleState = transitionState.getCurrentState();
                    } finally {
                        ((Snapshot.Companion) null).restoreNonObservable(snapshot, previousSnapshot, readObserver);
                    }
                    // Storing the value lets later compositions reuse it until the transition
                    // object changes.
                    composerImpl.updateRememberedValue(initialScaleState);
                }
                composerImpl.endReplaceGroup();
            } else {
                // This empty group keeps the composer's group structure in step with the other
                // branch.
                composerImpl.startReplaceGroup(1666827533);
                composerImpl.endReplaceGroup();
                initialScaleState = transitionState.getCurrentState();
            }
            Object initialScaleVisible = initialScaleState;
            composerImpl.startReplaceGroup(-859417480);
            // The start value is a Boolean, and it picks the start scale.
            boolean initiallyVisible = (Boolean) initialScaleVisible;
            float fullValue = 1.0F;
            // For example, an item that starts hidden begins at scale 0.5 and grows to 1.0 once
            // its target becomes true; an item that starts visible begins at 1.0.
            float initialScaleValue = initiallyVisible ? 1.0F : 0.5F;
            composerImpl.endReplaceGroup();
            Float initialScale = initialScaleValue;
            boolean scaleTargetChanged = composerImpl.changed(transition);
            Object scaleTarget = composerImpl.rememberedValue();
            rememberScaleTarget: {
                if (!scaleTargetChanged) {
                    composerCompanion.getClass();
                    if (scaleTarget != Composer.Companion.getEmpty()) {
                        break rememberScaleTarget;
                    }
                }
                // The target is wrapped in derivedStateOf over the transition and remembered for
                // each transition object, so it is not rebuilt on every composition.
                scaleTarget = ComposeUtils.derivedStateOf(new ScaleTargetStateLambda(transition));
                composerImpl.updateRememberedValue(scaleTarget);
            }
            Object targetScaleVisible = ((AnalyticsTracker3) scaleTarget).getValue();
            composerImpl.startReplaceGroup(-859417480);
            // The target scale uses the same mapping as the start scale: true gives 1.0 and false
            // gives 0.5.
            float targetScaleValue = ((Boolean) targetScaleVisible).booleanValue() ? 1.0F : 0.5F;
            composerImpl.endReplaceGroup();
            Float targetScale = targetScaleValue;
            boolean scaleSegmentChanged = composerImpl.changed(transition);
            Object scaleSegment = composerImpl.rememberedValue();
            rememberScaleSegment: {
                if (!scaleSegmentChanged) {
                    composerCompanion.getClass();
                    if (scaleSegment != Composer.Companion.getEmpty()) {
                        break rememberScaleSegment;
                    }
                }
                // The current segment is remembered the same way and given to transitionSpec,
                // which chooses the animation spec for that segment.
                scaleSegment = ComposeUtils.derivedStateOf(new ScaleSegmentLambda(transition));
                composerImpl.updateRememberedValue(scaleSegment);
            }
            // The label scale names this child animation of the transition, and the Float
            // converter carries the values between start and target.
            FlowRepository.TransitionAnimationState scaleAnimation = TimerState.createTransitionAnimation(transition, initialScale, targetScale, (RequestFactory2) transitionSpec.invoke(((AnalyticsTracker3) scaleSegment).getValue(), composerImpl, zero), floatConverter, "scale", composerImpl);
            // The alpha block repeats the scale pattern with its own remembered slots. The
            // composer matches remembered values by position, so the order of these blocks must
            // stay the same on every composition.
            Object initialAlphaState;
            if (!transition.isSeeking()) {
                composerImpl.startReplaceGroup(1666573488);
                boolean transitionChanged = composerImpl.changed(transition);
                initialAlphaState = composerImpl.rememberedValue();
                rememberInitialAlpha: {
                    if (!transitionChanged) {
                        composerCompanion.getClass();
                        if (initialAlphaState != Composer.Companion.getEmpty()) {
                            break rememberInitialAlpha;
                        }
                    }
                    Snapshot.Companion.getClass();
                    Snapshot snapshot = ((Snapshot.Companion) null).getCurrentThreadSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    Snapshot previousSnapshot = ((Snapshot.Companion) null).makeCurrentNonObservable(snapshot);
                    try {
                        initialAlphaState = transitionState.getCurrentState();
                    } finally {
                        ((Snapshot.Companion) null).restoreNonObservable(snapshot, previousSnapshot, readObserver);
                    }
                    composerImpl.updateRememberedValue(initialAlphaState);
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1666827533);
                composerImpl.endReplaceGroup();
                initialAlphaState = transitionState.getCurrentState();
            }
            Object initialAlphaVisible = initialAlphaState;
            composerImpl.startReplaceGroup(-288673073);
            boolean initiallyShown = (Boolean) initialAlphaVisible;
            float zeroValue = 0.0F;
            // Alpha maps visible to 1.0 and hidden to 0.0, so a hidden item fades out completely.
            float initialAlphaValue = initiallyShown ? 1.0F : 0.0F;
            composerImpl.endReplaceGroup();
            Float initialAlpha = initialAlphaValue;
            boolean alphaTargetChanged = composerImpl.changed(transition);
            Object alphaTarget = composerImpl.rememberedValue();
            rememberAlphaTarget: {
                if (!alphaTargetChanged) {
                    composerCompanion.getClass();
                    if (alphaTarget != Composer.Companion.getEmpty()) {
                        break rememberAlphaTarget;
                    }
                }
                alphaTarget = ComposeUtils.derivedStateOf(new AlphaTargetStateLambda(transition));
                composerImpl.updateRememberedValue(alphaTarget);
            }
            Object targetAlphaVisible = ((AnalyticsTracker3) alphaTarget).getValue();
            composerImpl.startReplaceGroup(-288673073);
            // Although written as a negated check, this is the same mapping as the initial alpha:
            // false gives 0.0 and true gives fullValue, which is 1.0.
            float targetAlphaValue = !((Boolean) targetAlphaVisible).booleanValue() ? 0.0F : fullValue;
            composerImpl.endReplaceGroup();
            Float targetAlpha = targetAlphaValue;
            boolean alphaSegmentChanged = composerImpl.changed(transition);
            Object alphaSegment = composerImpl.rememberedValue();
            rememberAlphaSegment: {
                if (!alphaSegmentChanged) {
                    composerCompanion.getClass();
                    if (alphaSegment != Composer.Companion.getEmpty()) {
                        break rememberAlphaSegment;
                    }
                }
                alphaSegment = ComposeUtils.derivedStateOf(new AlphaSegmentLambda(transition));
                composerImpl.updateRememberedValue(alphaSegment);
            }
            // The label alpha names this child animation; it uses the same converter and shared
            // spec lambda as scale.
            FlowRepository.TransitionAnimationState alphaAnimation = TimerState.createTransitionAnimation(transition, initialAlpha, targetAlpha, (RequestFactory2) transitionSpec.invoke(((AnalyticsTracker3) alphaSegment).getValue(), composerImpl, zero), floatConverter, "alpha", composerImpl);
            Color2.Companion.getClass();
            // dimColor is derived from black by Color2.copy with 0.8F. Its alpha is the
            // background's fully shown value, and the color itself is passed to the content
            // lambda.
            long dimColor = Color2.copy(Color2.BLACK, 0.8F);
            Object initialBackgroundState;
            if (!transition.isSeeking()) {
                composerImpl.startReplaceGroup(1666573488);
                boolean transitionChanged = composerImpl.changed(transition);
                initialBackgroundState = composerImpl.rememberedValue();
                rememberInitialBackground: {
                    if (!transitionChanged) {
                        composerCompanion.getClass();
                        if (initialBackgroundState != Composer.Companion.getEmpty()) {
                            break rememberInitialBackground;
                        }
                    }
                    Snapshot.Companion.getClass();
                    Snapshot snapshot = ((Snapshot.Companion) null).getCurrentThreadSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    Snapshot previousSnapshot = ((Snapshot.Companion) null).makeCurrentNonObservable(snapshot);
                    try {
                        initialBackgroundState = transitionState.getCurrentState();
                    } finally {
                        ((Snapshot.Companion) null).restoreNonObservable(snapshot, previousSnapshot, readObserver);
                    }
                    composerImpl.updateRememberedValue(initialBackgroundState);
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1666827533);
                composerImpl.endReplaceGroup();
                initialBackgroundState = transitionState.getCurrentState();
            }
            Object initialBackgroundVisible = initialBackgroundState;
            composerImpl.startReplaceGroup(1143718471);
            // The background starts at dimColor's alpha when the item is visible and at 0.0 when
            // it is hidden.
            float initialBackgroundValue = ((Boolean) initialBackgroundVisible).booleanValue() ? Color2.getAlpha(dimColor) : 0.0F;
            composerImpl.endReplaceGroup();
            Float initialBackgroundAlpha = initialBackgroundValue;
            boolean backgroundTargetChanged = composerImpl.changed(transition);
            Object backgroundTarget = composerImpl.rememberedValue();
            rememberBackgroundTarget: {
                if (!backgroundTargetChanged) {
                    composerCompanion.getClass();
                    if (backgroundTarget != Composer.Companion.getEmpty()) {
                        break rememberBackgroundTarget;
                    }
                }
                backgroundTarget = ComposeUtils.derivedStateOf(new BackgroundTargetStateLambda(transition));
                composerImpl.updateRememberedValue(backgroundTarget);
            }
            Object targetBackgroundVisible = ((AnalyticsTracker3) backgroundTarget).getValue();
            composerImpl.startReplaceGroup(1143718471);
            // The target background alpha follows the same rule, with zeroValue for hidden, so the
            // dimming fades in step with the item.
            float targetBackgroundValue = ((Boolean) targetBackgroundVisible).booleanValue() ? Color2.getAlpha(dimColor) : zeroValue;
            composerImpl.endReplaceGroup();
            Float targetBackgroundAlpha = targetBackgroundValue;
            boolean backgroundSegmentChanged = composerImpl.changed(transition);
            Object backgroundSegment = composerImpl.rememberedValue();
            rememberBackgroundSegment: {
                if (!backgroundSegmentChanged) {
                    composerCompanion.getClass();
                    if (backgroundSegment != Composer.Companion.getEmpty()) {
                        break rememberBackgroundSegment;
                    }
                }
                backgroundSegment = ComposeUtils.derivedStateOf(new BackgroundSegmentLambda(transition));
                composerImpl.updateRememberedValue(backgroundSegment);
            }
            // The label bg_alpha names the third child animation of the same transition.
            FlowRepository.TransitionAnimationState backgroundAlphaAnimation = TimerState.createTransitionAnimation(transition, initialBackgroundAlpha, targetBackgroundAlpha, (RequestFactory2) transitionSpec.invoke(((AnalyticsTracker3) backgroundSegment).getValue(), composerImpl, zero), floatConverter, "bg_alpha", composerImpl);
            // The remembered content lambda captures the three animation states, dimColor,
            // spacing, the view state and all three callbacks; the Scaffold itself receives a
            // transparent color.
            Scaffolds.Scaffold(resolvedModifier, null, null, null, null, 0, Color2.TRANSPARENT, 0L, null,
                    ComposableLambdas.rememberComposableLambda(558285450, new ItemContentLambda(onLongClick, onClick, backgroundAlphaAnimation, dimColor, spacing, alphaAnimation, scaleAnimation, viewState, onModelSelected), composerImpl), composerImpl,
                    806879238, 446);
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the passed modifier is kept so the restart lambda replays
            // with it.
            resolvedModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda replays the call with the resolved modifier, the same
            // MutableState and the caller's original $changed.
            recomposeScope.updateScope(new ComposeSwitchLambda(viewState, resolvedModifier, onModelSelected, onClick, onLongClick, isVisibleState, $changed));
        }
    }

    /**
     * Draws the item container as a Surface and puts a content lambda inside it that receives the
     * view state, onModelSelected, the spacing tokens and onClick.
     */
    public static final void ItemBackground(BaseChatSettingsViewModel.ChatSettingsViewState viewState, Modifier modifier, Function1 onModelSelected, Function0 onClick, Composer composer, int $changed) {
        viewState.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(569126974);
        // Unlike AnimatedItem, this function checks the modifier and gives it change bits 32 or
        // 16.
        int dirty = $changed | (composerImpl.changedInstance(viewState) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16) | (composerImpl.changedInstance(onModelSelected) ? 256 : 128)
                | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // The body is skipped only when all four checked pairs match the unchanged pattern and the
        // composer permits skipping.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ComposeKey defaultKey = ComposeNodeDefaults.DEFAULT;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingLocals.LOCAL);
            Sizes sizes = (Sizes) composerImpl.consume(DimensionTokensKey.LOCAL);
            Rounding rounding = (Rounding) composerImpl.consume(SharedPool.LOCAL);
            // Background and border colors are read from color resources each time the body runs.
            long backgroundColor = ColorResources.colorResource(composerImpl, 2131099730);
            // The shape is built from the item corner radius in the theme's rounding tokens.
            PaddingValues shape = ColorResolver.shapeOf(rounding.itemCorner);
            float borderWidth = sizes.borderWidth;
            // dirty >> 3 & 0xe shifts the modifier's change bits into the slot of Surface's first
            // parameter. The border uses the theme's border width and a second color resource.
            Surfaces.Surface(modifier, shape, backgroundColor, 0L, 0.0F, 0.0F, ScopeKt.borderStroke(ColorResources.colorResource(composerImpl, 2131099710), borderWidth),
                    ComposableLambdas.rememberComposableLambda(-533024829, new ContentLambda5(viewState, onModelSelected, spacing, onClick, 7), composerImpl), composerImpl, dirty >> 3 & 0xe | 0xc00000, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart callback is a ContentLambda5 built with the original arguments and the
            // caller's $changed.
            recomposeScope.updateScope(new ContentLambda5(viewState, modifier, onModelSelected, onClick, $changed, 8));
        }
    }
}
