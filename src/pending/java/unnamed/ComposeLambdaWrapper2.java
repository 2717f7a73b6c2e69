/*
 * Captures every argument of one SearchDropdown call so that the same call can run again later
 * with a fresh Composer. The constructor stores the values. When invoke is given a Composer as its
 * first argument, it passes them back in their original order, followed by the composer and two
 * updated flag masks. The second invoke argument is never read, and each call yields Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper2 implements Function2 {
    public final AiProvider provider;
    public final boolean enabled;
    public final boolean checked;
    public final ImageReference icon;
    public final boolean showBorder;
    public final FocusRequester focusRequester;
    public final ImageRepository imageRepository;
    public final String label;
    public final Function1 onQueryChange;
    public final Function0 onDismiss;
    public final Function0 onClear;
    public final Function1 onSelect;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final Function1 onTextChange;
    public final Function0 onFocus;
    public final Function0 onBlur;
    public final Function1 onIconClick;
    public final Function0 onAction;
    public final Modifier modifier;
    /**
     * Changed mask from the caller; invoke sets its lowest bit before passing it on.
     */
    public final int changedBits;
    /**
     * Second flag mask, passed through updateChangedFlags with no bit added.
     */
    public final int defaultBits;

    public final List items;

    /**
     * Arguments arrive in the same order invoke hands them to SearchDropdown; z, z2 and z3 become
     * enabled, checked and showBorder, so swapping two same-typed parameters here silently swaps
     * them in the call.
     */
    public ComposeLambdaWrapper2(
        String label,
        List items,
        boolean z,
        AiProvider provider,
        boolean z2,
        ImageReference imageReference,
        boolean z3,
        FocusRequester focusRequester,
        ImageRepository imageRepository,
        Function1 function1,
        Function0 function0,
        Function0 function02,
        Function1 function12,
        Function0 function03,
        Function0 function04,
        Function1 function13,
        Function0 function05,
        Function0 function06,
        Function1 function14,
        Function0 function07,
        Modifier modifier,
        int i,
        int i2
    ) {
        this.label = label;
        this.items = items;
        this.enabled = z;
        this.provider = provider;
        this.checked = z2;
        this.icon = imageReference;
        this.showBorder = z3;
        this.focusRequester = focusRequester;
        this.imageRepository = imageRepository;
        this.onQueryChange = function1;
        this.onDismiss = function0;
        this.onClear = function02;
        this.onSelect = function12;
        this.onSubmit = function03;
        this.onCancel = function04;
        this.onTextChange = function13;
        this.onFocus = function05;
        this.onBlur = function06;
        this.onIconClick = function14;
        this.onAction = function07;
        this.modifier = modifier;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The first argument must be a Composer; anything else makes this cast throw
        // ClassCastException.
        Composer composer = (Composer) o;
        // The changed mask is ORed with 1 so its lowest bit is set before updateChangedFlags
        // rewrites it; for example, changedBits 6 goes in as 7, and 7 stays 7.
        SearchDropdownLayout.SearchDropdown(
            this.label,
            this.items,
            this.enabled,
            this.provider,
            this.checked,
            this.icon,
            this.showBorder,
            this.focusRequester,
            this.imageRepository,
            this.onQueryChange,
            this.onDismiss,
            this.onClear,
            this.onSelect,
            this.onSubmit,
            this.onCancel,
            this.onTextChange,
            this.onFocus,
            this.onBlur,
            this.onIconClick,
            this.onAction,
            this.modifier,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1),
            RecomposeScopeImplKt.updateChangedFlags(this.defaultBits));
        // Function2 must return a value, and the Unit singleton stands for no result.
        return Unit.INSTANCE;
    }
}
