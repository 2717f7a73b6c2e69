/*
 * Compose UI for a prompts screen built around ImageUploadViewModel, written directly against the
 * Composer. PromptsScreenContent resolves the view model, resets it when the screen turns
 * invisible, wires two pick launchers and an effect, then hands the collected view state and
 * remembered view-model actions to PromptsScreenViewContainer, which draws a surface around
 * ContainerContent. ImagePreview, ImageThumbnail, ContentPanel and LoadingIndicator build cards,
 * boxes and columns the same way. Each composable folds per-argument change bits into a dirty
 * word, skips its body when nothing changed, and gives its restart scope a restarter holding its
 * arguments so it can be recomposed on its own. The two prompt lists are copies of shared prompt
 * templates with new ids and titles.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.res.stringResource

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.invalidApplier

import android.content.Context
import android.net.Uri
import com.cyridex.lib_prompts.model.Prompt

/**
 * Passed to SizeModifiers.height as the height of the ImagePreview card.
 */
@JvmField
val cardWidth: Float = 298.0f

/**
 * Height of the animation in ContentPanel, which also fills the width.
 */
@JvmField
val cardHeight: Float = 162.0f

/**
 * Five quick actions, all copies of DESCRIBE_PROMPT that differ only in id, title and analyticTag.
 * The ids run from id0 to id4 and are unique only within this list.
 */
@JvmField
val quickPrompts: List<Prompt> = listOf(

    DESCRIBE_PROMPT.copy(
        id = "id0",
        title = "Describe",
        analyticTag = "describe",
    ),
    DESCRIBE_PROMPT.copy(
        id = "id1",
        title = "Translate",
        analyticTag = "translate",
    ),
    DESCRIBE_PROMPT.copy(
        id = "id2",
        title = "Help",
        analyticTag = "help",
    ),
    DESCRIBE_PROMPT.copy(
        id = "id3",
        title = "Explain",
        analyticTag = "explain",
    ),
    DESCRIBE_PROMPT.copy(
        id = "id4",
        title = "Solve",
        analyticTag = "solve",
    ),
)

/**
 * The first entry is based on EXPLAIN_FORMULA_PROMPT and the rest on DESCRIBE_PROMPT. No
 * analyticTag is set, so each entry keeps its template's tag, and the ids id0 to id4 repeat those
 * in quickPrompts.
 */
@JvmField
val examplePrompts: List<Prompt> = listOf(
    EXPLAIN_FORMULA_PROMPT.copy(
        id = "id0",
        title = "Explain formula",
    ),
    DESCRIBE_PROMPT.copy(
        id = "id1",
        title = "Explain document",
    ),
    DESCRIBE_PROMPT.copy(
        id = "id2",
        title = "Dog breed?",
    ),
    DESCRIBE_PROMPT.copy(
        id = "id3",
        title = "Similar recipe",
    ),
    DESCRIBE_PROMPT.copy(
        id = "id4",
        title = "Is it dangerous?",
    ),
)

/**
 * Draws a column with a top spacer, a full-width animation cardHeight tall, a padded row holding
 * two weighted QuickActionButtons, and a centered caption, separated by spacers sized from the
 * Dimensions local. The modifier argument is only kept when the body is skipped; it is then handed
 * to the restarter.
 */
