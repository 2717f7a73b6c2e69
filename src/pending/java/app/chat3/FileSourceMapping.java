/*
 * Switch lookup tables keyed by enum ordinal, published through two static fields: one for file
 * sources and one for language models.
 */
package app.chat3;

import com.cyridex.lib_open_ai.client.LLM;
import com.cyridex.lib_open_ai.client.Message;

import app.chat.results.ApiAllowanceResult;
import app.state.LoadState;

public abstract class FileSourceMapping {
    public static final int[] $SwitchMap$com$aiby$lib_open_ai$client$Message$FileMessage$Source;
    public static final int[] $SwitchMap$oa$m_2;

    static {
        // Case numbers here are URL_MASTER 1, YOUTUBE 2, DOC_MASTER 3, the reverse of
        // DocSourceMapping. A case number only means something against the table it came from.
        int[] sourceMap = new int[Message.FileMessage.Source.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves only its own
        // slot at 0 instead of aborting the whole initializer.
        try {
            sourceMap[Message.FileMessage.Source.URL_MASTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[Message.FileMessage.Source.YOUTUBE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[Message.FileMessage.Source.DOC_MASTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$aiby$lib_open_ai$client$Message$FileMessage$Source = sourceMap;
        int[] stateMap = new int[LoadState.values().length];
        try {
            stateMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LoadState initial = LoadState.INITIAL;
            stateMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LoadState initial = LoadState.INITIAL;
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] allowanceMap = new int[ApiAllowanceResult.values().length];
        try {
            allowanceMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ApiAllowanceResult passFree = ApiAllowanceResult.PASS_FREE;
            allowanceMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ApiAllowanceResult passFree = ApiAllowanceResult.PASS_FREE;
            allowanceMap[24] = 3;
        } catch (NoSuchFieldError e) {}
        // Only GPT4o gets case 1; every other model keeps the int default 0 and never matches case
        // 1.
        int[] modelMap = new int[LLM.values().length];
        try {
            modelMap[LLM.GPT4o.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$oa$m_2 = modelMap;
    }
}
