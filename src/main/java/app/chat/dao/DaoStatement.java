/*
 * Maps an integer variant to one fixed SQL string that deletes rows or resets pinnedAt in the chat
 * tables. Each query containing "?" compares one supplied value against chatId, timestamp or
 * localUri, and the others take no value. The Database argument is accepted but not kept.
 */
package app.chat.dao;

import com.cyridex.lib_database.db.Database;

public final class DaoStatement {
    /**
     * Fixed at construction, so every createQuery call on an instance returns the same string.
     */
    public final int variant;

    public DaoStatement(Database database, int variant) {
        this.variant = variant;
    }

    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM bot_answers WHERE ? = timestamp";
            case 1:
                // No WHERE clause, so pinnedAt becomes 0 on every bot_answers row.
                return "UPDATE bot_answers SET pinnedAt = 0";
            case 2:
                return "DELETE FROM bot_answers WHERE ? = chatId";
            case 3:
                return "DELETE FROM bot_answers";
            case 4:
                return "DELETE FROM chat_details WHERE ? = chatId";
            case 5:
                return "DELETE FROM chat_details";
            case 6:
                return "DELETE FROM chat_settings WHERE ? = chatId";
            case 7:
                return "DELETE FROM chat_settings";
            case 8:
                return "DELETE FROM follow_up_questions WHERE ? = chatId";
            case 9:
                return "DELETE FROM follow_up_questions";
            case 10:
                return "DELETE FROM text_file WHERE ? = timestamp";
            case 11:
                return "DELETE FROM text_file WHERE ? = chatId";
            case 12:
                return "DELETE FROM text_file";
            case 13:
                return "DELETE FROM user_image WHERE ? = localUri";
            case 14:
                return "DELETE FROM user_image";
            case 15:
                return "DELETE FROM user_requests WHERE ? = timestamp";
            case 16:
                return "UPDATE user_requests SET pinnedAt = 0";
            case 17:
                return "DELETE FROM user_requests WHERE ? = chatId";
            case 18:
                return "DELETE FROM user_requests";
            case 19:
                return "DELETE FROM web_source WHERE ? = chatId";
            // Every variant outside 0 to 19, negatives included, falls here and deletes all
            // web_source rows.
            default:
                return "DELETE FROM web_source";
        }
    }
}
