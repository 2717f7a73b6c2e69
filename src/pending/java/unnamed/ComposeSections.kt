/*
 * Emits a feature section through direct composer calls. drawFeatureColumn lays out three
 * drawLabeledItem cards, each card draws a rounded box with a title beside a drawCaption badge of
 * icon and text, and drawInSurface hands content to AppSurface. Each function builds a dirty mask
 * from its changed bits and arguments, then either skips to the group end or creates or reuses
 * layout nodes and sets policy, locals, key hash and modifier in that order. Each one ends by
 * registering a restarter that captures its arguments.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.internal.rememberComposableLambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.invalidApplier

// Column of three labeled cards; icons and paddings depend on the compact flag.
fun drawFeatureColumn(modifier: Modifier, composer: Composer, changed: Int) {
    val impl = composer as ComposerHandleImpl
    impl.startGroup(874631906)
    // The second argument is false only when the low two bits of changed are exactly 2; in that
    // case the else branch may skip the whole body.
    if (impl.shouldRun(changed and 1, (changed and 3) != 2)) {
        val dimens = impl.consume(LayoutDimensLocal.LOCAL) as LayoutDimens
        val compact = dimens.isCompact
        val firstIcon = if (compact) 2131231365 else 2131231366
        val secondIcon = if (compact) 2131231190 else 2131231191
        val thirdIcon = if (compact) 2131231262 else 2131231263
        val fillWidth = SizeModifiers.FILL_MAX_WIDTH
        // The column fills the width; the second padding value is 64 and the other three are 0.
        val columnModifier = ModifierBuilders.paddingDefault(modifier.then(fillWidth), 0.0f, 64.0f, 0.0f, 0.0f, 13)
        val columnAlignment = Alignments.COLUMN_ALIGNMENT
        val policy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(dimens.columnSpacing), columnAlignment, impl, 48)
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentLocals()
        val materialized = ModifierMaterializer.materialize(impl, columnModifier)
        val factory = ComposeUiNode.Constructor
        if (impl.applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        impl.startNode()
        // On first composition a new node is created; on later passes the existing node is reused
        // and only updated.
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, policy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(impl, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(impl, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(impl, materialized, ComposeUiNode.SetModifier)
        val firstTitle = stringResource(2131952417, impl, 0)
        val firstDescription = stringResource(2131952416, impl, 0)
        val itemAlignment = Alignments.ITEM_ALIGNMENT
        Modifier.then(fillWidth)
        // Padding depends on compactness. The first card's third padding value is 104 when not
        // compact, and the second card's first value is 67. Compact mode uses 18 in both places.
        drawLabeledItem(firstTitle, firstDescription, firstIcon, itemAlignment, ModifierBuilders.paddingDefault(fillWidth, 18.0f, 0.0f, if (compact) 18.0f else 104.0f, 0.0f, 10), impl, 3072)
        drawLabeledItem(stringResource(2131952431, impl, 0), stringResource(2131952430, impl, 0), secondIcon, itemAlignment,
            ModifierBuilders.paddingDefault(fillWidth, if (compact) 18.0f else 67.0f, 0.0f, 18.0f, 0.0f, 10), impl, 3072)
        // The third card aligns its badge with BOX_ALIGNMENT and uses only a symmetric padding of
        // 32.
        drawLabeledItem(stringResource(2131952407, impl, 0), stringResource(2131952406, impl, 0), thirdIcon, Alignments.BOX_ALIGNMENT, ModifierBuilders.paddingSymmetricDefault(fillWidth, 32.0f, 0.0f, 2), impl, 27648)
        // Closes the column node after all three cards have been emitted as its children.
        impl.endNode(true)
    } else {
        impl.skipToGroupEnd()
    }
    // A non-null scope receives a restarter holding modifier and changed, so this function can be
    // re-run on its own.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ModifierRestarter(modifier, changed, 5))
    }
}

// Card with a title and a caption badge aligned inside it.
fun drawLabeledItem(text: String, description: String, iconRes: Int, alignment: AlignmentSpec, modifier: Modifier, composer: Composer, changed: Int) {
    val impl = composer as ComposerHandleImpl
    impl.startGroup(-1459915311)
    val applier = impl.applier
    // Each argument takes two bits, and the higher value means changed: text is 4 or 2,
    // description 32 or 16, iconRes 256 or 128. For example, if only text changed this gives 4 or
    // 16 or 128 = 148 before changed is merged in.
    var dirty = (if (impl.changed(text)) 4 else 2) or changed or (if (impl.changed(description)) 32 else 16) or (if (impl.changedInt(iconRes)) 256 else 128)
    // The modifier is compared only when the caller left its bits 0x6000 empty.
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 16384 else 8192)
    }
    // The body can skip only when every argument's pair reads unchanged. drawFeatureColumn passes
    // 3072, so with text, description, icon and modifier unchanged, dirty is 146 + 8192 + 3072 =
    // 11410. Then 11410 and 0x2493 = 9362, so the body may skip.
    if (impl.shouldRun(dirty and 1, (dirty and 0x2493) != 9362)) {
        val dimens = impl.consume(LayoutDimensLocal.LOCAL) as LayoutDimens
        val corners = impl.consume(CornerSizesLocal.LOCAL) as CornerSizes
        val spacings = impl.consume(SpacingsLocal.LOCAL) as Spacings
        val boxAlignment = Alignments.BOX_ALIGNMENT
        val outerPolicy = BoxPolicies.boxPolicy(boxAlignment, false)
        val outerHash = impl.compoundKeyHash.hashCode()
        val outerLocals = impl.currentLocals()
        val outerModifier = ModifierMaterializer.materialize(impl, modifier)
        val factory = ComposeUiNode.Constructor
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(impl, outerPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(impl, outerLocals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(impl, outerHash, setHash)
        val applyNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        NodeUpdater.reconcile(impl, applyNode)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(impl, outerModifier, setModifier)
        val boxScope = BoxScopeImpl.INSTANCE
        val empty = Modifier
        // The chain applies top padding from spacings, then a clip to the rounded card corner,
        // then the background colour, then inner padding. This order keeps the top gap outside the
        // coloured rounded area.
        val cardModifier = ModifierBuilders.paddingSymmetric(ModifierBuilders.background(ComposeUtils.clip(ModifierBuilders.paddingDefault(empty, 0.0f, spacings.topSpacing, 0.0f, 0.0f, 13), Shapes.rounded(corners.cardCorner)),
            UiUtils.colorRes(impl, 2131099731), PlainShape.INSTANCE), dimens.cardPaddingHorizontal, dimens.cardPaddingVertical)
        val innerPolicy = BoxPolicies.boxPolicy(boxAlignment, false)
        val innerHash = impl.compoundKeyHash.hashCode()
        val innerLocals = impl.currentLocals()
        val innerModifier = ModifierMaterializer.materialize(impl, cardModifier)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, innerPolicy, setPolicy)
        NodeUpdater.set(impl, innerLocals, setLocals)
        NodeHelpers.setHashAndApply(innerHash, impl, setHash, impl, applyNode)
        NodeUpdater.set(impl, innerModifier, setModifier)
        val titleStyle = ThemeTypography.of(impl).titleStyle
        val titleSize = dimens.titleTextSize
        // Only the text and a title style with new colour and size are set; dirty and 0xe forwards
        // the text's change bits.
        TextRenderer.text(text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            TextStyleSpec.copyDefault(titleStyle, UiUtils.colorRes(impl, 2131099720), titleSize, null, null, null, 0L, 0L, 0, 0L, null, null, 16777212), impl,
            dirty and 0xe, 0, 131070)
        // Closes the card box, so the caption below becomes its sibling inside the outer box.
        impl.endNode(true)
        val itemAlignment = Alignments.ITEM_ALIGNMENT
        // Shifting by 3 moves description's bits 0x30 to 0x6 and iconRes's bits 0x180 to 0x30,
        // which are the slots drawCaption reads. The alignment resolves to BOX_ALIGNMENT only when
        // it equals that value; any other alignment falls back to ITEM_ALIGNMENT.
        drawCaption(iconRes, (dirty shr 3) and 0x7e, impl, boxScope.align(empty, if (alignment != itemAlignment && alignment == boxAlignment) boxAlignment else itemAlignment), description)
        impl.endNode(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LabeledItemRestarter(text, description, iconRes, alignment, modifier, changed))
    }
}

// Rounded badge with an icon followed by a caption.
fun drawCaption(iconRes: Int, changed: Int, composer: Composer, modifier: Modifier, text: String) {
    val impl = composer as ComposerHandleImpl
    impl.startGroup(1194346291)
    // Text is compared only when the caller left bits 6 empty; drawLabeledItem forwards
    // description's bits there, so an already known state is reused.
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInt(iconRes)) 32 else 16)
    }
    // drawLabeledItem passes no bits in 0x180, so its modifier is always compared here.
    val flags = if ((changed and 0x180) == 0) dirty or (if (impl.changed(modifier)) 256 else 128) else dirty
    // 0x93 keeps bit 0 and the low bit of each argument pair. 146 means all three arguments read
    // unchanged, which is the only case that can skip.
    if (impl.shouldRun(flags and 1, (flags and 0x93) != 146)) {
        val dimens = impl.consume(LayoutDimensLocal.LOCAL) as LayoutDimens
        // The badge is clipped to its own corner radius before the background and inner padding,
        // so the colour follows the rounded shape.
        val badgeModifier = ModifierBuilders.paddingSymmetric(ModifierBuilders.background(ComposeUtils.clip(modifier, Shapes.rounded(dimens.badgeCornerRadius)), UiUtils.colorRes(impl, 2131099705), PlainShape.INSTANCE), dimens.badgePaddingHorizontal, dimens.badgePaddingVertical)
        val rowAlignment = Alignments.ROW_ALIGNMENT
        val rowSpacing = (impl.consume(SpacingsLocal.LOCAL) as Spacings).rowSpacing
        val policy = RowPolicies.rowPolicy(Arrangements.spacedBy(rowSpacing), rowAlignment, impl, 48)
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentLocals()
        val materialized = ModifierMaterializer.materialize(impl, badgeModifier)
        val factory = ComposeUiNode.Constructor
        if (impl.applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, policy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(impl, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(impl, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(impl, materialized, ComposeUiNode.SetModifier)
        // Shifting iconRes's bits 0x30 down by 3 puts them in the 0x6 slot of painterResource's
        // first argument.
        val painter = Painters.painterResource(iconRes, impl, (flags shr 3) and 0xe)
        val tint = UiUtils.colorRes(impl, 2131099715)
        // The icon and the caption text share one tint colour resource; the caption also adds the
        // emphasis weight.
        IconRenderer.icon(painter, null, SizeModifiers.size(Modifier, dimens.iconSize), tint, impl, 56, 0)
        val captionStyle = ThemeTypography.of(impl).captionStyle
        val captionSize = dimens.captionTextSize
        val weight = FontWeights.EMPHASIS
        TextRenderer.text(text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            TextStyleSpec.copyDefault(captionStyle, UiUtils.colorRes(impl, 2131099715), captionSize, weight, null, null, 0L, 0L, 0, 0L, null, null, 16777208), impl,
            flags and 0xe, 0, 131070)
        impl.endNode(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CaptionRestarter(text, iconRes, modifier, changed))
    }
}

// Shows the surface content; the modifier argument is always replaced by the empty modifier.
fun drawInSurface(changed: Int, composer: Composer, modifier: Modifier, function0: Function0<Unit>) {
    val impl = composer as ComposerHandleImpl
    impl.startGroup(-1361940728)
    // 0x30 is always set, so the skip test depends only on bit 0 and the function's bits. For
    // example, an unchanged function gives 2 or 0x30 = 0x32, and 0x32 and 0x13 = 18.
    val dirty = (if (impl.changedInstance(function0)) 4 else 2) or changed or 0x30
    var surfaceModifier = modifier
    if (impl.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
        surfaceModifier = Modifier
        AppSurface.show(rememberComposableLambda(1457010981, true, SurfaceContentLambda(surfaceModifier, function0, 0, 0.toByte()), impl), impl, 6)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restarter captures the original changed value and surfaceModifier as it stands after
        // this pass.
        scope.updateScope(SurfaceContentLambda(changed, 5, surfaceModifier, function0))
    }
}
