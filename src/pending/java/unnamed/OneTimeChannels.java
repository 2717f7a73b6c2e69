/*
 * Holds a fixed list of three one-time channel id strings, built once when the class is
 * initialized.
 */
package unnamed;

import java.util.List;

public abstract class OneTimeChannels {

    public static final List ONE_TIME_CHANNEL_IDS;

    static {
        String[] theArray= new String[]{"chat.android.onetime_1_3","chat.android.onetime_2_6","chat.android.onetime_4_3"};
        ONE_TIME_CHANNEL_IDS=ListFactory.of(theArray);
    }

    public static final List getOneTimeChannelIds() {
        // Every call returns the same list instance.
        return ONE_TIME_CHANNEL_IDS;
    }
}
