/*
 * Draws a user's chat message with Jetpack Compose: ChatContent splits the message contents into
 * image and file attachments, shows each group in its own lazy row, then the request text in a
 * bubble with a SuggestionOption button per action, and a retry badge when the message was not
 * sent. ItemCard and ImageItem draw single 120 by 120 attachment tiles. Each function opens a
 * restart group, folds per-argument change bits into a dirty mask, lets the composer skip when
 * nothing changed, and registers a lambda that reruns it with the same arguments.
 */
package unnamed;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;

import android.net.Uri;


import com.cyridex.lib_api_core.client.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class ChatComposables {
    /**
     * Draws one icon button for a message action, enabled unless action.disabled is set, with
     * content from ActionContentLambda and onClick run through a remembered invoker.
     */
    public static final void SuggestionOption(MessageAction action, Function0 onClick, Composer parentComposer, int changed) {
        Composer composer = (Composer) parentComposer;
        // The fixed key identifies this call's group; endRestartGroup closes it at the end on both
        // the run and the skip path.
        composer.startRestartGroup(128073446);
        // Values 2 or 4 mark the action as unchanged or changed, judged by its ordinal, and 16 or
        // 32 do the same for onClick, with the caller's bits OR'd in; e.g. both unchanged gives
        // 18, and 18 & 0x13 = 18, so the composer may skip, while a changed action gives 20 & 0x13
        // = 16 and the body runs.
        int dirty = (composer.changed(action.ordinal()) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        int noChange = 0;
        // The body is skipped when no argument changed since the last composition.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            TraceToken trace = CompositionTracing.current;
            Sizes sizes = (Sizes) composer.consume(SizesKt.LocalSizes);
            boolean enabled = !action.disabled;
            Modifier buttonModifier = SizeKt.size(Modifier.Companion, sizes.iconButtonExtraSmall);
            // The onClick slot of dirty is 32 only when onClick changed; e.g. dirty 20 (action
            // changed, onClick same) gives 20 & 0x70 = 16, so the stored invoker is reused.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : noChange;
            // The invoker is rebuilt only when onClick changed or the slot is still empty on first
            // composition; otherwise the instance from the previous pass is reused, so IconButton
            // receives the same click object.
            Object remembered = composer.rememberedValue();
            remember: {
                if (onClickChanged == 0) {
                    if (remembered != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                remembered = new FunctionInvoker(20, onClick);
                composer.updateRememberedValue(remembered);
            }
            // The content lambda is remembered under a fixed key, so it keeps its identity across
            // recompositions while still seeing the current action.
            IconButtonKt.IconButton((Function0) remembered, buttonModifier, enabled, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1927452796, true, new ActionContentLambda(action, 1), composer), composer,
                    1572864, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is null when the body read nothing that could invalidate it; otherwise the
        // lambda lets the composer rerun this function alone with the same action, onClick and
        // changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRecomposeLambda(action, onClick, changed, 1));
        }
    }

    /**
     * Shows one file attachment as a square card: a column holding a file icon, the file name in a
     * weighted centered box, and the upper-cased displayName below it.
     */
    public static final void ItemCard(PayloadItem.FileMessagePayloadItem file, Composer parentComposer, int changed) {
        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(1644010213);
        // Nodes can only be emitted through the applier, so it is fetched once and checked before
        // the first node is started.
        Applier applier = composer.getApplier();
        // With a single argument the mask test uses 3 and 2: e.g. an unchanged file gives dirty 2,
        // and 2 & 3 = 2 lets the composer skip.
        int dirty = changed | (composer.changedInstance(file) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            TraceToken trace = CompositionTracing.current;
            Spacing spacing = (Spacing) composer.consume(SpacingKt.LocalSpacing);
            ModifierCompanion modifierCompanion = Modifier.Companion;
            Dp.Companion dpCompanion = Dp.Companion;
            // The card is sized first, then clipped to corners of spacing.large, then given the
            // color resource as background, so the background is drawn inside the clip.
            Modifier cardModifier = LayoutHelpers.background(
                    ClipKt.clip(SizeKt.size(modifierCompanion, 120.0F), RoundedCornerShapeKt.rounded(spacing.large)),
                    ColorResources.colorResource(composer, 2131099732), RectangleShapeKt.RectangleShape);
            MeasurePolicy cardPolicy = BoxKt.boxMeasurePolicy(AlignmentValues.TopStart, false);
            // The key hash, composition locals and materialized modifier are read before the node
            // starts and written into it after; every node in this file follows the same sequence.
            int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = InternalHelpers.materialize(composer, cardModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier no node can be emitted, so composition stops with an exception
            // here.
            if (applier == null) {
                RuntimeSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new layout node is created from the constructor; on later passes
            // the node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Updater.set writes a value into the node only while inserting or when it differs
            // from the value stored last time, so unchanged policies, locals and modifiers are not
            // reapplied on recomposition.
            Updater.set(composer, cardPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, cardLocals, setLocals);
            Integer boxedKeyHash = cardKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composer, boxedKeyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updater.update(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, cardMaterialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            // The inner column fills the card, stacks its children from the top and aligns them to
            // the end edge.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentValues.End, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = InternalHelpers.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            Updater.set(composer, columnLocals, setLocals);
            ComposeNodeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(composer, columnMaterialized, setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The icon is 32 in size after padding of spacing.medium and is tinted with a color
            // resource.
            Modifier iconModifier = SizeKt.size(LayoutHelpers.padding(modifierCompanion, spacing.medium), 32.0F);
            Color.Companion colorCompanion = Color.Companion;
            IconKt.Icon(PainterResources.painterResource(2131231251, composer, 6), null, iconModifier,
                    ColorResources.colorResource(composer, 2131099725), composer, 48, 0);
            // The name box is weighted inside the column and centers its text.
            Modifier weightedModifier = columnScope.fillWeight(modifierCompanion, true);
            MeasurePolicy namePolicy = BoxKt.boxMeasurePolicy(AlignmentValues.Center, false);
            int nameKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap nameLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameMaterialized = InternalHelpers.materialize(composer, weightedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, namePolicy, setMeasurePolicy);
            Updater.set(composer, nameLocals, setLocals);
            ComposeNodeHelpers.setCompositeKeyHash(nameKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(composer, nameMaterialized, setModifier);
            Modifier namePadding = LayoutHelpers.paddingDefault(modifierCompanion, spacing.medium, 0.0F, 0.0F, 0.0F, 14);
            String name = file.name;
            TextStyle nameStyle = TextStyles.bodyMedium(AppTypography.current(composer), composer);
            // Names that overflow end with an ellipsis.
            TextKt.Text(name, namePadding, 0L, null, 0L, null, 0L, null, null, 0L, TextOverflow.Ellipsis, false, 2, 0,
                    nameStyle, composer, 0, 24960, 110588);
            // Closes the name box, so the next Text becomes a direct child of the column.
            composer.endNode();
            Modifier displayNamePadding = LayoutHelpers.paddingDefault(modifierCompanion, spacing.medium, 0.0F, 0.0F,
                    spacing.small, 6);
            String displayName = file.displayName;
            // Upper-casing uses the first locale of the current locale list rather than the JVM
            // default, so case rules follow that locale; e.g. under a Turkish locale "i" becomes
            // "İ".
            AppLocale locale = (AppLocale) LocaleLists.INSTANCE.current().localeList.get(0);
            String upperCase = displayName.toUpperCase(locale.platformLocale);
            TextKt.Text(upperCase, displayNamePadding, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    TextStyles.labelSmall(AppTypography.current(composer), composer), composer, 0, 0, 131068);
            // Closes the column and then the card box, the reverse of the order they were started;
            // one endNode for each startReusableNode keeps the node tree balanced.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FileItemRecomposeLambda(file, changed, 26));
        }
    }

    /**
     * Shows one image attachment as a 120 by 120 tile with rounded corners, loading
     * image.image.uri with AsyncImage and passing onClick through a remembered invoker.
     */
    public static final void ImageItem(PayloadItem.ImageMessagePayloadItem image, Function0 onClick, Composer parentComposer,
            int changed) {
        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(1282328991);
        // Unlike SuggestionOption, the first argument is compared by instance rather than through
        // an ordinal.
        int dirty = (composer.changedInstance(image) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            TraceToken trace = CompositionTracing.current;
            Spacing spacing = (Spacing) composer.consume(SpacingKt.LocalSpacing);
            ModifierCompanion modifierCompanion = Modifier.Companion;
            Dp.Companion dpCompanion = Dp.Companion;
            Modifier clippedModifier = ClipKt.clip(SizeKt.size(modifierCompanion, 120.0F),
                    RoundedCornerShapeKt.rounded(spacing.large));
            // As in SuggestionOption, the invoker is rebuilt only when the onClick bits equal 32
            // or nothing has been remembered yet.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            remember: {
                if (onClickChanged == 0) {
                    if (remembered != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                remembered = new FunctionInvoker(19, onClick);
                composer.updateRememberedValue(remembered);
            }
            // The clipped modifier and the remembered invoker go into
            // androidx.compose.foundation.b.d, whose result becomes the box's modifier.
            Modifier clickableModifier = androidx.compose.foundation.b.d(clippedModifier, false, null, null,
                    (Function0) remembered, 15);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(AlignmentValues.TopStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = InternalHelpers.materialize(composer, clickableModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                RuntimeSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.update(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Uri uri = image.image.uri;
            ContentScale crop = ContentScales.Crop;
            // Crop keeps the image's aspect ratio while filling the box, and whatever extends past
            // the box is cut off by the rounded clip.
            AsyncImageKt.AsyncImage(uri, null, SizeKt.FillWholeMaxSize, null, crop, composer, 1573296, 1976);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageItemRecomposeLambda(image, onClick, changed, 25));
        }
    }

    /**
     * Lays out a whole user message aligned to the end edge: an image row, a file row, a text
     * bubble with action buttons and a retry badge, each present only when its data is.
     */
    public static final void ChatContent(com.cyridex.feature_chat.presentation.chat.ChatListItem.MessageItem.UserMessageItem item,
            Function2 onStop, Function2 onSuggestionClick, Function0 onRetryClicked, Composer parentComposer, int changed) {
        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(-1964458820);
        Applier applier = composer.getApplier();
        // Each argument adds the lower or upper value of its pair; e.g. all unchanged gives
        // 2|16|128|1024 = 1170, which the test below matches so the composer may skip, while a
        // changed onStop gives 1186, and 1186 & 0x493 = 1154 makes the body run.
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changedInstance(onStop) ? 32 : 16)
                | (composer.changedInstance(onSuggestionClick) ? 256 : 128)
                | (composer.changedInstance(onRetryClicked) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            TraceToken trace = CompositionTracing.current;
            Spacing spacing = (Spacing) composer.consume(SpacingKt.LocalSpacing);
            ArrayList contents = item.contents;
            List actions = item.actions;
            Message.UserRequest userRequest = item.userRequest;
            // Contents are split by type into images and files, each keeping the original order;
            // items of any other type appear in neither list.
            ArrayList imageItems = new ArrayList<>();
            for (Object content : contents) {
                if (content instanceof PayloadItem.ImageMessagePayloadItem) {
                    imageItems.add(content);
                }
            }
            ArrayList fileItems = new ArrayList<>();
            for (Object content : contents) {
                if (content instanceof PayloadItem.FileMessagePayloadItem) {
                    fileItems.add(content);
                }
            }
            Pair pair = new Pair<>(imageItems, fileItems);
            Collection images = (List) pair.getFirst();
            List files = (List) pair.getSecond();
            ModifierCompanion modifierCompanion = Modifier.Companion;
            FillElement fillMaxWidth = SizeKt.FillWholeMaxWidth;
            modifierCompanion.then(fillMaxWidth);
            // The outer column spans the full width but is only as tall as its content.
            Modifier columnModifier = SizeKt.wrapContentHeight(fillMaxWidth, null, 3);
            VerticalArrangement top = Arrangement.Top;
            BiasAlignment.Horizontal end = AlignmentValues.End;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, end, composer, 0);
            TraceToken columnTrace = CompositionTracing.current;
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = InternalHelpers.materialize(composer, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                RuntimeSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, columnLocals, setLocals);
            Integer boxedKeyHash = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composer, boxedKeyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updater.update(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, columnMaterialized, setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Each branch opens a replace group with its own key, even when empty, so switching
            // between branches makes the composer replace that part instead of matching old nodes
            // against new ones.
            if (!images.isEmpty()) {
                composer.startReplaceGroup(-999383115);
                MeasurePolicy imagesPolicy = BoxKt.boxMeasurePolicy(AlignmentValues.TopEnd, false);
                int imagesKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap imagesLocals = composer.getCurrentCompositionLocalMap();
                Modifier imagesMaterialized = InternalHelpers.materialize(composer, fillMaxWidth);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, imagesPolicy, setMeasurePolicy);
                Updater.set(composer, imagesLocals, setLocals);
                ComposeNodeHelpers.setCompositeKeyHash(imagesKeyHash, composer, setKeyHash, composer, applyKeyHash);
                Updater.set(composer, imagesMaterialized, setModifier);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // Image tiles sit in a lazy row spaced by spacing.small and aligned to the right;
                // the item lambda is remembered with the images, onSuggestionClick and item it is
                // given.
                LazyRowKt.LazyRow(fillMaxWidth, Arrangement.spacedByAligned(spacing.small, AlignmentValues.Right),
                        Arrangement.spacedBy(spacing.small), null, 2, 0,
                        ComposableLambdaKt.rememberComposableLambda(-72293760, true,
                                new ImageRowContentLambda(images, onSuggestionClick, item, 11), composer),
                        composer, 1597446, 40);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-998453828);
                composer.endReplaceGroup();
            }
            if (!files.isEmpty()) {
                composer.startReplaceGroup(-998373507);
                // The small spacer between the two rows appears only when an image row sits above
                // the files.
                if (!images.isEmpty()) {
                    composer.startReplaceGroup(-2110414998);
                    LayoutHelpers.Spacer(composer, SizeKt.height(modifierCompanion, spacing.small));
                } else {
                    composer.startReplaceGroup(-998320900);
                }
                composer.endReplaceGroup();
                MeasurePolicy filesPolicy = BoxKt.boxMeasurePolicy(AlignmentValues.TopEnd, false);
                int filesKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap filesLocals = composer.getCurrentCompositionLocalMap();
                Modifier filesMaterialized = InternalHelpers.materialize(composer, fillMaxWidth);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, filesPolicy, setMeasurePolicy);
                Updater.set(composer, filesLocals, setLocals);
                ComposeNodeHelpers.setCompositeKeyHash(filesKeyHash, composer, setKeyHash, composer, applyKeyHash);
                Updater.set(composer, filesMaterialized, setModifier);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // File tiles get the same row layout as images, with items built by
                // FileRowContentLambda from the file list alone.
                LazyRowKt.LazyRow(fillMaxWidth, Arrangement.spacedByAligned(spacing.small, AlignmentValues.Right),
                        Arrangement.spacedBy(spacing.small), null, 2, 0,
                        ComposableLambdaKt.rememberComposableLambda(1421021353, true, new FileRowContentLambda(files, 1), composer),
                        composer, 1597446, 40);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-997697924);
                composer.endReplaceGroup();
            }
            String displayText = userRequest.getDisplayText();
            // The text section shows when displayText is non-blank, or when displayText is null
            // and text is non-blank; a blank but non-null displayText hides it even if text has
            // content, e.g. displayText " " with text "hi" shows no bubble.
            if (displayText != null ? !StringsKt.isBlank(displayText) : !StringsKt.isBlank(userRequest.getText())) {
                composer.startReplaceGroup(-997504422);
                // The extra-small spacer separates the text from any attachment row above; with no
                // attachments the text starts at the top.
                if (images.isEmpty() && files.isEmpty()) {
                    composer.startReplaceGroup(-997470756);
                } else {
                    composer.startReplaceGroup(-2110387574);
                    LayoutHelpers.Spacer(composer, SizeKt.height(modifierCompanion, spacing.extraSmall));
                }
                composer.endReplaceGroup();
                float large = spacing.large;
                Modifier bubbleColumnModifier = LayoutHelpers.paddingDefault(fillMaxWidth, large, 0.0F, 0.0F, 0.0F, 14);
                ColumnMeasurePolicy bubbleColumnPolicy = ColumnKt.columnMeasurePolicy(top, end, composer, 0);
                int bubbleColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap bubbleColumnLocals = composer.getCurrentCompositionLocalMap();
                Modifier bubbleColumnMaterialized = InternalHelpers.materialize(composer, bubbleColumnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, bubbleColumnPolicy, setMeasurePolicy);
                Updater.set(composer, bubbleColumnLocals, setLocals);
                ComposeNodeHelpers.setCompositeKeyHash(bubbleColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                Updater.set(composer, bubbleColumnMaterialized, setModifier);
                long bubbleColor = ColorResources.colorResource(composer, 2131099732);
                Dp.Companion dpCompanion = Dp.Companion;
                // The bubble background has three corners rounded by spacing.large and one square,
                // and the padding is applied after the background so the text sits inside the
                // colored area.
                Modifier bubbleModifier = LayoutHelpers.paddingSymmetric(
                        LayoutHelpers.background(fillMaxWidth, bubbleColor,
                                RoundedCornerShapeKt.roundedCorners(large, large, 0.0F, large)),
                        large, spacing.medium);
                MeasurePolicy bubblePolicy = BoxKt.boxMeasurePolicy(AlignmentValues.TopStart, false);
                int bubbleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap bubbleLocals = composer.getCurrentCompositionLocalMap();
                Modifier bubbleMaterialized = InternalHelpers.materialize(composer, bubbleModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, bubblePolicy, setMeasurePolicy);
                Updater.set(composer, bubbleLocals, setLocals);
                ComposeNodeHelpers.setCompositeKeyHash(bubbleKeyHash, composer, setKeyHash, composer, applyKeyHash);
                Updater.set(composer, bubbleMaterialized, setModifier);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                String requestDisplayText = userRequest.getDisplayText();
                // The text falls back from displayText to text, matching the visibility test
                // above.
                String messageText = requestDisplayText == null ? userRequest.getText() : requestDisplayText;
                TextStyle messageStyle = TypographyHelpers.bodyLarge(AppTypography.Companion, composer, composer);
                TextKt.Text(messageText, null, 0L, null, 0L, null, 0L, null, TextAlign.box(TextAlign.Start), 0L, 0, false,
                        0, 0, messageStyle, composer, 0, 0, 130046);
                composer.endNode();
                // The action row lives inside the text section, so actions are not drawn for a
                // message whose text part is hidden.
                if (!actions.isEmpty()) {
                    composer.startReplaceGroup(128124596);
                    LayoutHelpers.Spacer(composer, SizeKt.height(modifierCompanion, spacing.extraSmall));
                    Modifier actionsModifier = SizeKt.wrapContentHeight(fillMaxWidth, null, 3);
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, AlignmentValues.CenterVertically,
                            composer, 6);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = InternalHelpers.materialize(composer, actionsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, rowPolicy, setMeasurePolicy);
                    Updater.set(composer, rowLocals, setLocals);
                    ComposeNodeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    Updater.set(composer, rowMaterialized, setModifier);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    composer.startReplaceGroup(-213166727);
                    // Each action gets its own remembered ThreeArgLambda over onStop, item and
                    // action, rebuilt when onStop's bits equal 32, when item changed, or when the
                    // action's ordinal changed; using | rather than || evaluates the ordinal check
                    // on every pass even if an earlier test already holds.
                    for (MessageAction action : (List<MessageAction>) actions) {
                        boolean invalid = (dirty & 0x70) == 32 | ((dirty & 0xe) == 4 || composer.changedInstance(item))
                                | composer.changed(action.ordinal());
                        Object remembered = composer.rememberedValue();
                        remember: {
                            if (!invalid) {
                                if (remembered != Composer.Companion.getEmpty()) {
                                    break remember;
                                }
                            }
                            remembered = new ThreeArgLambda(onStop, item, action, 26);
                            composer.updateRememberedValue(remembered);
                        }
                        // Passing 0 as changed leaves SuggestionOption to compare both arguments
                        // itself.
                        SuggestionOption(action, (Function0) remembered, composer, 0);
                    }
                    ComposerEnds.endGroups(composer, false, true, false);
                } else {
                    composer.startReplaceGroup(128725221);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-995565124);
                composer.endReplaceGroup();
            }
            // An unsent message gets a large spacer and a retry badge wired to onRetryClicked;
            // dirty & 0x1c00 keeps only the bits recorded for onRetryClicked, e.g. 2048 when it
            // changed.
            if (item.notSent) {
                composer.startReplaceGroup(-995501791);
                LayoutHelpers.Spacer(composer, SizeKt.height(Modifier.Companion, spacing.large));
                RetryComposables.VersionBadge(2131231319, onRetryClicked, composer, dirty & 0x1c00);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-995199076);
                composer.endReplaceGroup();
            }
            // Closes the outer column started at the top of the body.
            composer.endNode();
            TraceToken endTrace = CompositionTracing.current;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun lambda carries all four arguments and the caller's changed bits.
            scope.updateScope(new ContentRecomposeLambda(item, onStop, onSuggestionClick, onRetryClicked, changed, 26));
        }
    }
}
