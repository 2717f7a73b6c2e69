/*
 * Lookup table from a file source's ordinal to a switch case number: DOC_MASTER gives 1, YOUTUBE
 * 2, URL_MASTER 3, and any other source stays 0.
 */
package app.chat3;

import com.cyridex.lib_open_ai.client.Message;

public abstract class DocSourceMapping {
    public static final int[] $SwitchMap$com$aiby$lib_open_ai$client$Message$FileMessage$Source;

    static {
        int[] map = new int[Message.FileMessage.Source.values().length];
        // Separate try blocks stop one NoSuchFieldError from skipping the entries after it.
        try {
            map[Message.FileMessage.Source.DOC_MASTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Message.FileMessage.Source.YOUTUBE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Message.FileMessage.Source.URL_MASTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$aiby$lib_open_ai$client$Message$FileMessage$Source = map;
    }
}
