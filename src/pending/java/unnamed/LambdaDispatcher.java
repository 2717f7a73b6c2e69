/*
 * Implements one Function1 whose fixed caseId picks among many unrelated single-argument lambdas.
 * Several cases derive a new ChatViewState from an old one through copy$default, changing only the
 * fields their mask leaves unset. Others build string keys for list items, capitalize text, format
 * map entries, pick regex replacements or return Unit without using the argument. Cases 13 and 14
 * run SQL against image_lab_item and map every row into a CreativeLabItemEntity, closing the
 * statement on both the normal and the exceptional path. The argument is cast to the type each
 * case expects, so a mismatched input throws ClassCastException.
 */
package unnamed;

import com.cyridex.feature_chat.presentation.chat.ChatContextUtilsKt;
import com.cyridex.feature_chat.presentation.chat.ChatItem;
import com.cyridex.feature_chat.presentation.chat.ChatViewModel;
import com.cyridex.lib_api_core.client.LLM;
import com.cyridex.lib_api_core.client.Message;
import com.cyridex.lib_api_core.client.ModelUnavailabilityReason;
import com.kursx.parser.fb2.Element;
import com.kursx.parser.fb2.Person;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;

public final class LambdaDispatcher implements Function1 {
    /**
     * Selects the branch taken in invoke and stays fixed for the life of the instance.
     */
    public final int caseId;