fun ContentPanel(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    onFirstSelected: () -> Unit,
    onSecondSelected: () -> Unit,
) {
    val engine = composer as Composer
    engine.startRestartGroup(-1829995336)
    val applier = engine.applier
    // Bits 1-3 track onFirstSelected and bits 4-6 onSecondSelected: 4 or 32 when the instance
    // changed, 2 or 16 when it did not, and 0x180 is always set. With changed = 0 and both
    // callbacks unchanged, dirty = 2 | 16 | 0x180 = 0x192.
    val dirty = changed or (if (engine.changedInstance(onFirstSelected)) 4 else 2) or
        (if (engine.changedInstance(onSecondSelected)) 32 else 16) or 0x180
    val currentModifier: Modifier
    // 0x192 masked with 0x93 gives 0x92 = 146, so the first argument is false only when neither
    // callback changed and bit 0 of changed is clear. Any change makes it true and the body
    // composes.
    if (engine.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        currentModifier = Modifier
        val dimensions = engine.consume(DimensionLocals.local) as Dimensions
        // The animation is loaded from a raw resource through the composer, and its value feeds
        // ComposeHelpers.animation below.
        val composition = ComposeHelpers.rememberAnimation(AnimationSpec.raw(2131886080), engine, 0)
        val fillWidth = SizeModifiers.FILL_MAX_WIDTH
        currentModifier.then(fillWidth)
        // Column node
        val columnPolicy = ColumnPolicies.create(Arrangements.columnArrangement, Alignments.columnAlignment, engine, 0)
        val columnHash = engine.compositeKeyHashCode.hashCode()
        val columnLocals = engine.currentCompositionLocalMap
        val columnModifier = StateHelpers.materializeModifier(engine, fillWidth)
        val nodeFactory = ComposeUiNode.Constructor
        // A missing applier is reported through SharedRuntime.invalidApplier, and a
        // NullPointerException then stops composition.
        if (applier == null) {
            SharedRuntime.invalidApplier()
            throw NullPointerException()
        }
        engine.startReusableNode()
        // While the composer is inserting, a new node is built from nodeFactory; otherwise the
        // existing node is reused and only the setters below update it.
        if (engine.inserting) {
            engine.createNode(nodeFactory)
        } else {
            engine.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(engine, columnPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(engine, columnLocals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(engine, columnHash, setHash)
        val applyDeferred = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        NodeUpdater.reconcile(engine, applyDeferred)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(engine, columnModifier, setModifier)
        val topSpacing = dimensions.topSpacing
        val itemSpacing = dimensions.itemSpacing
        LayoutModifiers.spacer(engine, SizeModifiers.height(currentModifier, topSpacing))
        // Only the composition value and the modifier, cardHeight tall and full width, depend on
        // this call; the remaining arguments are constants.
        ComposeHelpers.animation(
            composition.value, SizeModifiers.height(currentModifier, cardHeight).then(fillWidth), false, false, null,
            0.0f, Int.MAX_VALUE, false, false, false, false, null, false, false, null, null, null, false, false, null,
            false, null, engine, 1572912, 0, 0, 4194236,
        )
        LayoutModifiers.spacer(engine, SizeModifiers.height(currentModifier, dimensions.sectionSpacing))
        // Row node holding both buttons
        val rowModifier = LayoutModifiers.paddingDefault(fillWidth, dimensions.horizontalPadding, 0.0f, 2)
        val rowPolicy = RowPolicies.create(Arrangements.rowArrangement, Alignments.rowAlignment, engine, 0)
        val rowHash = engine.compositeKeyHashCode.hashCode()
        val rowLocals = engine.currentCompositionLocalMap
        val rowMaterialized = StateHelpers.materializeModifier(engine, rowModifier)
        engine.startReusableNode()
        if (engine.inserting) {
            engine.createNode(nodeFactory)
        } else {
            engine.useNode()
        }
        NodeUpdater.set(engine, rowPolicy, setPolicy)
        NodeUpdater.set(engine, rowLocals, setLocals)
        NodeHashes.update(rowHash, engine, setHash, engine, applyDeferred)
        NodeUpdater.set(engine, rowMaterialized, setModifier)
        val rowScope = RowScopeImpl.instance
        // (dirty shl 3) and 0x70 moves onFirstSelected's bits 1-3 into bits 4-6, the slot that
        // onSecondSelected already occupies and that the second button receives unshifted. For
        // example, an unchanged value of 2 becomes 16.
        QuickActionButton(
            2131952086, (dirty shl 3) and 0x70, engine,
            ClickEffects.decorate(rowScope.weighted(currentModifier), 0.0f, engine, 1), onFirstSelected,
        )
        LayoutModifiers.spacer(engine, SizeModifiers.width(currentModifier, itemSpacing))
        QuickActionButton(
            2131952092, dirty and 0x70, engine,
            ClickEffects.decorate(rowScope.weighted(currentModifier), 0.0f, engine, 1), onSecondSelected,
        )
        // Closes the row node. The second endNodeGroup below closes the column, so each call must
        // stay paired with its startReusableNode.
        engine.endNodeGroup(true)
        LayoutModifiers.spacer(engine, SizeModifiers.height(currentModifier, itemSpacing))
        val caption = ComposeHelpers.stringResource(engine, 2131952088)
        // The caption style starts from the theme's caption typography and is given a resource
        // color.
        val captionStyle = TextStyleSpec.copy(
            TypographyStyles.caption(ThemeTypography.current(engine), engine), ResourceColors.color(engine, 2131099721),
            0L, null, null, null, 0L, 0L, 0, 0L, null, null, 16777214,
        )
        Texts.text(
            caption, fillWidth, 0L, null, 0L, null, 0L, null, TextAlignments.of(TextAlignments.centered), 0L, 0,
            false, 0, 0, captionStyle, engine, 48, 0, 130044,
        )
        LayoutModifiers.spacer(engine, SizeModifiers.height(currentModifier, itemSpacing))
        engine.endNodeGroup(true)
    } else {
        // When nothing changed, the whole group is skipped and the incoming modifier is kept for
        // the restarter.
        engine.skipToGroupEnd()
        currentModifier = modifier
    }
    // A non-null scope receives a PanelRestarter holding the arguments and the original changed
    // value, so this panel can be recomposed on its own.
    val restartScope = engine.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(PanelRestarter(onFirstSelected, onSecondSelected, currentModifier, changed, 1))
    }
}

/**
 * Draws a card that fills the width, is cardWidth (298) tall and is padded by sectionSpacing, with
 * its corner radius taken from the Shapes local. Its content is a PreviewContent lambda given the
 * stage, the image, the enabled flag, the four click callbacks and the Dimensions and Sizes
 * locals.
 */
fun ImagePreview(
    stage: ImageUploadViewModel.Stage,
    imageUri: Uri?,
    isEnabled: Boolean,
    onPlayClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onDownloadClicked: () -> Unit,
    onUserInputEnabledClicked: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val engine = composer as Composer
    engine.startRestartGroup(194042690)
    // Seven three-bit slots start at bits 1, 4, 7, 10, 13, 16 and 19. stage is compared by its
    // ordinal and the other arguments as values or instances. 0xc00000 always sets bits 22 and 23.
    val dirty = changed or (if (engine.changed(stage.ordinal)) 4 else 2) or
        (if (engine.changedInstance(imageUri)) 32 else 16) or
        (if (engine.changed(isEnabled)) 256 else 128) or
        (if (engine.changedInstance(onPlayClicked)) 2048 else 1024) or
        (if (engine.changedInstance(onShareClicked)) 16384 else 8192) or
        (if (engine.changedInstance(onDownloadClicked)) 131072 else 65536) or
        (if (engine.changedInstance(onUserInputEnabledClicked)) 1048576 else 524288) or 0xc00000
    val currentModifier: Modifier
    // 0x492493 keeps bit 0 plus the bit that each else branch sets (2, 16, 128, 1024, 8192, 65536,
    // 524288) and bit 22. The result equals 0x492492 = 4793490 only when all seven arguments
    // report unchanged and bit 0 is clear.
    if (engine.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
        currentModifier = Modifier
        val shapes = engine.consume(ShapeLocals.local) as Shapes
        val dimensions = engine.consume(DimensionLocals.local) as Dimensions
        val sizes = engine.consume(SizeLocals.local) as Sizes
        val background = ResourceColors.color(engine, 2131099731)
        val colors = CardColorDefaults.colors(background, 0L, engine, 24576, 14)
        val shape = RoundedShapes.of(shapes.cardRadius)
        val fillWidth = SizeModifiers.FILL_MAX_WIDTH
        SharedRuntime.card(
            LayoutModifiers.paddingDefault(
                SizeModifiers.height(fillWidth, cardWidth), dimensions.sectionSpacing, 0.0f, 2,
            ),
            shape, colors, null, null,
            ComposeHelpers.composableLambda(
                -1039813744,
                PreviewContent(
                    stage, onPlayClicked, onShareClicked, imageUri, onDownloadClicked, isEnabled,
                    onUserInputEnabledClicked, currentModifier, dimensions, sizes,
                ),
                engine,
            ),
            engine, 196608, 24,
        )
    } else {
        engine.skipToGroupEnd()
        currentModifier = modifier
    }
    // PreviewRestarter stores every argument plus the original changed value, not dirty.
    val restartScope = engine.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(PreviewRestarter(
            stage, imageUri, isEnabled, onPlayClicked, onShareClicked, onDownloadClicked,
            onUserInputEnabledClicked, currentModifier, changed,
        ))
    }
}

/**
 * Entry composable for the screen. isBusy is only used as its inverse, isEnabled, and
 * onImageUriChanged is called with the current image on every composition that reaches the content
 * call.
 */
@Suppress("UNCHECKED_CAST")
fun PromptsScreenContent(
    modifier: Modifier,
    isBusy: Boolean,
    isVisible: Boolean,
    onPromptClick: Function2<Any?, Any?, Unit>,
    onAddClick: () -> Unit,
    onImageUriChanged: (Uri?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val engine = composer as Composer
    engine.startRestartGroup(-1778910252)
    // dirty starts with 6 in bits 1-2 for the modifier. Each later slot is compared only when the
    // caller left its bits empty; otherwise the caller's bits are kept as given.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (engine.changed(isBusy)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (engine.changed(isVisible)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (engine.changedInstance(onPromptClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (engine.changedInstance(onAddClick)) 16384 else 8192)
    }
    // onImageUriChanged occupies bits 16-17 (0x30000), the last slot in this word.
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (engine.changedInstance(onImageUriChanged)) 131072 else 65536)
    }
    val currentModifier: Modifier
    // 0x12493 keeps bit 0 and the low bit of each slot. It equals 0x12492 = 74898 = 2 + 16 + 128 +
    // 1024 + 8192 + 65536 only when all five non-modifier arguments came out unchanged and bit 0
    // is clear.
    if (engine.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val baseModifier = Modifier
        val owner = ViewModelOwners.current(engine)
        // Without a ViewModelStoreOwner in the composition, Failures.fail reports it and nothing
        // below runs.
        if (owner == null) {
            Failures.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val extras = ViewModelExtrasFactory.from(owner)
        val dependencyScope = DependencyScopes.current(engine)
        // Resolves ImageUploadViewModel from the owner's viewModelStore, using extras built from
        // that owner and the current dependency scope.
        val viewModel = ViewModelResolver.resolve(
            ImageUploadViewModel::class, owner.viewModelStore, extras, null, dependencyScope, null,
        ) as ImageUploadViewModel
        val empty = Composer.Empty
        // The remembered state holds the isVisible value from the previous composition. On the
        // first composition it starts equal to isVisible, so no reset happens then.
        var visibleHolder = engine.rememberedValue()
        if (visibleHolder === empty) {
            visibleHolder = StateHelpers.mutableStateOf(isVisible)
            engine.updateRememberedValue(visibleHolder)
        }
        val wasVisible = visibleHolder as MutableValue
        // Reset once the screen turns invisible after having been visible
        if (!isVisible && wasVisible.value as Boolean) {
            // For example, if the previous value was true and the current one is false, reset runs
            // once; the next composition sees a previous value of false and does not reset again.
            viewModel.reset()
        }
        wasVisible.value = isVisible
        // While hidden, the function closes its restart group early and registers a restarter with
        // the bare Modifier and a final 0 instead of 1. None of the launchers, the effect or the
        // content below are composed.
        if (!isVisible) {
            val hiddenScope = engine.endRestartGroup()
            if (hiddenScope != null) {
                hiddenScope.updateScope(PromptsRestarter(
                    baseModifier, isBusy, isVisible, onPromptClick, onAddClick, onImageUriChanged, changed, 0,
                ))
                return
            }
            return
        }
        // Each launcher pairs a contract with a PickResultCallback bound to the view model, with 0
        // or 1 as its second argument. A callback is rebuilt only when the view model instance
        // changes.
        val primaryContract = PrimaryPickContract()
        val primaryChanged = engine.changedInstance(viewModel)
        // rememberedValue reads slots in call order, so the remember blocks in this body must keep
        // their order; reordering them would hand one block another block's stored value.
        var primaryCallback = engine.rememberedValue()
        if (primaryChanged || primaryCallback === empty) {
            primaryCallback = PickResultCallback(viewModel, 0)
            engine.updateRememberedValue(primaryCallback)
        }
        val primaryLauncher = ComposeHelpers.rememberLauncher(
            primaryContract, primaryCallback as Function1<Any?, Unit>, engine,
        )
        val secondaryContract = SecondaryPickContract()
        val secondaryChanged = engine.changedInstance(viewModel)
        var secondaryCallback = engine.rememberedValue()
        if (secondaryChanged || secondaryCallback === empty) {
            secondaryCallback = PickResultCallback(viewModel, 1)
            engine.updateRememberedValue(secondaryCallback)
        }
        val secondaryLauncher = ComposeHelpers.rememberLauncher(
            secondaryContract, secondaryCallback as Function1<Any?, Unit>, engine,
        )
        val context = engine.consume(AndroidLocals.context) as Context
        // 0x1c00 is onPromptClick's slot and 0xe000 is onAddClick's; equality with 2048 or 16384
        // means that callback changed. The effect is also rebuilt when the view model, either
        // launcher or the context instance changes.
        val effectChanged = ((dirty and 0x1c00) == 2048) or
            (engine.changedInstance(viewModel) or engine.changedInstance(primaryLauncher) or
                engine.changedInstance(context) or engine.changedInstance(secondaryLauncher)) or
            ((0xe000 and dirty) == 16384)
        var effect = engine.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = PickEffect(viewModel, context, onPromptClick, onAddClick, primaryLauncher, secondaryLauncher, null)
            engine.updateRememberedValue(effect)
        }
        // The effect is launched with the constant key Unit, and PickEffect holds both callbacks
        // and both launchers.
        EffectLaunchers.launch(engine, Unit, effect as Function2<Any?, Any?, Any?>)
        // The current ViewState is read from the collected viewState, and its fields feed the
        // container below.
        val state = StateHelpers.collectAsState(viewModel.viewState, engine).value as ImageUploadViewModel.ViewState
        // This runs on every composition that gets this far, not only when imageUri changes.
        onImageUriChanged.invoke(state.imageUri)
        val stage = state.stage
        val imageUri = state.imageUri
        val isUploading = state.isUploading
        val isEnabled = !isBusy
        val prompts = state.prompts
        val suggestions = state.suggestions
        // The six action objects all follow the same pattern: each is remembered, rebuilt only
        // when the view model instance changes, and then cast to the function type the container
        // expects.
        val playChanged = engine.changedInstance(viewModel)
        var playAction = engine.rememberedValue()
        if (playChanged || playAction === empty) {
            playAction = PlayAction(viewModel)
            engine.updateRememberedValue(playAction)
        }
        val playReference = playAction as ViewModelAction
        val shareChanged = engine.changedInstance(viewModel)
        var shareAction = engine.rememberedValue()
        if (shareChanged || shareAction === empty) {
            shareAction = ShareAction(viewModel)
            engine.updateRememberedValue(shareAction)
        }
        val shareReference = shareAction as ViewModelAction
        val promptChanged = engine.changedInstance(viewModel)
        var promptAction = engine.rememberedValue()
        if (promptChanged || promptAction === empty) {
            promptAction = PromptAction(viewModel)
            engine.updateRememberedValue(promptAction)
        }
        val promptReference = promptAction as ViewModelAction
        val suggestionChanged = engine.changedInstance(viewModel)
        var suggestionAction = engine.rememberedValue()
        if (suggestionChanged || suggestionAction === empty) {
            suggestionAction = SuggestionAction(viewModel)
            engine.updateRememberedValue(suggestionAction)
        }
        val suggestionReference = suggestionAction as ViewModelAction
        val downloadChanged = engine.changedInstance(viewModel)
        var downloadAction = engine.rememberedValue()
        if (downloadChanged || downloadAction === empty) {
            downloadAction = DownloadAction(viewModel)
            engine.updateRememberedValue(downloadAction)
        }
        val downloadReference = downloadAction as ViewModelAction
        val userInputChanged = engine.changedInstance(viewModel)
        var userInputAction = engine.rememberedValue()
        if (userInputChanged || userInputAction === empty) {
            userInputAction = UserInputAction(viewModel)
            engine.updateRememberedValue(userInputAction)
        }
        val userInputReference = userInputAction as ViewModelAction
        // (dirty shl 6) and 0x380 moves this function's modifier bits 1-3 into bits 7-9 of the
        // container's changed1. The constant 6 becomes 0x180, so the container skips its own
        // modifier comparison.
        PromptsScreenViewContainer(
            stage, imageUri, isUploading, isEnabled, prompts, suggestions,
            playReference as () -> Unit, shareReference as () -> Unit,
            downloadReference as () -> Unit, userInputReference as () -> Unit,
            promptReference as (Any?) -> Unit, suggestionReference as (Any?) -> Unit,
            baseModifier, engine, 0, (dirty shl 6) and 0x380,
        )
        // The container receives the bare Modifier, and the restarter stores that same modifier.
        currentModifier = baseModifier
    } else {
        engine.skipToGroupEnd()
        currentModifier = modifier
    }
    val restartScope = engine.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(PromptsRestarter(
            currentModifier, isBusy, isVisible, onPromptClick, onAddClick, onImageUriChanged, changed, 1,
        ))
    }
}

