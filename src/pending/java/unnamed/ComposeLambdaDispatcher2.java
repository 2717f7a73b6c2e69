/*
 * One Function2 class stands in for several Compose lambdas. Each constructor stores its arguments
 * in four untyped slots plus a flag and fixes variant, and invoke casts the slots back to the
 * types that variant's constructor stored. Most variants forward the slots and the Composer
 * argument to a composable. Variant 1 is a measure block that subcomposes and sizes content,
 * variant 3 draws a surface only when the composer says to execute, and variant 6 turns a pointer
 * drag into a text selection. Slot contents must match the variant, or the casts in invoke throw
 * ClassCastException.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.cyridex.feature_report_dialog.presentation.ReportDialogScreensKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher2 implements Function2 {
    // Selects which of the bundled lambdas invoke() runs.
    public final int variant;
    /**
     * Each constructor fills first, second, third and fourth in its own order, so the type held by
     * each slot depends on variant.
     */
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object first;

    /**
     * The trailing int is not stored. This constructor always yields variant 7, which invoke
     * handles in its default branch.
     */
    public ComposeLambdaDispatcher2(VideoProcessingTexts first, boolean flag, Function0 third, Function0 second, Modifier fourth, int i) {
        this.variant = 7;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Variant 5 keeps second as a plain Object, which invoke passes on without a cast.
     */
    public ComposeLambdaDispatcher2(Object second, boolean flag, Function0 third, Modifier fourth, String first, int i) {
        this.variant = 5;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * The variant is taken from the last argument. Cases 0 and 2 of invoke read this slot layout,
     * with the string in first and the function in third.
     */
    public ComposeLambdaDispatcher2(String s, Object o, boolean z, Function0 function, Object o1, int i, int i1) {
        this.variant = i1;
        this.first = s;
        this.second = o;
        this.flag = z;
        this.third = function;
        this.fourth = o1;
    }

    /**
     * Variant 1 carries the math items in first and the result callback in fourth for the measure
     * block.
     */
    public ComposeLambdaDispatcher2(List first, ReferenceLinkHandlerProvider second, ClickHandler third, boolean flag, Function1 fourth) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
    }

    public ComposeLambdaDispatcher2(Function0 third, Function1 first, List second, List fourth, boolean flag, int i) {
        this.variant = 4;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.flag = flag;
    }

    public ComposeLambdaDispatcher2(boolean flag, StoreHandle first, Outline second, Rounding third, Sizes fourth) {
        this.variant = 3;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Variant 6 keeps the running drag total in first and the drag start in fourth.
     */
    public ComposeLambdaDispatcher2(DragHandler third, MutableRef first, MutableRef fourth, ChatViewModel2 second, boolean flag) {
        this.variant = 6;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        int i = 0;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        // Each case matches one constructor's slot layout. An unlisted variant falls to the
        // default, which expects the variant 7 layout.
        switch (variant) {
            case 0: {
                String s = (String) first;
                String s1 = (String) second;
                Function0 function = (Function0) third;
                Modifier modifier3 = (Modifier) fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is dereferenced only so that a null fails at once. The
                // changed flags passed on are computed from the constant 1, not from that
                // argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.showCategoryChip(s, s1, this.flag, function, modifier3, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) first;
                ReferenceLinkHandlerProvider provider = (ReferenceLinkHandlerProvider) second;
                ClickHandler clickHandler = (ClickHandler) third;
                Function1 function = (Function1) fourth;
                // In this measure block, the first argument is the subcompose measure scope and
                // the second is the incoming constraints.
                MeasureScope measureScope = (MeasureScope) obj;
                Constraints constraints = (Constraints) obj2;
                measureScope.getClass();
                // Collects one label-to-size pair per math item; the pairs later become a map
                // handed to the markdown content.
                ArrayList arrayList = new ArrayList<>(CollectionUtils.capacityFor(list, 10));
                for (Object obj3 : list) {
                    int i2 = i + 1;
                    // i only goes negative if the running index overflows past Integer.MAX_VALUE.
                    // That case is reported instead of producing a wrong key.
                    if (i < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    MathItem mathItem = (MathItem) obj3;
                    String key = HashUtils.keyFor(i, "math_measure_");
                    ComposeContentLambda6 content = new ComposeContentLambda6(mathItem, 25);
                    // Each item is subcomposed under a key built from its index, so items keep
                    // distinct subcompositions; the measured placeable's width and height are then
                    // converted to dp.
                    Placeable placeable = ((Measurable) CollectionsKt.N(measureScope.subcompose(key, new ComposableLambdaImpl(-2031855569, true, content))))
                            .measure(Constraints.create(0, constraints.value, 0, 0, 0, 10));
                    long width = measureScope.toDp(placeable.width);
                    long height = measureScope.toDp(placeable.height);
                    String label = mathItem.label;
                    SizeHolder sizeHolder = new SizeHolder(width, height, null);
                    arrayList.add(new Pair(label, sizeHolder));
                    i = i2;
                }
                Map map = PairMapFactory.toMap(arrayList);
                MarkdownContent markdownContent = new MarkdownContent(provider, clickHandler, this.flag, list, map, function);
                // The markdown content is subcomposed only after all math sizes are known. It is
                // measured with the incoming constraints, and the layout takes the placeable's
                // width and height.
                Placeable placeable = ((Measurable) CollectionsKt.N(measureScope.subcompose("markdown", new ComposableLambdaImpl(394602441, true, markdownContent)))).measure(constraints.value);
                return LayoutUtils.layout(measureScope, placeable.width, placeable.height, new PlacementBlock(placeable, 6));
            }
            case 2: {
                String s = (String) first;
                List list = (List) second;
                Function0 function = (Function0) third;
                Function0 function1 = (Function0) fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same changed-flags pattern as case 0.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ItemRow.show(s, list, this.flag, function, function1, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                StoreHandle storeHandle = (StoreHandle) first;
                Outline outline = (Outline) second;
                Rounding rounding = (Rounding) third;
                Sizes sizes = (Sizes) fourth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // i1 is 1 unless the low two bits equal 2, and i2 keeps only the lowest bit; both
                // go to shouldExecute. For example, 2 gives i1 = 0 and i2 = 0, while 3 gives i1 =
                // 1 and i2 = 1.
                int i1 = (intValue & 3) != 2 ? 1 : i;
                int i2 = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(i1 != 0, i2)) {
                    ProvidedLocal providedLocal = CompositionLocals.current;
                    Surface surface = Surface.INSTANCE;
                    CornerShape cornerShape = ColorResolver.resolve(rounding.small);
                    float borderWidth = sizes.borderHalfWidth;
                    // The half border width from sizes is passed for both width arguments.
                    surface.draw(true, this.flag, storeHandle, null, outline, cornerShape, borderWidth, borderWidth, composerImpl, 100663686, 8);
                } else {
                    // When execution isn't needed, the group is skipped and its earlier output is
                    // kept.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 function = (Function0) third;
                Function1 function1 = (Function1) first;
                List list = (List) second;
                List list1 = (List) fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same changed-flags pattern as case 0.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ReportDialogScreensKt.ReportOptionsList(function, function1, list, list1, this.flag, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 function = (Function0) third;
                Modifier modifier3 = (Modifier) fourth;
                String s = (String) first;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // second is passed as stored, without a cast.
                SettingsRow.show(this.second, this.flag, function, modifier3, s, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                MutableRef mutableRef = (MutableRef) first;
                ChatViewModel2 chatViewModel2 = (ChatViewModel2) second;
                DragHandler dragHandler = (DragHandler) third;
                MutableRef mutableRef2 = (MutableRef) fourth;
                PointerChange pointerChange = (PointerChange) obj;
                OffsetUtils offsetUtils = (OffsetUtils) obj2;
                // The drag delta from the second argument is added to the running total held in
                // mutableRef.
                mutableRef.value = OffsetUtils.add(mutableRef.value, offsetUtils.value);
                LayoutHolder layoutHolder = chatViewModel2.layoutHolder;
                TransformedText2 transformedText2 = chatViewModel2.transformed;
                VerticalLayout layout = layoutHolder.getLayout();
                Unit result;
                // Without a laid-out text there is nothing to map positions to, so the drag only
                // updates the running total.
                if (layout == null) {
                    result = Unit.INSTANCE;
                } else {
                    MultiParagraph multiParagraph = layout.paragraph;
                    // The drag handler is moved to the start point in mutableRef2 plus the
                    // accumulated delta before offsets are read from the cursor position.
                    chatViewModel2.update(dragHandler, OffsetUtils.add(mutableRef2.value, mutableRef.value));
                    boolean z = this.flag;
                    int offsetForPosition;
                    // flag decides which end follows the pointer. When set, the start comes from
                    // the cursor and the end stays at the current selection end; when clear, the
                    // start stays and the end follows the cursor.
                    if (z) {
                        offsetForPosition = multiParagraph.getOffsetForPosition(chatViewModel2.getCursorPosition());
                    } else {
                        long selection = transformedText2.styledText().selection;
                        TextRow.Companion companion = TextRow.Companion;
                        // upper 32 bits hold the selection start
                        offsetForPosition = (int) (selection >> 32);
                    }
                    int offsetForPosition2;
                    if (z) {
                        long selection = transformedText2.styledText().selection;
                        TextRow.Companion companion = TextRow.Companion;
                        // lower 32 bits hold the selection end
                        offsetForPosition2 = (int) (selection & 0xffffffffL);
                    } else {
                        offsetForPosition2 = multiParagraph.getOffsetForPosition(chatViewModel2.getCursorPosition());
                    }
                    long j = transformedText2.styledText().selection;
                    StyledText styledTextStyledText = transformedText2.styledText();
                    RequestMapper.DEFAULT.getClass();
                    Mapping mapping = Mappings.identity;
                    Flags.DEFAULT.getClass();
                    // The new selection is computed from the current styled text, the two offsets
                    // and the identity mapping.
                    long jUpdateSelection = chatViewModel2.updateSelection(styledTextStyledText, offsetForPosition, offsetForPosition2, z, mapping, false, false, Flags.of(Flags.Builder.build()));
                    // The new selection is applied unless the old one was invalid and the new one
                    // is valid; only that case leaves the stored selection unchanged.
                    if (TextRow.isValid(j) || !TextRow.isValid(jUpdateSelection)) {
                        transformedText2.setSelection(jUpdateSelection);
                    }
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Variant 7 and any variant without its own case land here; the changed flags follow
            // the same pattern as case 0.
            default: {
                VideoProcessingTexts videoProcessingTexts = (VideoProcessingTexts) first;
                Function0 function = (Function0) third;
                Function0 function1 = (Function0) second;
                Modifier modifier3 = (Modifier) fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoProgressDialogs.showVideoProgressDialog(videoProcessingTexts, this.flag, function, function1, modifier3, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
