/*
 * Stores a modifier, spacing tokens, image state, a uri, an enabled flag, four media callbacks,
 * two lists, a selection flag and two selection callbacks, then uses them when invoked with a
 * Composer and a changed-flags int. invoke emits one column node whose modifier chain adds
 * scrolling and vertical padding. Its children are a weighted spacer, the media header, and two
 * sections, each a title plus a lazy list. Each list's item lambda is remembered, keyed on its
 * list, the spacing tokens, the flag and its callback. The result is always Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;

import android.net.Uri;

import androidx.compose.ui.node.d;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Builds a scrollable, padded column: a weighted spacer, the media header, then two titled lazy
 * lists whose item content is remembered.
 */
public final class MediaPreviewContent implements Function2 {

    /**
     * Only invoke reads this, adding the scroll and padding modifiers on top of it.
     */
    public final Modifier modifier;
    public final SpacingTokens sizes;
    public final ImageUploadViewModel.State imageState;
    public final Uri uri;
    public final boolean enabled;
    public final Function0 onPlay;
    public final Function0 onShare;
    public final Function0 onDownload;
    public final Function0 onDelete;
    /**
     * The remember key compares this by instance, so a new List object with equal contents still
     * rebuilds the first item lambda.
     */
    public final List itemsFirst;
    /**
     * Goes into both item lambdas and both remember keys, so changing it rebuilds both.
     */
    public final boolean flag;
    public final Function1 onItemSelected;
    public final List itemsSecond;
    public final Function1 onSecondSelected;

