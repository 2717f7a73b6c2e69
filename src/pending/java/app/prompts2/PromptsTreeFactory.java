/*
 * Loads one of three prompt trees from raw resources and parses it. Each public method reads the
 * same resource twice, once with the flag false and once with it true. Between the two reads it
 * tags the logger with the tree's name and marks a trace. It then hands both strings as a pair to
 * parseTree.
 */
package app.prompts2;

import com.cyridex.lib_prompts.model.PromptsTree;

import app.convert.ConvertBase;
import app.logging.Logger;
import app.system.ContextProvider;
import app.tracing.Trace;

import json.JsonParser;

import kotlin.Pair;

public final class PromptsTreeFactory extends ConvertBase
{
    public PromptsTreeFactory(JsonParser jsonParser, ContextProvider contextProvider)
    {
        super(jsonParser, contextProvider);
    }

    public final PromptsTree suggestedTree()
    {
        String primary = readResource(2131820554, false);
        Logger.INSTANCE.tag("Suggested");
        Trace.mark();
        String secondary = readResource(2131820554, true);
        // Both strings go to parseTree together, with the primary one first.
        return parseTree(new Pair<>(primary, secondary));
    }

    public final PromptsTree actionableTree()
    {
        String primary = readResource(2131820544, false);
        Logger.INSTANCE.tag("Actionable");
        Trace.mark();
        String secondary = readResource(2131820544, true);
        return parseTree(new Pair<>(primary, secondary));
    }

    public final PromptsTree promptsTree()
    {
        String primary = readResource(2131820553, false);
        Logger.INSTANCE.tag("Prompts");
        Trace.mark();
        String secondary = readResource(2131820553, true);
        return parseTree(new Pair<>(primary, secondary));
    }

}
