/*
 * Builds two ordinal tables once at class load: file message source to case numbers 1 to 3, and
 * chat type to case numbers 1 to 10. Each slot is set inside its own try, so a constant absent
 * from the loaded enum leaves its slot at 0 without stopping the rest.
 */
package app.chat2;

import com.cyridex.feature_chat.domain.models.ChatType;
import com.cyridex.lib_open_ai.client.Message;

/** Ordinal lookup tables for switches over file source and chat type values. */
public abstract class FileSourceChatTypeSwitchMap {
    /**
     * A YOUTUBE source reads 1 here, matching FeedbackSourceSwitchMap, while sources not named
     * read 0.
     */
    public static final int[] $SwitchMap$com$aiby$lib_open_ai$client$Message$FileMessage$Source;
    /**
     * Ten chat types are mapped, from EMPTY_FREE_CHAT as 1 to HISTORY as 10; any ChatType not
     * listed reads 0, which matches no numbered case.
     */
    public static final int[] $SwitchMap$com$aiby$feature_chat$domain$models$ChatType;

    static {
        // Here DOC_MASTER is 2 and URL_MASTER is 3, the reverse of FeedbackSourceSwitchMap.
        int[] sourceMap = new int[Message.FileMessage.Source.values().length];
        try {
            sourceMap[Message.FileMessage.Source.YOUTUBE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[Message.FileMessage.Source.DOC_MASTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[Message.FileMessage.Source.URL_MASTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$aiby$lib_open_ai$client$Message$FileMessage$Source = sourceMap;
        // Sized by ChatType.values().length, so every ordinal of the loaded enum is a valid index.
        int[] chatTypeMap = new int[ChatType.values().length];
        try {
            chatTypeMap[ChatType.EMPTY_FREE_CHAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chatTypeMap[ChatType.DEEP_SEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            chatTypeMap[ChatType.TRANSLATOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            chatTypeMap[ChatType.ASSISTANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            chatTypeMap[ChatType.DOC_MASTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            chatTypeMap[ChatType.YOUTUBE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            chatTypeMap[ChatType.URL_MASTER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            chatTypeMap[ChatType.PRO_IMAGE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            chatTypeMap[ChatType.IMAGE_UPLOAD.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            chatTypeMap[ChatType.HISTORY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$aiby$feature_chat$domain$models$ChatType = chatTypeMap;
    }
}
