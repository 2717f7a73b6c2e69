/*
 * Builds a table sized to Message.BotAnswer.Visualization.Type's constants with slot 1 set to 1,
 * slot 0 set to 2 and every other slot 0.
 */
package brinolin;

import com.cyridex.lib_open_ai.client.Message;

public abstract class VisualizationTypeSwitchMap {
    public static final int[] $SwitchMap$com$aiby$lib_open_ai$client$Message$BotAnswer$Visualization$Type;

    static {
        int[] mapping = new int[Message.BotAnswer.Visualization.Type.values().length];
        try {
            Message.BotAnswer.Visualization.Type type = Message.BotAnswer.Visualization.Type.ANSWER_VISUALIZATION;
            mapping[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        // Each write has its own try, so a NoSuchFieldError in one block leaves the other block's
        // entry in place.
        try {
            Message.BotAnswer.Visualization.Type type = Message.BotAnswer.Visualization.Type.ANSWER_VISUALIZATION;
            mapping[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$aiby$lib_open_ai$client$Message$BotAnswer$Visualization$Type = mapping;
    }
}
