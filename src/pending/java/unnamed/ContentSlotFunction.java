/*
 * Composable content lambda that builds a themed, scrollable text area and passes it to
 * ComposeLayout.setContent. invoke returns early when the composer allows a skip. Otherwise it
 * derives a text modifier from the color scheme, the font and the page values. It picks an index
 * by comparing the current selection with the one stored on the orientation state, builds a
 * vertical or horizontal pager layout, and chains the modifiers. It then sets content with a
 * PagerContentLambda that receives the other captured values. The stored selection is replaced on
 * every pass that runs, so the next pass compares against this one.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSlotFunction implements Function2 {
    public final ChatViewModel4 scope;
    public final FontFamily fontFamily;
    public final int pageIndex;
    public final int pageCount;
    public final PagerStateHolder orientationState;
    public final AppLanguageState pageOffset;
    public final ValueProvider3 flingBehavior;
    public final Modifier contentModifier;
    public final Modifier scrollModifier;
    public final Modifier pagerModifier;
    public final Modifier pageSize;
    public final BringRequester snapPosition;
    public final Owner2 pageSpacing;
    public final boolean reverseLayout;
    public final boolean userScrollEnabled;
    public final Function1 onPageChanged;
    public final IndexMapper density;
    public final Density layoutDirection;

    public ContentSlotFunction(ChatViewModel4 scope, FontFamily fontFamily, int pageIndex, int pageCount, PagerStateHolder orientationState, AppLanguageState pageOffset, ValueProvider3 flingBehavior, Modifier contentModifier, Modifier scrollModifier, Modifier pagerModifier, Modifier pageSize, BringRequester snapPosition, Owner2 pageSpacing, boolean reverseLayout, boolean userScrollEnabled, Function1 onPageChanged, IndexMapper density, Density layoutDirection) {
        this.scope = scope;
        this.fontFamily = fontFamily;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.orientationState = orientationState;
        this.pageOffset = pageOffset;
        this.flingBehavior = flingBehavior;
        this.contentModifier = contentModifier;
        this.scrollModifier = scrollModifier;
        this.pagerModifier = pagerModifier;
        this.pageSize = pageSize;
        this.snapPosition = snapPosition;
        this.pageSpacing = pageSpacing;
        this.reverseLayout = reverseLayout;
        this.userScrollEnabled = userScrollEnabled;
        this.onPageChanged = onPageChanged;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changedFlags = (Integer) object2;
        // When the low two bits equal 2, the caller reports no change: shouldRender is false, so
        // shouldExecute may skip. Bit 0 is passed as the force flag. For flags 2, shouldRender is
        // false and force is 0; for flags 3, both are set.
        boolean shouldRender = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            ComposeKey marker = ComposeNodeDefaults.KEY;
            EmptyModifier emptyModifier = Modifier.Companion;
            ChatViewModel4 scope = this.scope;
            Modifier schemeModifier = ModifierKeys.withScheme(emptyModifier, ((ColorSchemeKeys) scope.colorSchemeState.getValue()).colorScheme);
            FontFamily fontFamily = this.fontFamily;
            int pageIndex = this.pageIndex;
            int pageCount = this.pageCount;
            Modifier textModifier = TextModifiers.textModifier(schemeModifier, fontFamily, pageIndex, pageCount);
            boolean scopeChanged = composerImpl.changedInstance(scope);
            Object remembered = composerImpl.rememberedValue();
            remember: {
                // The ScopeCallback is rebuilt only when scope is a different instance or nothing
                // is remembered yet; otherwise the stored callback is reused, so the same
                // Function0 is kept across passes.
                if (!scopeChanged) {
                    if (remembered != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                remembered = new ScopeCallback(scope, 13);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onAction = (Function0) remembered;
            PagerStateHolder orientationState = this.orientationState;
            Orientation2 orientation = (Orientation2) orientationState.orientation.getValue();
            AppLanguageState pageOffset = this.pageOffset;
            long selection = pageOffset.selection;
            SelectionRange.Companion rangeCompanion = SelectionRange.Companion;
            // the selection packs its start in the high and its end in the low 32 bits
            int index = (int) (selection >> 32);
            long previousSelection = orientationState.previousSelection;
            // Picks the end that moved. If the start differs from the previous start, the start is
            // used; if only the end differs, the end is used; if neither moved,
            // SelectionRange.position decides. Previous (3, 3) and current (3, 7) give 7; previous
            // (3, 7) and current (5, 7) give 5.
            if (index == (int) (previousSelection >> 32)) {
                index = (int) (selection & 0xffffffffL);
                if (index == (int) (previousSelection & 0xffffffffL)) {
                    index = SelectionRange.position(selection);
                }
            }
            // This must come after the comparison; storing the selection first would make both
            // ends always look unchanged.
            orientationState.previousSelection = pageOffset.selection;
            AnnotatedText text = pageOffset.text;
            TransformedText transformed = TextTransformer.transform(flingBehavior, text);
            Modifier scrollLayout;
            // Any orientation other than Vertical or Horizontal ends the call through
            // CoroutineErrors.fail and returns null.
            switch (orientation) {
                case Vertical:
                    scrollLayout = new VerticalPagerLayout(orientationState, index, transformed, onAction);
                    break;
                case Horizontal:
                    scrollLayout = new HorizontalPagerLayout(orientationState, index, transformed, onAction);
                    break;
                default:
                    CoroutineErrors.fail();
                    return null;
            }
            // The order is text modifier, pager layout, content modifier, then scroll modifier;
            // the page-size modifiers and the drag source are added after the measuring step
            // below.
            Modifier chained = ModifierFactory.toModifier(textModifier).then(scrollLayout).then(this.contentModifier).then(scrollModifier);
            Modifier measured;
            // The flag chooses between a minimum-size modifier built from the font and a semantics
            // modifier built from the same font.
            if (QeDefaults.USE_NEW_LAYOUT) {
                measured = chained.then(new TextFieldMinSizeModifier(fontFamily));
            } else {
                SemanticsCallback semantics = new SemanticsCallback(fontFamily, 15);
                measured = ComposeUtils.withSemantics(chained, SemanticsDefaults.DEFAULT, semantics);
            }
            ComposeLayout.setContent(ComposeUiHelpers.withDragSource(measured.then(pagerModifier).then(pageSize), snapPosition), ModifierFactory.composableLambda(1412697320, new PagerContentLambda(pageSpacing, scope, reverseLayout, userScrollEnabled, onPageChanged, pageOffset, density, layoutDirection, pageCount), composerImpl), composerImpl, 48);
        } else {
            // On a skip nothing is rebuilt, and the stored previous selection is left unchanged.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
