/*
 * Builds the photo selection screens in Compose. SelectPhotoContent lays out a column with a
 * section header. Below the header, the permission state decides what is shown: GalleryGrid, a
 * single primary tile, or a row with primary and secondary tiles. SelectedPhotosSheet lays out a
 * column with a title bar, a two-column lazy grid of items and an optional confirm footer. Each
 * function reads spacing from a composition local and passes its parameters' change bits down to
 * its children. Each one also registers a restart lambda with its own arguments, so recomposition
 * can call it again.
 */
package com.cyridex.feature_take_photo.presentation.selectphoto;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;


import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AlignmentCompanion;
import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.ColumnLayouts;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnScopeImpl;
import unnamed.ComposableContent;
import unnamed.ComposeErrors;
import unnamed.ComposeHelpers;
import unnamed.ComposerCompanion;
import unnamed.CompositionMarker;
import unnamed.CompositionMarkers;
import unnamed.ContentPadding;
import unnamed.DpUnit;
import unnamed.EdgeSpec;
import unnamed.FixedCells;
import unnamed.IndexedGridContent;
import unnamed.IndexedLambda;
import unnamed.LocalsMap;
import unnamed.ModifierCompanion;
import unnamed.ModifierMaterializer;
import unnamed.NodeApplier;
import unnamed.NodeUpdater;
import unnamed.NodeUpdaters;
import unnamed.Paddings;
import unnamed.PermissionStatus;
import unnamed.PhotoItem;
import unnamed.QuintRestartLambda;
import unnamed.RowLayouts;
import unnamed.RowMeasurePolicy;
import unnamed.RowScopeImpl;
import unnamed.SelectedGridContent;
import unnamed.SelectedPhotoItem;
import unnamed.SelectedPhotosSheetRestart;
import unnamed.SelectionComponents;
import unnamed.SizeModifiers;
import unnamed.SpacingLocals;
import unnamed.SpacingTokens;
import unnamed.TopBars;
import unnamed.TripleRestartLambda;
import unnamed.UiNodeCompanion;
import unnamed.VerticalArrangement;