/**
 * Paints a full-size surface with a resource background color and composes ContainerContent inside
 * it, passing every argument and the Dimensions local. It tracks thirteen arguments in two words:
 * dirty holds the first ten, and dirty1 and dirty2 hold the two selection callbacks and the
 * modifier.
 */
fun PromptsScreenViewContainer(
    stage: ImageUploadViewModel.Stage,
    imageUri: Uri?,
    isUploading: Boolean,
    isEnabled: Boolean,
    prompts: List<*>,
    suggestions: List<*>,
    onPlayClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onDownloadClicked: () -> Unit,
    onUserInputEnabledClicked: () -> Unit,
    onPromptSelected: (Any?) -> Unit,
    onSuggestionSelected: (Any?) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val engine = composer as Composer
    engine.startRestartGroup(846424184)
    // prompts and suggestions are compared by equality through changed, while imageUri and the
    // callbacks are compared as instances. The caller's changed bits are ORed in but never used to
    // skip a comparison in this word.
    val dirty = changed or (if (engine.changed(stage.ordinal)) 4 else 2) or
        (if (engine.changedInstance(imageUri)) 32 else 16) or
        (if (engine.changed(isUploading)) 256 else 128) or
        (if (engine.changed(isEnabled)) 2048 else 1024) or
        (if (engine.changed(prompts)) 16384 else 8192) or
        (if (engine.changed(suggestions)) 131072 else 65536) or
        (if (engine.changedInstance(onPlayClicked)) 1048576 else 524288) or
        (if (engine.changedInstance(onShareClicked)) 8388608 else 4194304) or
        (if (engine.changedInstance(onDownloadClicked)) 67108864 else 33554432) or
        (if (engine.changedInstance(onUserInputEnabledClicked)) 536870912 else 268435456)
    var dirty1: Int
    // Here, unlike the first word, a slot is compared only when the caller left it empty. Since
    // PromptsScreenContent passes 0x180, the modifier comparison is skipped.
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (engine.changedInstance(onPromptSelected)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (engine.changedInstance(onSuggestionSelected)) 32 else 16)
    }
    val dirty2 = if ((changed1 and 0x180) == 0) dirty1 or (if (engine.changed(modifier)) 256 else 128) else dirty1
    // The body runs if either word shows a change. 0x12492492 = 306783378 is the all-unchanged
    // pattern for the ten first-word slots, and 146 = 2 + 16 + 128 is the same pattern for the
    // three second-word slots.
    if (engine.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146, dirty and 1)) {
        val dimensions = engine.consume(DimensionLocals.local) as Dimensions
        engine.consume(ShapeLocals.local)
        val background = ResourceColors.color(engine, 2131099730)
        // The passed modifier is extended to fill the maximum size before the surface uses it.
        SurfaceLayouts.surface(
            modifier.then(SizeModifiers.FILL_MAX_SIZE), null, background, 0L, 0.0f, 0.0f, null,
            ComposeHelpers.composableLambda(
                -1414001581,
                ContainerContent(
                    modifier, dimensions, stage, imageUri, isEnabled, onPlayClicked, onShareClicked,
                    onDownloadClicked, onUserInputEnabledClicked, prompts, isUploading, onPromptSelected,
                    suggestions, onSuggestionSelected,
                ),
                engine,
            ),
            engine, 12582912, 122,
        )
    } else {
        engine.skipToGroupEnd()
    }
    val restartScope = engine.endRestartGroup()
    if (restartScope != null) {
        // ContainerRestarter keeps both original changed words.
        restartScope.updateScope(ContainerRestarter(
            stage, imageUri, isUploading, isEnabled, prompts, suggestions, onPlayClicked, onShareClicked,
            onDownloadClicked, onUserInputEnabledClicked, onPromptSelected, onSuggestionSelected, modifier,
            changed, changed1,
        ))
    }
}

