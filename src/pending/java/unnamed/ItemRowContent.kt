/*
 * Composable body for one lazy-list cell. It works out from the change flags whether the scope or
 * index changed and skips the cell when the composer allows. Otherwise it emits a box layout node
 * sized to ItemRowSizes.itemSize, clipped to the given shape and made clickable through a
 * remembered action. Inside the box it draws the item's image to fill it. When the item's id
 * equals selectedId, a bordered box is also drawn over the image. The start and end group calls
 * must stay paired for the composer's group structure to remain consistent.
 */
package unnamed

import androidx.compose.ui.Modifier

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.invalidApplier

class ItemRowContent(val items: List<ListItem>, val selectedId: String?, val contentPadding: ItemShape, val onItemClick: (ListItem) -> Unit, val theme: ThemeDimens) : LazyItemContent {
    override fun invoke(scope: Any, position: Any, composer: Any, changed: Any): Any {
        val itemScope = scope as ItemScope;
        val itemIndex = (position as Number).toInt();
        val composeContext = composer as ComposeContext;
        val changedFlags = (changed as Number).toInt();
        var dirty: Int;
        // Bits 6 hold the scope's change state. When they are 0, the composer is asked: 4 means
        // changed, 2 means the same.
        if ((changedFlags and 6) == 0) {
            dirty = (if ((composeContext as ComposeContextImpl).changed(itemScope)) 4 else 2) or changedFlags;
        } else {
            dirty = changedFlags;
        };
        // Bits 48 do the same for the index: 32 means changed, 16 means the same.
        if ((changedFlags and 48) == 0) {
            dirty = dirty or (if (composeContext.changedIndex(itemIndex)) 32 else 16);
        };
        // Masks bits 1, 2, 16 and 128. A result of 146 (2 + 16 + 128) means scope and index are
        // unchanged with bit 1 clear, and shouldRun becomes false.
        val shouldRun: Boolean = (dirty and 147) != 146;
        val lowestBit: Int = dirty and 1;
        val composerImpl: ComposeContextImpl = composeContext as ComposeContextImpl;
        if (composerImpl.shouldExecute(shouldRun, lowestBit)) {
            val localKey = CompositionLocals.localKey;
            val item: ListItem = this.items[itemIndex];
            composerImpl.startReplaceGroup(-931731202);
            val isSelected: Boolean = item.id == this.selectedId;
            val baseModifier = Modifier;
            val sizedModifier = SizeModifiers.size(baseModifier, ItemRowSizes.itemSize);
            val shape: ItemShape = this.contentPadding;
            val clippedModifier = ClipModifiers.clip(sizedModifier, shape);
            val onClick: (ListItem) -> Unit = this.onItemClick;
            // The non-short-circuit or makes both changed calls run every time.
            val invalid: Boolean = composerImpl.changed(onClick) or composerImpl.changed(item);
            var clickAction: Any? = composerImpl.rememberedValue();
            // The click handler is only rebuilt when the callback or the item changed
            if (invalid || clickAction === ComposeContextDefaults.EMPTY) {
                clickAction = ItemClickAction(onClick, item);
                composerImpl.updateRememberedValue(clickAction);
            };
            val clickableModifier = androidx.compose.foundation.b.d(clippedModifier, false, null, null, clickAction as () -> Unit, 15);
            val measurePolicy = BoxKit.measurePolicy(Alignments.defaultAlignment, false);
            val keyHash: Int = composerImpl.compoundKey.hashCode();
            val locals = composerImpl.currentLocals();
            val materialized = ModifierMaterializer.materialize(composerImpl, clickableModifier);
            val nodeFactory = ComposeUiNode.Constructor;
            // Without an applier, composition stops with an error before any node is created or
            // reused.
            if (composerImpl.applier == null) {
                RuntimeHelpers.invalidApplier();
                throw NullPointerException();
            };
            composerImpl.startReusableNode();
            // While inserting, a new node is built from ComposeUiNode.Constructor; otherwise the
            // existing node is reused. Measure policy, locals, key hash and modifier are then
            // written onto it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            };
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy);
            NodeUpdater.set(composerImpl, locals, ComposeUiNode.SetResolvedCompositionLocals);
            NodeUpdater.set(composerImpl, keyHash, ComposeUiNode.SetCompositeKeyHash);
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.SetModifier);
            val boxScope = BoxScopeImpl.INSTANCE;
            // The image fills the parent box and has no content description.
            val painter = Painters.painterResource(item.imageRes, composerImpl, 0);
            val imageScale = ScaleModes.imageScale;
            ImageKit.image(painter, null, boxScope.fillParent(baseModifier), null, imageScale, 0.0f, null, composerImpl, 24632, 104);
            // Selected items get a border drawn over the image
            if (isSelected) {
                composerImpl.startReplaceGroup(-128896922);
                // The border uses the theme's width, a color resource and the same shape as the
                // clip, so it follows the clipped outline.
                BoxKit.emptyBox(BorderModifiers.border(boxScope.fillParent(baseModifier), this.theme.borderWidth, UiHelpers.colorResource(composerImpl, 2131099703), shape), composerImpl, 0);
                composerImpl.endScope(false);
            } else {
                // The unselected path still opens and closes its own group, keeping the group
                // layout consistent whichever branch runs.
                composerImpl.startReplaceGroup(-128426993);
                composerImpl.endScope(false);
            };
            composerImpl.endScope(true);
            composerImpl.endScope(false);
        } else {
            // When execution is skipped, the previously emitted content for this cell is kept.
            composerImpl.skipToGroupEnd();
        };
        return Unit;
    }
}
