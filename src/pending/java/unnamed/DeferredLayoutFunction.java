/*
 * One Function1 serves two modes set at construction, and its three Object fields are cast to
 * different types per mode. Mode 0 runs as a placement block: it measures the text, updates the
 * scroll holder and places the measured placeable shifted by the scroll offset. Any other mode
 * runs as a lazy-list builder: it adds three fixed items and then one item per entry of the list
 * state's items.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places measured text or fills a lazy list, depending on the mode.
 */
public final class DeferredLayoutFunction implements Function1 {

    public final int mode;
    public final Object scope;
    public final Object density;
    public final Object dataSet;
    public final int offset;

    /**
     * The arguments map in order to scope, density, dataSet, offset and mode. The casts in invoke
     * throw ClassCastException if the objects don't match the mode.
     */
    public DeferredLayoutFunction(Object state, Object state2, Object function1, int i, int i2) {
        this.scope = state;
        this.density = state2;
        this.dataSet = function1;
        this.offset = i;
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object object) {
        Object receiver = this.dataSet;
        Object receiver2 = this.density;
        Object receiver3 = this.scope;
        switch (mode) {
            case 0:
                TextMeasureState state = (TextMeasureState) receiver3;
                LayoutDirectionHost layoutDirectionProvider = (MeasureScopeImpl) receiver2;
                Placeable measuredPlaceable = (Placeable) receiver;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) object;
                int i = state.maxLines;
                LayoutHolder layoutHolder = state.layoutHolder;
                TransformedText transformedText = state.text;
                // boundsProvider is called on each placement, and when it returns null the
                // measurement gets null bounds.
                ColorRangeMapper colorRangeMapper = (ColorRangeMapper) state.boundsProvider.invoke();
                TextLayoutResult textLayoutResult = TextLayoutEngine.measure(
                    placementScope,
                    i,
                    transformedText,
                    colorRangeMapper != null ? colorRangeMapper.bounds : null,
                    layoutDirectionProvider.getLayoutDirection() == LayoutDirection.Rtl,
                    measuredPlaceable.width
                );
                Orientation2 orientation2 = Orientation2.Horizontal;
                int i2 = measuredPlaceable.width;
                int i3 = this.offset;

                // The holder is updated before its scroller is read, so the offset used for
                // placement reflects this measurement.
                layoutHolder.update(orientation2, textLayoutResult, i3, i2);
                float h = layoutHolder.scroller.getOffset();
                // Negating and rounding turns a scroll offset of 12.6 into x = -13. Math.round
                // rounds halves up, so 12.5 gives -12.
                int rounded = Math.round(-h);
                Placeable.PlacementScope.placeRelative(placementScope, measuredPlaceable, rounded, 0);

                return Unit.INSTANCE;
            default:
                ListState listState = (ListState) receiver3;
                SpacingTokens spacingTokens = (SpacingTokens) receiver2;
                Function1 function1 = (Function1) receiver;
                LazyListScope lazyListScope = (LazyListScope) object;
                // getClass throws NullPointerException when the scope is null, before any item is
                // added.
                lazyListScope.getClass();
                // The three fixed entries are added in this order, each with its own key function:
                // spacing content 0, then the ComposeBlock built from the spacing tokens, list
                // state and function1, then spacing content 1.
                SwitchingFunction switchingFunction = new SwitchingFunction(26);
                SpacingContent spacingContent = new SpacingContent(spacingTokens, 0);

                ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(-1317827756, true, spacingContent);
                LazyListScope.addItem(lazyListScope, switchingFunction, composableLambdaImpl, 5);

                SwitchingFunction defaultKey = new SwitchingFunction(27);
                ComposeBlock composeBlock = new ComposeBlock(spacingTokens, listState, function1, 6);

                ComposableLambdaImpl composableLambdaImpl2 = new ComposableLambdaImpl(553835645, true, composeBlock);
                LazyListScope.addItem(lazyListScope, defaultKey, composableLambdaImpl2, 5);

                SwitchingFunction function13 = new SwitchingFunction(28);
                SpacingContent spacingContent1 = new SpacingContent(spacingTokens, 1);

                ComposableLambdaImpl composableLambdaImpl3 = new ComposableLambdaImpl(417808348, true, spacingContent1);
                LazyListScope.addItem(lazyListScope, function13, composableLambdaImpl3, 5);

                List list = listState.items;
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(19);
                // The count is taken once here, and the key provider, element function and item
                // content all read the same list.
                int size = list.size();
                IndexedKeyProvider indexedKeyProvider = new IndexedKeyProvider(lambdaDispatcher2, list);

                ListElementFunction localElementFunction = new ListElementFunction(list);
                int localOffset = this.offset;
                // Only the item content receives offset.
                ItemComposableContent itemComposableContent = new ItemComposableContent(list, listState, function1, localOffset, spacingTokens);

                ComposableLambdaImpl composableLambdaImpl5 = new ComposableLambdaImpl(-1942245546, true, itemComposableContent);
                ((LazyListBuilder) lazyListScope).items(size, indexedKeyProvider, localElementFunction, composableLambdaImpl5);

                return Unit.INSTANCE;
        }
    }
}