    /**
     * Each argument is stored as given; z becomes enabled.
     */
    public MediaPreviewContent(Modifier modifier3, SpacingTokens sizes, ImageUploadViewModel.State imageState, Uri uri, boolean z, Function0 onPlay, Function0 onShare, Function0 onDownload, Function0 onDelete, List itemsFirst, boolean flag, Function1 onItemSelected, List itemsSecond, Function1 onSecondSelected) {

        this.modifier = modifier3;
        this.sizes = sizes;
        this.imageState = imageState;
        this.uri = uri;
        this.enabled = z;
        this.onPlay = onPlay;
        this.onShare = onShare;
        this.onDownload = onDownload;
        this.onDelete = onDelete;
        this.itemsFirst = itemsFirst;
        this.flag = flag;
        this.onItemSelected = onItemSelected;
        this.itemsSecond = itemsSecond;
        this.onSecondSelected = onSecondSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj2 is the boxed changed-flags int from the caller; only its two low bits are read
        // here.
        int changedFlags = ((Integer) obj2).intValue();
        // Skips only when flags & 3 equals 2, meaning no forced run and inputs reported unchanged.
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        Composer composerImpl = (Composer) composer;

        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            ComposeKey key = ComposeNodeDefaults.DefaultStyle;
            // The state made here goes to scrollable and nowhere else in this method.
            IntrinsicSizeState state = ModifierTarget.rememberState(composerImpl);
            Modifier scrolled = ModifierTarget.scrollable(this.modifier, state, 12);
            SpacingTokens spacingTokens = this.sizes;
            float sectionSpacing = spacingTokens.sectionSpacing;
            float horizontalPadding = spacingTokens.horizontalPadding;
            float titleSpacing = spacingTokens.titleSpacing;
            // Only sectionSpacing is given here, and it is applied to the chain built from
            // this.modifier and the scroll state.
            Modifier padded = IoUtilsKt.padding(scrolled, 0.0F, sectionSpacing, 1);
            AlignmentPair arrangement = AlignmentFactory.TOP;
            // Column policy with top arrangement and top-start alignment; it becomes the node's
            // measure policy below.
            MeasurePolicyState measurePolicy = ComponentState.columnPolicy(arrangement, Alignments.TOP_START, composerImpl, 0);
            // The key hash, composition locals and materialized modifier are all read before the
            // node starts, then pushed into it by the NodeUpdater calls.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ContextUtils.materializeModifier(composerImpl, padded);
            d.a factory = ComposeUiNode.Companion.getConstructor();
            // A node cannot be emitted without an applier; throw null only marks that this path
            // never continues.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            composerImpl.startReusableNode();
            // Creates the column node on first composition and reuses it on recomposition.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());

            // Everything emitted between startReusableNode and endNode becomes a child of the
            // column, in call order from top to bottom.
            ColumnArrangement columnScope = ColumnArrangement.INSTANCE;
            SearchOverlayStyle companion = Modifier.Companion;
            // With fill true, this spacer takes the leftover height above the header.
            IoUtilsKt.spacer(composerImpl, columnScope.weight(companion, true));
            // The header takes the image state, uri, enabled flag and all four media callbacks
            // straight from the fields; null fills the parameter after onDelete.
            MediaPreviewHeader.header(this.imageState, this.uri, this.enabled, this.onPlay, this.onShare, this.onDownload, this.onDelete, null, composerImpl, 0);
            // titleSpacing comes after the header here and after the first list further down,
            // before each title.
            IoUtilsKt.spacer(composerImpl, SizeModifiers.height(companion, titleSpacing));
            // Both titles use a string resource and the title style built from the current app
            // colors.
            String firstTitle = AbstractLambda.stringResource(composerImpl, 2131952093);
            FontFamily firstStyle = TextStyles.titleStyle(AppColors.current(composerImpl), composerImpl);
            // The title gets only horizontal padding; vertical spacing comes from the spacers
            // around it.
            TextComposable.text(firstTitle, IoUtilsKt.padding(companion, horizontalPadding, 0.0F, 2), 0L, null,
                    0L, null, 0L, null, null,
                    0L, 0, false, 0, 0,
                    firstStyle, composerImpl, 0, 0, 131068);
            // sectionSpacing separates each title from its list.
            IoUtilsKt.spacer(composerImpl, SizeModifiers.height(companion, sectionSpacing));

            List firstItems = this.itemsFirst;
            // Uses | instead of || so every changed() call runs on each composition and the slot
            // order stays stable.
            boolean changedFirst = composerImpl.changedInstance(firstItems) | composerImpl.changedInstance(spacingTokens);
            boolean selectionFlag = this.flag;
            changedFirst = changedFirst | composerImpl.changed(selectionFlag);
            Function1 firstCallback = this.onItemSelected;
            changedFirst = changedFirst | composerImpl.changed(firstCallback);
            Object firstContent = composerImpl.rememberedValue();
            // The item lambda is rebuilt only when the list, spacing tokens, flag or callback
            // changes. Otherwise the lazy list gets the same instance again.
            if (changedFirst || firstContent == Composer.Companion.getEmpty()) {
                // The trailing 1 selects this list's variant; the second list passes 0.
                ItemListLambda content = new ItemListLambda(firstItems, spacingTokens, selectionFlag, firstCallback, 1);
                composerImpl.updateRememberedValue(content);
                firstContent = content;
            }
            // Only the remembered content lambda is given; every other argument is null or false.
            LazyListComposable.lazyList(null, null, null, null, null, null, false, null,
                    (Function1) firstContent, composerImpl, 0, 511);

            IoUtilsKt.spacer(composerImpl, SizeModifiers.height(companion, titleSpacing));
            String secondTitle = AbstractLambda.stringResource(composerImpl, 2131952095);
            FontFamily secondStyle = TextStyles.titleStyle(AppColors.current(composerImpl), composerImpl);
            TextComposable.text(secondTitle, IoUtilsKt.padding(companion, horizontalPadding, 0.0F, 2), 0L, null,
                    0L, null, 0L, null, null,
                    0L, 0, false, 0, 0,
                    secondStyle, composerImpl, 0, 0, 131068);
            IoUtilsKt.spacer(composerImpl, SizeModifiers.height(companion, sectionSpacing));

            List secondItems = this.itemsSecond;
            // Same key set as the first list, with every changed() call still evaluated.
            boolean changedSecond = composerImpl.changedInstance(secondItems) | composerImpl.changedInstance(spacingTokens) | composerImpl.changed(selectionFlag);
            Function1 secondCallback = this.onSecondSelected;
            // The callback is written on the left, but changedSecond is already computed, so the
            // changed() calls run in the same order as for the first list.
            changedSecond = composerImpl.changed(secondCallback) | changedSecond;
            Object secondContent = composerImpl.rememberedValue();
            // The empty marker means this slot has no value yet, so the first composition always
            // builds the lambda.
            if (changedSecond || secondContent == Composer.Companion.getEmpty()) {
                ItemListLambda content = new ItemListLambda(secondItems, spacingTokens, selectionFlag, secondCallback, 0);
                composerImpl.updateRememberedValue(content);
                secondContent = content;
            }
            LazyListComposable.lazyList(null, null, null, null, null, null, false, null,
                    (Function1) secondContent, composerImpl, 0, 511);
            // bottomSpacing ends the column below the second list.
            IoUtilsKt.spacer(composerImpl, SizeModifiers.height(companion, spacingTokens.bottomSpacing));
            // Closes the column node opened by startReusableNode.
            composerImpl.endNode();
        } else {
            // When skipped, the column, both lists and their remembered lambdas stay as they were.
            composerImpl.skipToGroupEnd();
        }

        // Returns Unit because this lambda has no result.
        return Unit.INSTANCE;
    }
}
