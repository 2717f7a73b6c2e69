/*
 * A single Function1 that runs one of a fixed set of operations on its argument string; kind,
 * fixed at construction, picks the operation. Most kinds treat the invoke parameter as a
 * SqlDatabase: they prepare one SQL statement, bind the argument as parameter 1, step it, and
 * close the statement in a finally block. Writes return Unit, single-row lookups return an entity
 * or null, multi-row reads return an ArrayList, and some updates return a changed-row count. Kinds
 * 1, 2 and 4 work on a text builder or a plain string instead. Passing an object of the wrong type
 * for the kind fails with ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DbQueryFunction implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 25 have their own cases, and any other value falls
     * to the default worktag delete.
     */
    public final int kind;
    /**
     * The single value each branch works with: an id, a chat id, a URL, a name or some text. SQL
     * branches bind it as parameter 1.
     */
    public final String argument;

    public DbQueryFunction(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Deletes every operation_answers row whose chatId equals the argument. Writing
                // the parameter on the left of '=' matches the same rows as chatId = ?.
                SqlDatabase database = (SqlDatabase) obj;
                OperationStore.Companion companion = OperationStore.companion;
                // A null database throws NullPointerException here, before any statement is
                // prepared. Each SQL branch below repeats this check.
                database.getClass();
                String chatId = this.argument;
                SqliteStatement statement = database.prepare("DELETE FROM operation_answers WHERE ? = chatId");
                try {
                    statement.bindText(1, chatId);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws. The return value is already computed when close runs.
                    statement.close();
                }
            }
            case 1: {
                AnnotatedStringBuilder builder = (AnnotatedStringBuilder) obj;
                builder.getClass();
                String text = this.argument;
                StyleKind.companion.getClass();
                // Calls applyStyle with style 0 on the builder first, then appends the argument
                // text.
                ColorTokens3.applyStyle(builder, 0);
                ColorTokens3.appendText(builder, text);
                return Unit.INSTANCE;
            }
            case 2: {
                String part = (String) obj;
                part.getClass();
                String result = this.argument;
                // When E(part) is true, the result is the longer of part and the argument, and
                // part wins ties. For example, with argument "ab", part "xyz" gives "xyz" and part
                // "cd" gives "cd". When E(part) is false, part is appended instead: "ab" + "xyz"
                // gives "abxyz".
                if (StringsKt.E(part)) {
                    if (part.length() >= result.length()) {
                        result = part;
                    }
                } else {
                    result = result.concat(part);
                }
                return result;
            }
            case 3: {
                SqlDatabase database = (SqlDatabase) obj;
                WorkSpecDao.Companion companion = WorkSpecDao.Companion;
                database.getClass();
                String workSpecId = this.argument;
                // Removes the SystemIdInfo rows for one work spec id.
                SqliteStatement statement = database.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                try {
                    statement.bindText(1, workSpecId);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                AnnotatedStringBuilder builder = (AnnotatedStringBuilder) obj;
                TextRange[] textRanges = ColorTokens3.textRanges;
                TextStyles3 textStyles = TextStyles3.INSTANCE;
                textStyles.getClass();
                SpanStyle spanStyle = TextStyles3.style;
                String text = this.argument;
                // Appends the argument as one run styled with the shared TextStyles3.style span.
                builder.appendStyled(spanStyle, text);
                return Unit.INSTANCE;
            }
            case 5: {
                SqlDatabase database = (SqlDatabase) obj;
                MessageDatabase.Companion companion = MessageDatabase.companion;
                database.getClass();
                String textId = this.argument;
                SqliteStatement statement = database.prepare("SELECT * FROM text_file WHERE ? == textId");
                try {
                    statement.bindText(1, textId);
                    // Column positions are looked up by name once, before the first step, and
                    // reused for each row read.
                    int idColumn = GeneratedAppGlueMetadata.columnIndex(statement, "autogeneratedId");
                    int timestampColumn = GeneratedAppGlueMetadata.columnIndex(statement, "timestamp");
                    int textIdColumn = GeneratedAppGlueMetadata.columnIndex(statement, "textId");
                    int fileNameColumn = GeneratedAppGlueMetadata.columnIndex(statement, "fileName");
                    int chatIdColumn = GeneratedAppGlueMetadata.columnIndex(statement, "chatId");
                    int sourceColumn = GeneratedAppGlueMetadata.columnIndex(statement, "source");
                    int tokensColumn = GeneratedAppGlueMetadata.columnIndex(statement, "tokens");
                    // Only the first matching row becomes a FileMessageEntity. If there is no
                    // match, the result is null.
                    if (statement.step()) {
                        // The (int) cast keeps only the low 32 bits of the tokens value.
                        FileMessageEntity fileMessageEntity = new FileMessageEntity(statement.getLong(idColumn), statement.getLong(timestampColumn), statement.getText(textIdColumn), statement.getText(fileNameColumn), statement.getText(chatIdColumn), statement.getText(sourceColumn), (int) statement.getLong(tokensColumn));
                        return fileMessageEntity;
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                SqlDatabase database = (SqlDatabase) obj;
                MessageDatabase.Companion companion = MessageDatabase.companion;
                database.getClass();
                String chatId = this.argument;
                // Same column mapping as the textId lookup, but filtered by chatId, and every row
                // is collected. With no matches the list is empty, never null.
                SqliteStatement statement = database.prepare("SELECT * FROM text_file WHERE ? == chatId");
                try {
                    statement.bindText(1, chatId);
                    int idColumn = GeneratedAppGlueMetadata.columnIndex(statement, "autogeneratedId");
                    int timestampColumn = GeneratedAppGlueMetadata.columnIndex(statement, "timestamp");
                    int textIdColumn = GeneratedAppGlueMetadata.columnIndex(statement, "textId");
                    int fileNameColumn = GeneratedAppGlueMetadata.columnIndex(statement, "fileName");
                    int chatIdColumn = GeneratedAppGlueMetadata.columnIndex(statement, "chatId");
                    int sourceColumn = GeneratedAppGlueMetadata.columnIndex(statement, "source");
                    int tokensColumn = GeneratedAppGlueMetadata.columnIndex(statement, "tokens");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(new FileMessageEntity(statement.getLong(idColumn), statement.getLong(timestampColumn), statement.getText(textIdColumn), statement.getText(fileNameColumn), statement.getText(chatIdColumn), statement.getText(sourceColumn), (int) statement.getLong(tokensColumn)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                SqlDatabase database = (SqlDatabase) obj;
                MessageDatabase.Companion companion = MessageDatabase.companion;
                database.getClass();
                String textId = this.argument;
                // Deletes text_file rows by textId. The chat-wide read above filters by chatId
                // instead.
                SqliteStatement statement = database.prepare("DELETE FROM text_file WHERE ? = textId");
                try {
                    statement.bindText(1, textId);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                SqlDatabase database = (SqlDatabase) obj;
                TaskQueue2.Companion companion = TaskQueue2.companion;
                database.getClass();
                String chatId = this.argument;
                // Reads every user_requests row for a chat into a UserRequestEntity. The result is
                // an empty list when nothing matches.
                SqliteStatement statement = database.prepare("SELECT * FROM user_requests WHERE ? == chatId");
                try {
                    statement.bindText(1, chatId);
                    int idColumn = GeneratedAppGlueMetadata.columnIndex(statement, "autogeneratedId");
                    int timestampColumn = GeneratedAppGlueMetadata.columnIndex(statement, "timestamp");
                    int textColumn = GeneratedAppGlueMetadata.columnIndex(statement, "text");
                    int displayTextColumn = GeneratedAppGlueMetadata.columnIndex(statement, "displayText");
                    int chatIdColumn = GeneratedAppGlueMetadata.columnIndex(statement, "chatId");
                    int translateFromColumn = GeneratedAppGlueMetadata.columnIndex(statement, "translateFrom");
                    int translateToColumn = GeneratedAppGlueMetadata.columnIndex(statement, "translateTo");
                    int pinnedAtColumn = GeneratedAppGlueMetadata.columnIndex(statement, "pinnedAt");
                    int withAssistantPromptColumn = GeneratedAppGlueMetadata.columnIndex(statement, "withAssistantPrompt");
                    int imageUriColumn = GeneratedAppGlueMetadata.columnIndex(statement, "imageUri");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idColumn);
                        long timestamp = statement.getLong(timestampColumn);
                        String text = statement.getText(textColumn);
                        String displayText;
                        // displayText, translateFrom, translateTo and imageUri are checked with
                        // isNull and become Java null. text, chatId and pinnedAt are read directly
                        // with no null check.
                        if (statement.isNull(displayTextColumn)) {
                            displayText = null;
                        } else {
                            displayText = statement.getText(displayTextColumn);
                        }
                        String rowChatId = statement.getText(chatIdColumn);
                        String translateFrom;
                        if (statement.isNull(translateFromColumn)) {
                            translateFrom = null;
                        } else {
                            translateFrom = statement.getText(translateFromColumn);
                        }
                        String translateTo;
                        if (statement.isNull(translateToColumn)) {
                            translateTo = null;
                        } else {
                            translateTo = statement.getText(translateToColumn);
                        }
                        long pinnedAt = statement.getLong(pinnedAtColumn);
                        boolean withAssistantPrompt;
                        // The stored integer becomes a boolean: 0 gives false, and any other value
                        // gives true.
                        if (((int) statement.getLong(withAssistantPromptColumn)) != 0) {
                            withAssistantPrompt = true;
                        } else {
                            withAssistantPrompt = false;
                        }
                        String imageUri;
                        if (statement.isNull(imageUriColumn)) {
                            imageUri = null;
                        } else {
                            imageUri = statement.getText(imageUriColumn);
                        }
                        arrayList.add(new UserRequestEntity(id, timestamp, text, displayText, rowChatId, translateFrom, translateTo, pinnedAt, withAssistantPrompt, imageUri));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                SqlDatabase database = (SqlDatabase) obj;
                TaskQueue2.Companion companion = TaskQueue2.companion;
                database.getClass();
                String chatId = this.argument;
                // Clears all user_requests rows of a chat and returns Unit.
                SqliteStatement statement = database.prepare("DELETE FROM user_requests WHERE ? = chatId");
                try {
                    statement.bindText(1, chatId);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                SqlDatabase database = (SqlDatabase) obj;
                MessageStore.Companion companion = MessageStore.companion;
                database.getClass();
                String chatId = this.argument;
                // Clears the user_requests_sending_info rows of a chat.
                SqliteStatement statement = database.prepare("DELETE FROM user_requests_sending_info WHERE ? = chatId");
                try {
                    statement.bindText(1, chatId);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 11: {
                SqlDatabase database = (SqlDatabase) obj;
                VideoPosterDao.Companion companion = VideoPosterDao.companion;
                database.getClass();
                String url = this.argument;
                // Returns the poster entity for the URL from the first row found, or null if none
                // exists.
                SqliteStatement statement = database.prepare("SELECT * FROM video_posters WHERE url = ?");
                try {
                    statement.bindText(1, url);
                    int urlColumn = GeneratedAppGlueMetadata.columnIndex(statement, "url");
                    int filePathColumn = GeneratedAppGlueMetadata.columnIndex(statement, "filePath");
                    int updatedAtColumn = GeneratedAppGlueMetadata.columnIndex(statement, "updatedAt");
                    if (statement.step()) {
                        VideoPosterEntity videoPosterEntity = new VideoPosterEntity(statement.getText(urlColumn), statement.getText(filePathColumn), statement.getLong(updatedAtColumn));
                        return videoPosterEntity;
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 12: {
                SqlDatabase database = (SqlDatabase) obj;
                VideoPosterDao.Companion companion = VideoPosterDao.companion;
                database.getClass();
                String url = this.argument;
                // Deletes the poster row or rows stored for the URL.
                SqliteStatement statement = database.prepare("DELETE FROM video_posters WHERE url = ?");
                try {
                    statement.bindText(1, url);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 13: {
                SqlDatabase database = (SqlDatabase) obj;
                FileStore.Companion companion = FileStore.companion;
                database.getClass();
                String answerId = this.argument;
                // Collects every web_source row linked to one answer id, each as a
                // WebSourceEntity. All text columns are read without null checks.
                SqliteStatement statement = database.prepare("SELECT * FROM web_source WHERE ? == botAnswerId");
                try {
                    statement.bindText(1, answerId);
                    int idColumn = GeneratedAppGlueMetadata.columnIndex(statement, "autogeneratedId");
                    int botAnswerIdColumn = GeneratedAppGlueMetadata.columnIndex(statement, "botAnswerId");
                    int chatIdColumn = GeneratedAppGlueMetadata.columnIndex(statement, "chatId");
                    int titleColumn = GeneratedAppGlueMetadata.columnIndex(statement, "title");
                    int urlColumn = GeneratedAppGlueMetadata.columnIndex(statement, "url");
                    int displayLinkColumn = GeneratedAppGlueMetadata.columnIndex(statement, "displayLink");
                    int iconUrlColumn = GeneratedAppGlueMetadata.columnIndex(statement, "iconUrl");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idColumn);
                        String botAnswerId = statement.getText(botAnswerIdColumn);
                        String chatId = statement.getText(chatIdColumn);
                        String title = statement.getText(titleColumn);
                        String url = statement.getText(urlColumn);
                        String displayLink = statement.getText(displayLinkColumn);
                        String iconUrl = statement.getText(iconUrlColumn);
                        arrayList.add(new WebSourceEntity(id, botAnswerId, chatId, title, url, displayLink, iconUrl));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 14: {
                SqlDatabase database = (SqlDatabase) obj;
                FileStore.Companion companion = FileStore.companion;
                database.getClass();
                String chatId = this.argument;
                // Deletes web_source rows by chatId. The read above matches botAnswerId instead.
                SqliteStatement statement = database.prepare("DELETE FROM web_source WHERE ? = chatId");
                try {
                    statement.bindText(1, chatId);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 15: {
                SqlDatabase database = (SqlDatabase) obj;
                WorkNameDaoImpl.Companion companion = WorkNameDaoImpl.companion;
                database.getClass();
                String workSpecId = this.argument;
                // Returns the names recorded for a work spec, read from column 0 because the query
                // selects only name.
                SqliteStatement statement = database.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                try {
                    statement.bindText(1, workSpecId);
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(statement.getText(0));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 16: {
                SqlDatabase database = (SqlDatabase) obj;
                WorkProgressDaoImpl.Companion companion = WorkProgressDaoImpl.companion;
                database.getClass();
                String workSpecId = this.argument;
                // Deletes the WorkProgress rows for one work spec id.
                SqliteStatement statement = database.prepare("DELETE from WorkProgress where work_spec_id=?");
                try {
                    statement.bindText(1, workSpecId);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 17: {
                SqlDatabase database = (SqlDatabase) obj;
                WorkSpecQueries.Companion companion = WorkSpecQueries.companion;
                database.getClass();
                String id = this.argument;
                SqliteStatement statement = database.prepare("SELECT state FROM workspec WHERE id=?");
                try {
                    statement.bindText(1, id);
                    // The result is null in two cases: no row exists for the id, or its state
                    // column is NULL. Otherwise the stored integer is mapped by
                    // WorkStateMapper.intToState.
                    if (statement.step()) {
                        Integer state;
                        if (statement.isNull(0)) {
                            state = null;
                        } else {
                            state = Integer.valueOf((int) statement.getLong(0));
                        }
                        if (state != null) {
                            return WorkStateMapper.intToState(state.intValue());
                        }
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 18: {
                SqlDatabase database = (SqlDatabase) obj;
                WorkSpecQueries.Companion companion = WorkSpecQueries.companion;
                database.getClass();
                String name = this.argument;
                // Finds the ids of workspec rows registered under the given name in workname,
                // leaving out rows whose state is 2, 3 or 5.
                SqliteStatement statement = database.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                try {
                    statement.bindText(1, name);
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(statement.getText(0));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 19: {
                SqlDatabase database = (SqlDatabase) obj;
                WorkSpecQueries.Companion companion = WorkSpecQueries.companion;
                database.getClass();
                String id = this.argument;
                // The CASE tests the row's state from before the update, because SQL evaluates all
                // SET expressions on the old row. A row in state 1 therefore gets stop_reason 1,
                // and any other row gets -256.
                SqliteStatement statement = database.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                int changedRows;
                try {
                    statement.bindText(1, id);
                    statement.step();
                    // The count is read after step while the statement is still open. The int is
                    // returned boxed as an Integer.
                    changedRows = ComposeUtils.getTotalChangedRows(database);
                } finally {
                    statement.close();
                }
                return changedRows;
            }
            case 20: {
                SqlDatabase database = (SqlDatabase) obj;
                WorkSpecQueries.Companion companion = WorkSpecQueries.companion;
                database.getClass();
                String id = this.argument;
                // Resets the attempt counter for the id and returns the count reported by
                // getTotalChangedRows.
                SqliteStatement statement = database.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                int changedRows;
                try {
                    statement.bindText(1, id);
                    statement.step();
                    changedRows = ComposeUtils.getTotalChangedRows(database);
                } finally {
                    statement.close();
                }
                return changedRows;
            }
            case 21: {
                SqlDatabase database = (SqlDatabase) obj;
                WorkSpecQueries.Companion companion = WorkSpecQueries.companion;
                database.getClass();
                String id = this.argument;
                // Increments period_count in SQL, so no read-modify-write happens in Java. Returns
                // Unit, not a count.
                SqliteStatement statement = database.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                try {
                    statement.bindText(1, id);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 22: {
                SqlDatabase database = (SqlDatabase) obj;
                WorkSpecQueries.Companion companion = WorkSpecQueries.companion;
                database.getClass();
                String workSpecId = this.argument;
                // Returns the output Data of each prerequisite of the given work spec. The
                // subquery goes through the dependency table.
                SqliteStatement statement = database.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                try {
                    statement.bindText(1, workSpecId);
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        byte[] blob = statement.getBlob(0);
                        androidx.work.Data.Companion.getClass();
                        // Each output blob is decoded with androidx.work.Data.fromByteArray. The
                        // list follows the row order SQLite returns, because the query has no
                        // ORDER BY.
                        arrayList.add(androidx.work.Data.Companion.fromByteArray(blob));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 23: {
                SqlDatabase database = (SqlDatabase) obj;
                WorkSpecQueries.Companion companion = WorkSpecQueries.companion;
                database.getClass();
                String id = this.argument;
                // Increments run_attempt_count and returns the changed-row count, read the same
                // way as the reset branch.
                SqliteStatement statement = database.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                int changedRows;
                try {
                    statement.bindText(1, id);
                    statement.step();
                    changedRows = ComposeUtils.getTotalChangedRows(database);
                } finally {
                    statement.close();
                }
                return changedRows;
            }
            case 24: {
                SqlDatabase database = (SqlDatabase) obj;
                WorkSpecQueries.Companion companion = WorkSpecQueries.companion;
                database.getClass();
                String id = this.argument;
                // Deletes the workspec row with the given id.
                SqliteStatement statement = database.prepare("DELETE FROM workspec WHERE id=?");
                try {
                    statement.bindText(1, id);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 25: {
                SqlDatabase database = (SqlDatabase) obj;
                WorkTagDaoImpl.Companion companion = WorkTagDaoImpl.companion;
                database.getClass();
                String workSpecId = this.argument;
                // DISTINCT keeps a tag listed only once, even if it is stored several times for
                // the same work spec.
                SqliteStatement statement = database.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                try {
                    statement.bindText(1, workSpecId);
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(statement.getText(0));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            default: {
                // Reached for every kind not listed above, including negative values and values
                // above 25. Deletes all worktag rows for the work spec.
                SqlDatabase database = (SqlDatabase) obj;
                WorkTagDaoImpl.Companion companion = WorkTagDaoImpl.companion;
                database.getClass();
                String workSpecId = this.argument;
                SqliteStatement statement = database.prepare("DELETE FROM worktag WHERE work_spec_id=?");
                try {
                    statement.bindText(1, workSpecId);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