    public LambdaDispatcher(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0: {
                ChatViewModel.ChatViewState state = (ChatViewModel.ChatViewState) obj;
                // Both lookups go into the map with the same reason, so web search and deep
                // research are always marked together.
                ArrayList models = ListUtils.toArrayList(new LLM[]{LLM.Companion.findWebSearch(), LLM.Companion.findDeepResearch()});
                int capacity = MapUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(models, 10));
                // The ternary keeps the initial capacity at 16 or more, whatever mapCapacity
                // returns for the two-element list.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object next : models) {
                    linkedHashMap.put(next, new ModelUnavailabilityReason(R.string.your_device_is_not_eligible_local_model));
                }
                // Mask -4097 is ~(1 << 12), so every bit except 12 is set. Kotlin's copy$default
                // therefore keeps the current value for every field except the thirteenth
                // argument, the map built above.
                return ChatViewModel.ChatViewState.copy$default(state, null, null, null, null, null, null, false, false, false, null, false, false, linkedHashMap, null, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, 0, false, null, null, -4097, 31);
            }
            case 1: {
                ChatViewModel.ChatViewState state = (ChatViewModel.ChatViewState) obj;
                List items = state.items;
                ChatItem chatItem = (ChatItem) CollectionsKt.W(items);
                // When no item comes back, the state is returned as it is and no copy is made.
                if (chatItem != null) {
                    Integer index = Integer.valueOf(items.indexOf(chatItem));
                    // indexOf gives -1 when the item is not in the list; that case skips the
                    // reorder, but the state is still copied with the unchanged list.
                    if (index.intValue() == -1) {
                        index = null;
                    }
                    if (index != null) {
                        int intValue = index.intValue();
                        List reordered = new ArrayList(items);
                        // Inserting the replacement after the original and then removing the
                        // original keeps its position. For [A, B, C] with C at 2, the add gives
                        // [A, B, C, C'] and remove(2) leaves [A, B, C']. Only a UserMessageItem is
                        // rebuilt, through copyWith(false); other items are reinserted unchanged.
                        reordered.add(intValue + 1, chatItem instanceof ChatItem.MessageItem.UserMessageItem ? ChatItem.MessageItem.UserMessageItem.copyWith((ChatItem.MessageItem.UserMessageItem) chatItem, false) : chatItem);
                        reordered.remove(intValue);
                        items = CollectionsKt.s0(reordered);
                    }
                    // Mask -3 is ~(1 << 1), so among these arguments only the second, the item
                    // list, replaces the old value.
                    state = ChatViewModel.ChatViewState.copy$default(state, null, items, null, null, null, null, false, false, false, null, false, false, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, 0, false, null, null, -3, 31);
                }
                return state;
            }
            case 2: {
                ChatViewModel.ChatViewState state = (ChatViewModel.ChatViewState) obj;
                // Follow-up items and then assistant quick-action items are removed in two passes,
                // and the remaining items keep their order.
                ArrayList withoutFollowUps = new ArrayList();
                for (Object next : state.items) {
                    if (!(((ChatItem) next) instanceof ChatItem.FollowUpItem)) {
                        withoutFollowUps.add(next);
                    }
                }
                ArrayList withoutQuickActions = new ArrayList();
                for (Object next : withoutFollowUps) {
                    if (!(((ChatItem) next) instanceof ChatItem.AssistantQuickActionsItem)) {
                        withoutQuickActions.add(next);
                    }
                }
                ArrayList updatedItems = new ArrayList(CollectionSizes.collectionSizeOrDefault(withoutQuickActions, 10));
                // Items that are not file messages pass through unchanged.
                for (ChatItem chatItem : (ArrayList<ChatItem>) withoutQuickActions) {
                    // File messages are rebuilt with their file and the shared empty value
                    if (chatItem instanceof ChatItem.MessageItem.FileMessageItem) {
                        ChatItem.MessageItem.FileMessageItem fileMessageItem = (ChatItem.MessageItem.FileMessageItem) chatItem;
                        if (fileMessageItem instanceof ChatItem.MessageItem.FileMessageItem.DocMasterMessageItem) {
                            Message.FileMessage fileMessage = ((ChatItem.MessageItem.FileMessageItem.DocMasterMessageItem) fileMessageItem).fileMessage;
                            chatItem = new ChatItem.MessageItem.FileMessageItem.DocMasterMessageItem(fileMessage, mp6.a);
                        } else if (fileMessageItem instanceof ChatItem.MessageItem.FileMessageItem.UrlMasterMessageItem) {
                            Message.FileMessage fileMessage = ((ChatItem.MessageItem.FileMessageItem.UrlMasterMessageItem) fileMessageItem).fileMessage;
                            chatItem = new ChatItem.MessageItem.FileMessageItem.UrlMasterMessageItem(fileMessage, mp6.a);
                        } else if (fileMessageItem instanceof ChatItem.MessageItem.FileMessageItem.YoutubeMessageItem) {
                            Message.FileMessage fileMessage = ((ChatItem.MessageItem.FileMessageItem.YoutubeMessageItem) fileMessageItem).fileMessage;
                            chatItem = new ChatItem.MessageItem.FileMessageItem.YoutubeMessageItem(fileMessage, mp6.a);
                        } else {
                            // A file message of any other subtype goes to throwUnexpected, and the
                            // lambda returns null if that call returns.
                            CoroutineErrors.throwUnexpected();
                            return null;
                        }
                    }
                    updatedItems.add(chatItem);
                }
                // Only the item list is replaced, by the same -3 mask as case 1.
                return ChatViewModel.ChatViewState.copy$default(state, null, updatedItems, null, null, null, null, false, false, false, null, false, false, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, 0, false, null, null, -3, 31);
            }
            case 3: {
                ChatViewModel.ChatViewState state = (ChatViewModel.ChatViewState) obj;
                // Items come back through removeContextAds, and the first mask, -3, again leaves
                // the list as the only changed field among the first 32.
                return ChatViewModel.ChatViewState.copy$default(state, null, ChatContextUtilsKt.removeContextAds(state.items), null, null, null, null, false, false, false, null, false, false, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, 0, false, null, null, -3, 27);
            }
            case 4: {
                AnnotatedStringBuilder builder = (AnnotatedStringBuilder) obj;
                // The companion is touched before PremiumContent.DEFAULT is read and applied to
                // the builder. The lambda's own value is Unit.
                PremiumContent.Companion.getClass();
                PropertyRegistry.apply(builder, PremiumContent.DEFAULT);
                return Unit.a;
            }
            case 5: {
                VideoStyleSection section = (VideoStyleSection) obj;
                return section.id;
            }
            case 6: {
                MessageAction action = (MessageAction) obj;
                // Boxes the enum ordinal, so the value shifts if the MessageAction constants are
                // reordered.
                return Integer.valueOf(action.ordinal());
            }
            case 7: {
                // Ignores its argument and only returns Unit, as cases 11, 12 and 24 and the
                // default branch do.
                VerticalLayout verticalLayout = (VerticalLayout) obj;
                return Unit.a;
            }
            case 8: {
                String text = (String) obj;
                Locale locale = Locale.US;
                // The whole string is lowercased under Locale.US first. An empty string returns
                // right away, because charAt(0) would throw.
                String lowerCase = text.toLowerCase(locale);
                if (lowerCase.length() <= 0) {
                    return lowerCase;
                }
                StringBuilder sb = new StringBuilder();
                char charAt = lowerCase.charAt(0);
                // Only a lowercase first char goes through CharsKt.c with the same locale; digits,
                // symbols and other characters are appended as they are. The rest of the string
                // comes from substring(1).
                if (Character.isLowerCase(charAt)) {
                    sb.append(CharsKt.c(charAt, locale));
                } else {
                    sb.append(String.valueOf(charAt));
                }
                sb.append(lowerCase.substring(1));
                return sb.toString();
            }
            case 9: {
                String text = (String) obj;
                // Yields the same string as case 8 for the same input.
                int flags = PrecachedRemoteCmsUIState.flags;
                Locale locale = Locale.US;
                String lowerCase = text.toLowerCase(locale);
                if (lowerCase.length() <= 0) {
                    return lowerCase;
                }
                StringBuilder sb = new StringBuilder();
                char charAt = lowerCase.charAt(0);
                if (Character.isLowerCase(charAt)) {
                    sb.append(CharsKt.c(charAt, locale));
                } else {
                    sb.append(String.valueOf(charAt));
                }
                sb.append(lowerCase.substring(1));
                return sb.toString();
            }
            case 10: {
                LLM llm = (LLM) obj;
                return llm.getModelName();
            }
            case 11: {
                Unused unused = (Unused) obj;
                return Unit.a;
            }
            case 12: {
                sbe.a scope = (sbe.a) obj;
                return Unit.a;
            }
            case 13: {
                SqlDatabase database = (SqlDatabase) obj;
                ApiHolder.Companion companion = ApiHolder.Companion;
                // Keeps successful, non-animated items that have no interium flow and no report,
                // newest first, and LIMIT ? is the statement's only placeholder. In SQLite, origin
                // IS NOT 'interium' also matches rows whose origin is NULL, which a plain !=
                // comparison would drop.
                SqliteStatement statement = database.Y("SELECT * FROM image_lab_item WHERE status = 'SUCCESS' AND type != 'image/animate' AND origin IS NOT 'interium' AND interiumFlow IS NULL AND reportId IS NULL ORDER BY createdAt DESC LIMIT ?");
                // The finally block closes the statement whether the mapping finishes or a read
                // throws.
                try {
                    statement.f(1, 50L);
                    // Column positions are looked up once by name before the loop, so the mapping
                    // does not depend on the column order of SELECT *.
                    int idColumn = IoUtilsKt.columnIndex(statement, "id");
                    int backendIdColumn = IoUtilsKt.columnIndex(statement, "backendId");
                    int typeColumn = IoUtilsKt.columnIndex(statement, "type");
                    int promptColumn = IoUtilsKt.columnIndex(statement, "prompt");
                    int attachedImageUriColumn = IoUtilsKt.columnIndex(statement, "attachedImageUri");
                    int secondaryAttachedImageUriColumn = IoUtilsKt.columnIndex(statement, "secondaryAttachedImageUri");
                    int aspectRatioColumn = IoUtilsKt.columnIndex(statement, "aspectRatio");
                    int statusColumn = IoUtilsKt.columnIndex(statement, "status");
                    int resultImageUrlColumn = IoUtilsKt.columnIndex(statement, "resultImageUrl");
                    int thumbnailUrlColumn = IoUtilsKt.columnIndex(statement, "thumbnailUrl");
                    int localImagePathColumn = IoUtilsKt.columnIndex(statement, "localImagePath");
                    int errorMessageColumn = IoUtilsKt.columnIndex(statement, "errorMessage");
                    int createdAtColumn = IoUtilsKt.columnIndex(statement, "createdAt");
                    int thumbColumn = IoUtilsKt.columnIndex(statement, "thumb");
                    int reportIdColumn = IoUtilsKt.columnIndex(statement, "reportId");
                    int modelColumn = IoUtilsKt.columnIndex(statement, "model");
                    int presetColumn = IoUtilsKt.columnIndex(statement, "preset");
                    int isPromptReusableColumn = IoUtilsKt.columnIndex(statement, "isPromptReusable");
                    int interiumFlowColumn = IoUtilsKt.columnIndex(statement, "interiumFlow");
                    int originColumn = IoUtilsKt.columnIndex(statement, "origin");
                    int presetParamsJsonColumn = IoUtilsKt.columnIndex(statement, "presetParamsJson");
                    int attachedImageUrisJsonColumn = IoUtilsKt.columnIndex(statement, "attachedImageUrisJson");
                    int durationSecColumn = IoUtilsKt.columnIndex(statement, "durationSec");
                    int mimetypeColumn = IoUtilsKt.columnIndex(statement, "mimetype");
                    int toolColumn = IoUtilsKt.columnIndex(statement, "tool");
                    ArrayList entities = new ArrayList();
                    // Each pass adds one CreativeLabItemEntity; when the query returns no rows,
                    // the list comes back empty.
                    while (statement.U()) {
                        String id = statement.getText(idColumn);
                        // Nullable columns are checked with isNull first. id, type, prompt,
                        // aspectRatio, status, createdAt, model and isPromptReusable are read
                        // directly.
                        String backendId = statement.isNull(backendIdColumn) ? null : statement.getText(backendIdColumn);
                        String type = statement.getText(typeColumn);
                        String prompt = statement.getText(promptColumn);
                        String attachedImageUri = statement.isNull(attachedImageUriColumn) ? null : statement.getText(attachedImageUriColumn);
                        String secondaryAttachedImageUri = statement.isNull(secondaryAttachedImageUriColumn) ? null : statement.getText(secondaryAttachedImageUriColumn);
                        String aspectRatio = statement.getText(aspectRatioColumn);
                        String status = statement.getText(statusColumn);
                        String resultImageUrl = statement.isNull(resultImageUrlColumn) ? null : statement.getText(resultImageUrlColumn);
                        String thumbnailUrl = statement.isNull(thumbnailUrlColumn) ? null : statement.getText(thumbnailUrlColumn);
                        String localImagePath = statement.isNull(localImagePathColumn) ? null : statement.getText(localImagePathColumn);
                        String errorMessage = statement.isNull(errorMessageColumn) ? null : statement.getText(errorMessageColumn);
                        long createdAt = statement.getLong(createdAtColumn);
                        String thumb = statement.isNull(thumbColumn) ? null : statement.getText(thumbColumn);
                        String reportId = statement.isNull(reportIdColumn) ? null : statement.getText(reportIdColumn);
                        String model = statement.getText(modelColumn);
                        String preset = statement.isNull(presetColumn) ? null : statement.getText(presetColumn);
                        // The value is stored as an integer: 0 gives false, and any other value,
                        // for example 1 or 2, gives true.
                        boolean isPromptReusable = ((int) statement.getLong(isPromptReusableColumn)) != 0;
                        String interiumFlow = statement.isNull(interiumFlowColumn) ? null : statement.getText(interiumFlowColumn);
                        String origin = statement.isNull(originColumn) ? null : statement.getText(originColumn);
                        String presetParamsJson = statement.isNull(presetParamsJsonColumn) ? null : statement.getText(presetParamsJsonColumn);
                        String attachedImageUrisJson = statement.isNull(attachedImageUrisJsonColumn) ? null : statement.getText(attachedImageUrisJsonColumn);
                        // A non-null duration is narrowed from long to int and boxed; a NULL
                        // column stays null.
                        Integer durationSec = statement.isNull(durationSecColumn) ? null : Integer.valueOf((int) statement.getLong(durationSecColumn));
                        String mimetype = statement.isNull(mimetypeColumn) ? null : statement.getText(mimetypeColumn);
                        String tool = statement.isNull(toolColumn) ? null : statement.getText(toolColumn);
                        // The argument order must follow the CreativeLabItemEntity constructor,
                        // and case 14 uses the same order.
                        entities.add(new CreativeLabItemEntity(id, backendId, type, prompt, attachedImageUri, secondaryAttachedImageUri, aspectRatio, status, resultImageUrl, thumbnailUrl, localImagePath, errorMessage, createdAt, thumb, reportId, model, preset, isPromptReusable, interiumFlow, origin, presetParamsJson, attachedImageUrisJson, durationSec, mimetype, tool));
                    }
                    return entities;
                } finally {
                    statement.close();
                }
            }
            case 14: {
                SqlDatabase database = (SqlDatabase) obj;
                ApiHolder.Companion companion = ApiHolder.Companion;
                // Uses the same row mapping as case 13, but over every row, with no filter, limit
                // or parameter, newest first. Any column change must be made in both cases.
                SqliteStatement statement = database.Y("SELECT * FROM image_lab_item ORDER BY createdAt DESC");
                try {
                    int idColumn = IoUtilsKt.columnIndex(statement, "id");
                    int backendIdColumn = IoUtilsKt.columnIndex(statement, "backendId");
                    int typeColumn = IoUtilsKt.columnIndex(statement, "type");
                    int promptColumn = IoUtilsKt.columnIndex(statement, "prompt");
                    int attachedImageUriColumn = IoUtilsKt.columnIndex(statement, "attachedImageUri");
                    int secondaryAttachedImageUriColumn = IoUtilsKt.columnIndex(statement, "secondaryAttachedImageUri");
                    int aspectRatioColumn = IoUtilsKt.columnIndex(statement, "aspectRatio");
                    int statusColumn = IoUtilsKt.columnIndex(statement, "status");
                    int resultImageUrlColumn = IoUtilsKt.columnIndex(statement, "resultImageUrl");
                    int thumbnailUrlColumn = IoUtilsKt.columnIndex(statement, "thumbnailUrl");
                    int localImagePathColumn = IoUtilsKt.columnIndex(statement, "localImagePath");
                    int errorMessageColumn = IoUtilsKt.columnIndex(statement, "errorMessage");
                    int createdAtColumn = IoUtilsKt.columnIndex(statement, "createdAt");
                    int thumbColumn = IoUtilsKt.columnIndex(statement, "thumb");
                    int reportIdColumn = IoUtilsKt.columnIndex(statement, "reportId");
                    int modelColumn = IoUtilsKt.columnIndex(statement, "model");
                    int presetColumn = IoUtilsKt.columnIndex(statement, "preset");
                    int isPromptReusableColumn = IoUtilsKt.columnIndex(statement, "isPromptReusable");
                    int interiumFlowColumn = IoUtilsKt.columnIndex(statement, "interiumFlow");
                    int originColumn = IoUtilsKt.columnIndex(statement, "origin");
                    int presetParamsJsonColumn = IoUtilsKt.columnIndex(statement, "presetParamsJson");
                    int attachedImageUrisJsonColumn = IoUtilsKt.columnIndex(statement, "attachedImageUrisJson");
                    int durationSecColumn = IoUtilsKt.columnIndex(statement, "durationSec");
                    int mimetypeColumn = IoUtilsKt.columnIndex(statement, "mimetype");
                    int toolColumn = IoUtilsKt.columnIndex(statement, "tool");
                    ArrayList entities = new ArrayList();
                    while (statement.U()) {
                        String id = statement.getText(idColumn);
                        String backendId = statement.isNull(backendIdColumn) ? null : statement.getText(backendIdColumn);
                        String type = statement.getText(typeColumn);
                        String prompt = statement.getText(promptColumn);
                        String attachedImageUri = statement.isNull(attachedImageUriColumn) ? null : statement.getText(attachedImageUriColumn);
                        String secondaryAttachedImageUri = statement.isNull(secondaryAttachedImageUriColumn) ? null : statement.getText(secondaryAttachedImageUriColumn);
                        String aspectRatio = statement.getText(aspectRatioColumn);
                        String status = statement.getText(statusColumn);
                        String resultImageUrl = statement.isNull(resultImageUrlColumn) ? null : statement.getText(resultImageUrlColumn);
                        String thumbnailUrl = statement.isNull(thumbnailUrlColumn) ? null : statement.getText(thumbnailUrlColumn);
                        String localImagePath = statement.isNull(localImagePathColumn) ? null : statement.getText(localImagePathColumn);
                        String errorMessage = statement.isNull(errorMessageColumn) ? null : statement.getText(errorMessageColumn);
                        long createdAt = statement.getLong(createdAtColumn);
                        String thumb = statement.isNull(thumbColumn) ? null : statement.getText(thumbColumn);
                        String reportId = statement.isNull(reportIdColumn) ? null : statement.getText(reportIdColumn);
                        String model = statement.getText(modelColumn);
                        String preset = statement.isNull(presetColumn) ? null : statement.getText(presetColumn);
                        boolean isPromptReusable = ((int) statement.getLong(isPromptReusableColumn)) != 0;
                        String interiumFlow = statement.isNull(interiumFlowColumn) ? null : statement.getText(interiumFlowColumn);
                        String origin = statement.isNull(originColumn) ? null : statement.getText(originColumn);
                        String presetParamsJson = statement.isNull(presetParamsJsonColumn) ? null : statement.getText(presetParamsJsonColumn);
                        String attachedImageUrisJson = statement.isNull(attachedImageUrisJsonColumn) ? null : statement.getText(attachedImageUrisJsonColumn);
                        Integer durationSec = statement.isNull(durationSecColumn) ? null : Integer.valueOf((int) statement.getLong(durationSecColumn));
                        String mimetype = statement.isNull(mimetypeColumn) ? null : statement.getText(mimetypeColumn);
                        String tool = statement.isNull(toolColumn) ? null : statement.getText(toolColumn);
                        entities.add(new CreativeLabItemEntity(id, backendId, type, prompt, attachedImageUri, secondaryAttachedImageUri, aspectRatio, status, resultImageUrl, thumbnailUrl, localImagePath, errorMessage, createdAt, thumb, reportId, model, preset, isPromptReusable, interiumFlow, origin, presetParamsJson, attachedImageUrisJson, durationSec, mimetype, tool));
                    }
                    return entities;
                } finally {
                    statement.close();
                }
            }
            case 15: {
                CreativeLabPresetUi preset = (CreativeLabPresetUi) obj;
                // The key is the name of the preset's type, so renaming that constant changes the
                // string.
                return preset.type.name();
            }
            case 16: {
                ContentHolder holder = (ContentHolder) obj;
                // The holder is ignored, and every call builds the key from the same ItemKeys
                // base, as case 21 does.
                return KeyFactory.create(ComposeUtils.toKey(ItemKeys.Companion.base));
            }
            case 17: {
                ChatMessageItem item = (ChatMessageItem) obj;
                // Passes "library_" and the item id to KeyUtils.prefixed; case 20 does the same
                // with "inspiration_".
                return KeyUtils.prefixed("library_", item.id);
            }
            case 18:
                // Here the number comes first and the prefix second, the reverse of the KeyUtils
                // calls.
                return NumberKeys.prefixed((Integer) obj, "inspiration_skeleton_");
            case 19: {
                Integer count = (Integer) obj;
                // The count is ignored, so every call returns the same key.
                return "inspiration_skeleton";
            }
            case 20: {
                InspirationItem item = (InspirationItem) obj;
                return KeyUtils.prefixed("inspiration_", item.id);
            }
            case 21: {
                ContentHolder holder = (ContentHolder) obj;
                return KeyFactory.create(ComposeUtils.toKey(ItemKeys.Companion.base));
            }
            case 22: {
                Map.Entry entry = (Map.Entry) obj;
                androidx.work.c.b dataCompanion = androidx.work.c.b_4;
                // The builder starts from the key and the " : " separator, and the value is
                // appended after it.
                StringBuilder builder = Exceptions2.builderOf((String) entry.getKey(), " : ");
                Object value = entry.getValue();
                // Only Object[] values are expanded, so Object[]{1, 2} appends "[1, 2]" instead of
                // the array's identity string. A primitive array such as int[] is not an Object[]
                // and is appended without expansion.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                builder.append(value);
                return builder.toString();
            }
            case 23: {
                AnnotatedStringBuilder builder = (AnnotatedStringBuilder) obj;
                PopupContent popupContent = PopupContent.INSTANCE;
                // Unlike case 4, no content value is passed here; only the builder goes to
                // applyEmpty.
                PropertyRegistry.applyEmpty(builder);
                return Unit.a;
            }
            case 24: {
                sbe.a scope = (sbe.a) obj;
                return Unit.a;
            }
            case 25: {
                ComparableNullable comparableNullable = (ComparableNullable) obj;
                LambdaDispatcher defaultLambda = Defaults.defaultLambda;
                // Returns TRUE for any input, and the argument is never read.
                return Boolean.TRUE;
            }
            case 26: {
                Person person = (Person) obj;
                String fullName = person.getFullName();
                // A null full name becomes an empty string, so callers always get a String; case
                // 27 does the same for element text.
                return fullName != null ? fullName : "";
            }
            case 27: {
                String text = ((Element) obj).getText();
                return text != null ? text : "";
            }
            case 28: {
                // Chooses the text that replaces one regex match, based on which capture groups
                // took part in it.
                MatchResult result = (MatchResult) obj;
                RegexHelpers regexHelpers = RegexHelpers.INSTANCE;
                _a groups = result.a();
                String replacement;
                // Group 5 yields its first char; a group 4 match stays as is; otherwise the leading char becomes '&'
                if (groups.c() > 5 && groups.g(5) != null) {
                    MatchGroup group = groups.g(5);
                    replacement = String.valueOf(group.a.charAt(0));
                } else {
                    // The match must be at least one char long for substring(1). For example,
                    // "#amp;" becomes "&amp;".
                    replacement = groups.g(4) != null ? result.getValue() : "&".concat(result.getValue().substring(1));
                }
                return replacement;
            }
            default: {
                // Any caseId below 0 or above 28 lands here and returns Unit; the cast still
                // throws if the argument is of another type.
                sbe.a scope = (sbe.a) obj;
                return Unit.a;
            }
        }
    }
}