public abstract class SelectPhotoScreenKt {
    /**
     * The int parameter carries per-parameter change bits from the caller. Each parameter has a
     * 3-bit slot starting at bit 1, in argument order.
     */
    public static final void SelectPhotoContent(SelectPhotoViewModel.SelectPhotoState state, Function0 onPrimaryAction,
            Function0 onSecondaryAction, Function1 onItemClick, Modifier modifier, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1900580198);
        NodeApplier applier = composerImpl.getApplier();
        // For each slot, "different" sets its middle bit (4, 32, 256, 2048) and "same" sets its
        // lowest bit (2, 16, 128, 1024). 0x6000 marks the modifier slot as static without
        // comparing it.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changed(onPrimaryAction) ? 32 : 16)
                | (composerImpl.changed(onSecondaryAction) ? 256 : 128)
                | (composerImpl.changed(onItemClick) ? 2048 : 1024) | 0x6000;
        Modifier resolvedModifier;
        // Execution may be skipped only when every masked slot holds just its "same" bit and bit 0
        // is clear. For example, if nothing changed, dirty & 0x2493 is 2+16+128+1024+8192 = 9362.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            resolvedModifier = Modifier.Companion;
            CompositionMarker marker = CompositionMarkers.MARKER;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingLocals.LOCAL_SPACING);
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            resolvedModifier.then(fillMaxSize);
            Arrangements.INSTANCE.getClass();
            VerticalArrangement top = Arrangements.TOP;
            AlignmentCompanion.INSTANCE.getClass();
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(top, Alignments.COLUMN_ALIGNMENT, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, fillMaxSize);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            ComposableContent headerAction = null;
            // A composable that creates layout nodes needs an applier, so a missing one ends
            // composition with an error.
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition the node is created from the constructor. On recomposition the
            // existing node in the slot is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // These setters push the measure policy, locals, key hash and modifier onto the column
            // node. They update the node only when the value differs from the one stored.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, keyHashValue, setKeyHash);
            Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, columnModifier, setModifier);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            String title = ComposeHelpers.stringResource(composerImpl, 2131952075);
            Modifier headerModifier = Paddings.padding(resolvedModifier, 0.0F, 0.0F, 0.0F, spacing.sectionBottom, 7);
            boolean permissionChecked = state.permissionChecked;
            PermissionStatus status = state.permissionStatus;
            // This is 0 only when the permission has been checked and is not DENIED. For example,
            // checked with PARTIAL gives 0, while not yet checked gives 1 whatever the status.
            int permissionMissing = permissionChecked && status != PermissionStatus.DENIED ? 0 : 1;
            boolean processing = state.processing;
            // The header action is only shown once access to the gallery is possible
            if (permissionMissing == 0) {
                // Each branch opens its own replace group with a distinct key. This keeps the slot
                // table aligned when the branch taken switches between compositions, which is also
                // why the empty else group exists.
                composerImpl.startReplaceGroup(-1020584903);
                // The header action captures onSecondaryAction and state. Without access it stays
                // null, so the header gets no action.
                headerAction = ComposeHelpers.composableLambda(-2024871098,
                        new IndexedLambda(16, onSecondaryAction, state), composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1020473086);
                composerImpl.endReplaceGroup();
            }
            SelectionComponents.sectionHeader(title, headerModifier, headerAction, composerImpl, 0, 0);
            boolean checked = state.permissionChecked;
            // There are three outcomes. Unchecked or denied access shows the tile row. FULL or
            // PARTIAL shows the gallery grid. Any other checked status shows a lone primary tile.
            if (checked && status != PermissionStatus.DENIED) {
                if (checked && (status == PermissionStatus.FULL || status == PermissionStatus.PARTIAL)) {
                    composerImpl.startReplaceGroup(-1418360918);
                    GalleryGrid(state, onPrimaryAction, onItemClick, composerImpl,
                            dirty & 0xe | 8 | dirty & 0x70 | dirty >> 3 & 0x380);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1418354586);
                    boolean enabled = !processing;
                    // The tile is clickable while nothing is processing. Its last flag is true
                    // only when selection is enabled and the gallery is ready. Shifting by 3 moves
                    // onPrimaryAction's slot into slot 0.
                    SelectionComponents.primaryTile(onPrimaryAction, enabled,
                            SizeModifiers.size(resolvedModifier, SelectionComponents.TILE_SIZE),
                            state.isSelectionEnabled() && state.isGalleryReady(), composerImpl, dirty >> 3 & 0xe);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(-1418387790);
                // A nested row node is built with the same create-or-reuse sequence as the column,
                // with children spaced by itemSpacing.
                RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.spacedBy(spacing.itemSpacing),
                        Alignments.ROW_ALIGNMENT, composerImpl, 0);
                int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, resolvedModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, rowLocals, setLocals);
                // A single helper call covers the key hash and the deactivated-node step, which
                // the column performs in two separate calls.
                NodeUpdaters.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyNode);
                NodeUpdater.set(composerImpl, rowModifier, setModifier);
                RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                float tileSize = SelectionComponents.TILE_SIZE;
                SelectionComponents.primaryTile(onPrimaryAction, !processing, SizeModifiers.size(resolvedModifier, tileSize),
                        state.isSelectionEnabled() && state.isGalleryReady(), composerImpl, dirty >> 3 & 0xe);
                // The secondary tile takes the remaining row width by weight at tile height.
                // Shifting by 6 moves onSecondaryAction's slot into slot 0, and the tile's flag is
                // true while the gallery is not ready.
                SelectionComponents.secondaryTile(dirty >> 6 & 0xe, composerImpl,
                        SizeModifiers.height(rowScope.weighted(resolvedModifier), tileSize), onSecondaryAction,
                        !state.isGalleryReady());
                // The row node must be closed before its replace group ends, and the column is
                // closed after this branch. Out-of-order ends would corrupt the node tree.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            // When skipped, the previous output stays and the caller's modifier is kept for the
            // restart lambda.
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The stored lambda re-invokes this function with the same arguments and the original
            // change bits when the scope is invalidated.
            recomposeScope.block = new QuintRestartLambda(state, onPrimaryAction, onSecondaryAction, onItemClick,
                    resolvedModifier, changed, 18);
        }
    }

    /**
     * Shows a horizontally scrolling grid of PhotoItem entries with one or two rows. Its item
     * content is remembered and rebuilt only when state, a callback or the set of shown ids
     * changes.
     */
    public static final void GalleryGrid(SelectPhotoViewModel.SelectPhotoState state, Function0 onPrimaryAction,
            Function1 onItemClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(750927244);
        int dirty;
        // A slot is computed here only if the caller left it at zero. Bit 8 in the state slot
        // selects changed() over changedInstance().
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changedInstance(state) : composerImpl.changed(state)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(onPrimaryAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(onItemClick) ? 256 : 128;
        }
        // Skipping is allowed only when all three slots report "same", which is 2+16+128 = 146,
        // and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CompositionMarker marker = CompositionMarkers.MARKER;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingLocals.LOCAL_SPACING);
            int singleRow;
            // A single row is used when there are no second-row items and none are loading.
            // Otherwise two rows are reserved.
            if (state.secondRowItems.isEmpty() && !state.secondRowLoading) {
                singleRow = 1;
            } else {
                singleRow = 0;
            }
            int rows = singleRow != 0 ? 1 : 2;
            float gridHeight;
            if (singleRow != 0) {
                gridHeight = SelectionComponents.TILE_SIZE;
            } else {
                // Two rows need two tiles plus one gap. For example, a tile of 100 and spacing of
                // 8 give a height of 208.
                float tilesHeight = SelectionComponents.TILE_SIZE * 2.0F;
                DpUnit.Companion dpCompanion = DpUnit.COMPANION;
                gridHeight = tilesHeight + spacing.itemSpacing;
            }
            Iterable items = state.items;
            ArrayList photoItems = new ArrayList<>();
            // Only PhotoItem entries contribute ids, and other item types in the list are ignored.
            for (Object item : items) {
                if (item instanceof PhotoItem) {
                    photoItems.add(item);
                }
            }
            // The LinkedHashSet keeps first-seen order and drops duplicate ids. It serves as a
            // remember key, so the content is rebuilt when the set of shown ids changes.
            Collection photoIds = new LinkedHashSet<>();
            for (PhotoItem photoItem : (ArrayList<PhotoItem>) photoItems) {
                photoIds.add(photoItem.id);
            }
            // The row count matches the height computed above, so one row or two rows fill the
            // fixed height.
            FixedCells cells = new FixedCells(rows);
            Modifier heightModifier = SizeModifiers.height(Modifier.Companion, gridHeight);
            float horizontalPadding = spacing.horizontalPadding;
            float itemSpacing = spacing.itemSpacing;
            Modifier gridModifier = ComposeHelpers.withEdge(heightModifier, new EdgeSpec(horizontalPadding));
            ContentPadding contentPadding = Paddings.symmetricPadding(2, spacing.horizontalPadding, 0.0F);
            Arrangements.INSTANCE.getClass();
            Arrangements.Spaced horizontalSpacing = Arrangements.spacedBy(itemSpacing);
            Arrangements.Spaced verticalSpacing = Arrangements.spacedBy(itemSpacing);
            boolean actionChanged = (dirty & 0x70) == 32;
            // The non-short-circuit | ensures each changed() call runs on every composition. Each
            // such call uses a slot, so skipping one would misalign later reads.
            boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changed(state)) | actionChanged
                    | composerImpl.changed(photoIds) | (dirty & 0x380) == 256;
            Object content = composerImpl.rememberedValue();
            // Reuse the remembered grid content unless one of its inputs changed
            cached: {
                if (!invalid) {
                    Composer.COMPANION.getClass();
                    // The Empty sentinel means nothing has been remembered yet, so the content
                    // must be built even when no input changed.
                    if (content != Composer.Companion.getEmpty()) {
                        break cached;
                    }
                }
                IndexedGridContent gridContent = new IndexedGridContent(state, onPrimaryAction, photoIds, onItemClick, 9);
                composerImpl.updateRememberedValue(gridContent);
                content = gridContent;
            }
            // The remembered content lambda supplies the grid items. Passing it rather than a new
            // lambda avoids rebuilding item content on every recomposition.
            ComposeHelpers.lazyRowGrid(cells, gridModifier, null, contentPadding, horizontalSpacing, verticalSpacing,
                    null, false, null, (Function1) content, composerImpl, 0);
            CompositionMarker endMarker = CompositionMarkers.MARKER;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TripleRestartLambda(state, onPrimaryAction, onItemClick, changed, 16));
        }
    }

    /**
     * Lays out the sheet of selected items: a title bar with a close action, a two-column
     * scrolling grid and, when selection applies, a footer showing the selected count. The grid
     * shrinks to leave space when attachments are present or being attached.
     */
    public static final void SelectedPhotosSheet(SelectPhotoViewModel.SelectPhotoState state, Function0 onClose,
            Function0 onPrimaryAction, Function0 onSecondaryAction, Function1 onItemClick, Function1 onItemToggle,
            Function0 onConfirm, Modifier modifier, Composer composer, int changed) {
        List items = state.items;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-536587244);
        // The seven callback and state slots each use the same-or-different bits. 0xc00000 marks
        // the modifier slot as static.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changed(onClose) ? 32 : 16)
                | (composerImpl.changed(onPrimaryAction) ? 256 : 128)
                | (composerImpl.changed(onSecondaryAction) ? 2048 : 1024)
                | (composerImpl.changed(onItemClick) ? 16384 : 8192)
                | (composerImpl.changed(onItemToggle) ? 131072 : 65536)
                | (composerImpl.changed(onConfirm) ? 1048576 : 524288) | 0xc00000;
        Modifier resolvedModifier;
        // The all-same value is 2+16+128+1024+8192+65536+524288 = 4793490, and only that value
        // with bit 0 clear allows skipping.
        if (composerImpl.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            ModifierCompanion companion = Modifier.Companion;
            CompositionMarker marker = CompositionMarkers.MARKER;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingLocals.LOCAL_SPACING);
            // Only SelectedPhotoItem entries count as selected. Their photo ids form the key set
            // passed to the remembered grid content.
            ArrayList selectedItems = new ArrayList<>();
            for (Object item : items) {
                if (item instanceof SelectedPhotoItem) {
                    selectedItems.add(item);
                }
            }
            LinkedHashSet selectedIds = new LinkedHashSet<>();
            for (SelectedPhotoItem selectedItem : (ArrayList<SelectedPhotoItem>) selectedItems) {
                selectedIds.add(selectedItem.photo.id);
            }
            boolean hasAttachments;
            // Attachments count as present while attaching is in progress, even if the list is
            // still empty.
            if (!state.attaching && state.attachments.isEmpty()) {
                hasAttachments = false;
            } else {
                hasAttachments = true;
            }
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            companion.getClass();
            Modifier plain = Modifier.Companion;
            Modifier columnModifier = fillMaxSize.then(hasAttachments ? SizeModifiers.fillMaxHeight(plain, 0.81F) : plain);
            Arrangements.INSTANCE.getClass();
            VerticalArrangement top = Arrangements.TOP;
            AlignmentCompanion.INSTANCE.getClass();
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(top, Alignments.COLUMN_ALIGNMENT, composerImpl, 0);
            CompositionMarker columnMarker = CompositionMarkers.MARKER;
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composerImpl, columnModifier);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            String title = ComposeHelpers.stringResource(composerImpl, 2131952079);
            ModifierCompanion base = Modifier.Companion;
            float horizontalPadding = spacing.horizontalPadding;
            float itemSpacing = spacing.itemSpacing;
            // Padding is applied on the start, top and end sides only. Shifting left by 6 moves
            // onClose's slot from bits 4-6 to bits 10-12, so a changed flag of 32 becomes 2048.
            TopBars.titleBar(Paddings.padding(base, horizontalPadding, horizontalPadding, horizontalPadding, 0.0F, 8),
                    title, null, onClose, composerImpl, dirty << 6 & 0x1c00, 4);
            FixedCells cells = new FixedCells(2);
            base.getClass();
            Modifier gridModifier = columnScope.weighted(fillMaxSize, hasAttachments);
            float gridPadding = spacing.horizontalPadding;
            float verticalPadding = spacing.verticalPadding;
            // With attachments, the bottom padding grows to expandedBottom. Otherwise the top
            // padding value is reused for the bottom.
            ContentPadding contentPadding = Paddings.paddingValues(gridPadding, verticalPadding, gridPadding,
                    hasAttachments ? spacing.expandedBottom : verticalPadding);
            Arrangements.Spaced horizontalSpacing = Arrangements.spacedBy(itemSpacing);
            Arrangements.Spaced verticalSpacing = Arrangements.spacedBy(itemSpacing);
            // The grid content depends on state, three callbacks, spacing and the selected id set.
            // onClose and onConfirm are left out because the content does not capture them.
            boolean invalid = ((dirty & 0xe) == 4 || composerImpl.changed(state)) | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | composerImpl.changed(spacing)
                    | composerImpl.changed(selectedIds) | (0x70000 & dirty) == 131072;
            Object content = composerImpl.rememberedValue();
            // Reuse the remembered grid content unless one of its inputs changed
            cached: {
                if (!invalid) {
                    Composer.COMPANION.getClass();
                    if (content != Composer.Companion.getEmpty()) {
                        break cached;
                    }
                }
                SelectedGridContent gridContent = new SelectedGridContent(state, onPrimaryAction, onSecondaryAction,
                        onItemClick, spacing, selectedIds, onItemToggle);
                composerImpl.updateRememberedValue(gridContent);
                content = gridContent;
            }
            ComposeHelpers.lazyColumnGrid(cells, gridModifier, null, contentPadding, verticalSpacing, horizontalSpacing,
                    null, false, null, (Function1) content, composerImpl, 0, 916);
            // The footer appears only when selection is enabled and the full item list is
            // non-empty. Confirm needs at least one selected item and no processing in progress.
            if (state.isSelectionEnabled() && !items.isEmpty()) {
                composerImpl.startReplaceGroup(1313460251);
                SelectionComponents.selectionFooter(selectedItems.size(),
                        state.isSelectionEnabled() && !selectedItems.isEmpty() && !state.processing, state.processing, onConfirm,
                        null, composerImpl, dirty >> 9 & 0x1c00);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1313703384);
                composerImpl.endReplaceGroup();
            }
            // This closes the column node opened above, after the footer group, so the footer
            // stays inside the column.
            composerImpl.endNode();
            resolvedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SelectedPhotosSheetRestart(state, onClose, onPrimaryAction, onSecondaryAction,
                    onItemClick, onItemToggle, onConfirm, resolvedModifier, changed);
        }
    }
}