/**
 * Draws a full-size box holding the image loaded from uri, cropped and padded by imagePadding, and
 * an aligned icon button that calls onClick.
 */
fun ImageThumbnail(
    uri: Uri?,
    onClick: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val engine = composer as Composer
    engine.startRestartGroup(-188047600)
    // uri occupies bits 1-3, onClick occupies bits 4-6, and 0x180 is fixed; the skip check below
    // works like the one in ContentPanel.
    val dirty = changed or (if (engine.changedInstance(uri)) 4 else 2) or
        (if (engine.changedInstance(onClick)) 32 else 16) or 0x180
    val currentModifier: Modifier
    if (engine.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val baseModifier = Modifier
        val dimensions = engine.consume(DimensionLocals.local) as Dimensions
        val sizes = engine.consume(SizeLocals.local) as Sizes
        val fillSize = SizeModifiers.FILL_MAX_SIZE
        baseModifier.then(fillSize)
        // Box node holding the image and the button
        val boxPolicy = BoxPolicies.create(Alignments.boxAlignment, false)
        val boxHash = engine.compositeKeyHashCode.hashCode()
        val boxLocals = engine.currentCompositionLocalMap
        val boxModifier = StateHelpers.materializeModifier(engine, fillSize)
        val nodeFactory = ComposeUiNode.Constructor
        if (engine.applier == null) {
            SharedRuntime.invalidApplier()
            throw NullPointerException()
        }
        engine.startReusableNode()
        if (engine.inserting) {
            engine.createNode(nodeFactory)
        } else {
            engine.useNode()
        }
        NodeUpdater.set(engine, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(engine, boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(engine, boxHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(engine, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(engine, boxModifier, ComposeUiNode.SetModifier)
        val boxScope = BoxScopeImpl.instance
        // The request is built from the current Context with uri as its data, and
        // RequestConfigurer applies further settings before build.
        val builder = ImageLoadRequest.Builder(engine.consume(AndroidLocals.context) as Context)
        builder.data = uri
        RequestConfigurer.configure(builder)
        val request = builder.build()
        val contentScale = ContentScales.crop
        baseModifier.then(fillSize)
        AsyncImages.image(
            request, null, LayoutModifiers.padding(fillSize, dimensions.imagePadding), null, contentScale,
            engine, 1572912, 1976,
        )
        val empty = Composer.Empty
        // The button size and both insets are remembered with no key. Later changes to
        // sizes.buttonSize, iconSize or horizontalPadding do not reach them while these slots are
        // kept.
        var buttonSizeHolder = engine.rememberedValue()
        if (buttonSizeHolder === empty) {
            buttonSizeHolder = DpValue.box(sizes.buttonSize)
            engine.updateRememberedValue(buttonSizeHolder)
        }
        val buttonSize = (buttonSizeHolder as DpValue).raw
        var innerHolder = engine.rememberedValue()
        if (innerHolder === empty) {
            // The inner insets are half the gap between buttonSize and 36, and half the gap
            // between buttonSize and iconSize. For example, buttonSize 48 and iconSize 24 give (48
            // - 36) / 2 = 6 and (48 - 24) / 2 = 12.
            innerHolder = LayoutModifiers.insets((buttonSize - 36.0f) / 2.0f, (buttonSize - sizes.iconSize) / 2.0f)
            engine.updateRememberedValue(innerHolder)
        }
        val innerInsets = innerHolder as Insets
        var outerHolder = engine.rememberedValue()
        if (outerHolder === empty) {
            val horizontalPadding = dimensions.horizontalPadding
            // The outer insets subtract the inner ones from horizontalPadding, so each pair sums
            // back to horizontalPadding. With a padding of 16 and the values above, they are 10
            // and 4.
            outerHolder = LayoutModifiers.insets(
                horizontalPadding - (buttonSize - 36.0f) / 2.0f,
                horizontalPadding - (buttonSize - sizes.iconSize) / 2.0f,
            )
            engine.updateRememberedValue(outerHolder)
        }
        val outerInsets = outerHolder as Insets
        // Order matters: the button is aligned in the box, then given the outer inset, then a
        // fixed buttonSize, then the inner inset inside that size.
        val buttonModifier = LayoutModifiers.inset(
            SizeModifiers.size(
                LayoutModifiers.inset(boxScope.align(baseModifier, Alignments.buttonAlignment), outerInsets),
                buttonSize,
            ),
            innerInsets,
        )
        val buttonColors = IconButtonColorSet.copy(
            IconButtonColorDefaults.colors(engine), ResourceColors.color(engine, 2131099721), 0L, 0L, 14,
        )
        IconButtons.button(
            onClick, buttonModifier, false, buttonColors, null, ThumbnailIcons.content, engine,
            ((dirty shr 3) and 0xe) or 0x180000, 52,
        )
        engine.endNodeGroup(true)
        currentModifier = baseModifier
    } else {
        engine.skipToGroupEnd()
        currentModifier = modifier
    }
    val restartScope = engine.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ThumbnailRestarter(uri, onClick, currentModifier, changed, 1))
    }
}

/**
 * Shows a circular progress indicator, sized by sizes.loaderSize and drawn in a resource color,
 * aligned inside a box that fills the maximum size.
 */
fun LoadingIndicator(modifier: Modifier, composer: Composer, changed: Int) {
    val engine = composer as Composer
    engine.startRestartGroup(-1615065772)
    var currentModifier = modifier
    // Only the modifier slot exists, and it is forced to 6, so (dirty and 3) equals 2 unless bit 0
    // of changed is set; otherwise the body may be skipped.
    val dirty = changed or 6
    if (engine.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        currentModifier = Modifier
        val sizes = engine.consume(SizeLocals.local) as Sizes
        val fillSize = SizeModifiers.FILL_MAX_SIZE
        currentModifier.then(fillSize)
        // Box node holding the progress indicator
        val boxPolicy = BoxPolicies.create(Alignments.boxAlignment, false)
        val boxHash = engine.compositeKeyHashCode.hashCode()
        val boxLocals = engine.currentCompositionLocalMap
        val boxModifier = StateHelpers.materializeModifier(engine, fillSize)
        val nodeFactory = ComposeUiNode.Constructor
        if (engine.applier == null) {
            SharedRuntime.invalidApplier()
            throw NullPointerException()
        }
        engine.startReusableNode()
        if (engine.inserting) {
            engine.createNode(nodeFactory)
        } else {
            engine.useNode()
        }
        NodeUpdater.set(engine, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(engine, boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(engine, boxHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(engine, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(engine, boxModifier, ComposeUiNode.SetModifier)
        ProgressIndicators.circular(
            BoxScopeImpl.instance.align(SizeModifiers.size(currentModifier, sizes.loaderSize), Alignments.loaderAlignment),
            ResourceColors.color(engine, 2131099703), 0.0f, 0L, 0, 0.0f, engine, 0, 60,
        )
        engine.endNodeGroup(true)
    } else {
        engine.skipToGroupEnd()
    }
    val restartScope = engine.endRestartGroup()
    if (restartScope != null) {
        // The restarter gets the modifier in effect and the original changed value.
        restartScope.updateScope(LoaderRestarter(currentModifier, changed, 3))
    }
}
